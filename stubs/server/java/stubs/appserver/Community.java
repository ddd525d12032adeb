/*
 * Stand-in for the education app's REST server, community part (api/Post/*, api/Live/*), not the
 * real service: posts (a Student's wait as pending until a SuperAdmin accepts them, a SuperAdmin's
 * are accepted at once), comments, reacts, favourites and pins (toggles), live videos. Seeded from
 * /stubdata/appserver/community.json; moderation and live videos need the SuperAdmin role (403).
 * ReactType is the caller's own react, -1 when there is none, as the app reads it.
 */
package stubs.appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.appserver.AppServer.fail;
import static stubs.appserver.AppServer.forbidden;
import static stubs.appserver.AppServer.notFound;
import static stubs.appserver.AppServer.obj;
import static stubs.appserver.AppServer.ok;

final class Community {
    static final class Comment {
        int id;
        String authorId, text, image, created = AppServer.now();
    }

    /** A post, or a live video (title = its YouTube URL, details = its title text). */
    static final class Item {
        long id;
        String authorId, text, image, title, details, created = AppServer.now(), pinTime;
        boolean accepted, pinned;
        final Map<String, Integer> reacts = new LinkedHashMap<>();
        final Set<String> favourites = new LinkedHashSet<>();
        final List<Comment> comments = new CopyOnWriteArrayList<>();
    }

    private final List<Item> posts = new CopyOnWriteArrayList<>();
    private final List<Item> lives = new CopyOnWriteArrayList<>();
    private final AtomicLong itemIds = new AtomicLong(1);
    private final AtomicInteger commentIds = new AtomicInteger(1);
    private final Accounts accounts;

    Community(AppServer server) {
        accounts = server.accounts;
        JsonObject seed = AppServer.readSeed("community.json");
        for (JsonElement e : seed.getAsJsonArray("Posts")) {
            JsonObject p = e.getAsJsonObject();
            Item post = newItem(posts, accounts.require(p.get("Author").getAsString()).id);
            post.text = p.get("text").getAsString();
            post.accepted = p.get("Accepted").getAsBoolean();
            post.image = p.has("Image") ? p.get("Image").getAsString() : null;
            if (p.has("Comment")) {
                JsonObject c = p.getAsJsonObject("Comment");
                Comment comment = new Comment();
                comment.id = commentIds.getAndIncrement();
                comment.authorId = accounts.require(c.get("Author").getAsString()).id;
                comment.text = c.get("text").getAsString();
                comment.image = c.get("Image").getAsString();
                post.comments.add(comment);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("Lives")) {
            JsonObject l = e.getAsJsonObject();
            Item live = newItem(lives, accounts.require(l.get("Author").getAsString()).id);
            live.title = l.get("Title").getAsString();
            live.details = l.get("Detailes").getAsString();
        }

        server.get("api/Post/GetAll/{page}", r -> {
            List<Object> accepted = new ArrayList<>(), pinned = new ArrayList<>();
            for (Item p : newestFirst(posts)) {
                if (p.accepted) (p.pinned ? pinned : accepted).add(post(p, r.user));
            }
            // The pinned posts come apart from the list, once, with the first page.
            Map<String, Object> reply = AppServer.paged(accepted, r.intParam(0));
            reply.put("PinPosts", r.intParam(0) == 0 ? pinned : List.of());
            return AppServer.bare(reply);
        });
        server.get("api/Post/GetPendingPost/{page}", r -> {
            if (!r.user.isAdmin()) return forbidden();
            List<Object> pending = new ArrayList<>();
            for (Item p : newestFirst(posts)) if (!p.accepted) pending.add(post(p, r.user));
            return AppServer.bare(AppServer.paged(pending, r.intParam(0)));
        });
        server.get("api/Post/GetMyFavoritePost", r -> {
            List<Object> list = new ArrayList<>();
            for (Item p : newestFirst(posts)) if (p.accepted && p.favourites.contains(r.user.id)) list.add(post(p, r.user));
            return ok(list);
        });
        server.post("api/Post/UploadFile", r -> {
            AppServer.Upload file = r.file();
            return file == null ? fail(400, "No file was sent") : AppServer.bare(server.store(file, "Images/Post", ".jpg"));
        });
        server.post("api/Post/AddPost", r -> {
            if (blank(r.str("text")) && blank(r.str("Image"))) return fail(400, "A post needs text or an image");
            Item p = newItem(posts, r.user.id);
            p.text = r.str("text");
            p.image = r.str("Image");
            p.accepted = r.user.isAdmin();
            return ok(p.accepted ? "Success" : "Your post is waiting for approval", post(p, r.user));
        });
        server.post("api/Post/EditPost", r -> {
            Item p = find(posts, r.num("Id"));
            if (p == null) return notFound("Post");
            if (!mayChange(r.user, p.authorId)) return forbidden();
            p.text = r.str("text");
            p.image = r.str("Image");
            return ok(post(p, r.user));
        });
        server.get("api/Post/AcceptPost/{Id}", r -> moderate(r, true));
        server.get("api/Post/RejectPost/{Id}", r -> moderate(r, false));
        server.get("api/Post/DeletePost/{Id}", r -> remove(posts, r, false));
        server.get("api/Live/Remove/{Id}", r -> remove(lives, r, true));
        server.post("api/Post/AddComment", r -> addComment(posts, r, r.num("PostId")));
        server.post("api/Live/AddComment", r -> addComment(lives, r, r.num("LiveId")));
        server.post("api/Post/EditComment", r -> editComment(posts, r));
        server.post("api/Live/EditComment", r -> editComment(lives, r));
        server.get("api/Post/DeleteComment/{commentId}", r -> deleteComment(posts, r));
        server.get("api/Live/DeleteComment/{commentId}", r -> deleteComment(lives, r));
        server.post("api/Post/AddOrRemoveReact", r -> react(posts, r, r.num("PostId")));
        server.post("api/Live/AddOrRemoveReact", r -> react(lives, r, r.num("LiveId")));
        server.post("api/Post/AddOrRemoveFavoritePost", r -> {
            Item p = find(posts, r.num("PostId"));
            if (p == null) return notFound("Post");
            synchronized (p) {
                if (!p.favourites.remove(r.user.id)) p.favourites.add(r.user.id);
                return ok(p.favourites.contains(r.user.id));
            }
        });
        server.get("api/Post/AddOrRemovePinPost/{Id}", r -> {
            if (!r.user.isAdmin()) return forbidden();
            Item p = find(posts, r.intParam(0));
            if (p == null) return notFound("Post");
            p.pinned = !p.pinned;
            p.pinTime = p.pinned ? AppServer.now() : null;
            return ok(p.pinned);
        });
        server.get("api/Live/GetAll/{page}", r -> {
            List<Object> list = new ArrayList<>();
            for (Item l : newestFirst(lives)) list.add(live(l, r.user));
            return AppServer.bare(AppServer.paged(list, r.intParam(0)));
        });
        server.post("api/Live/AddNew", r -> {
            if (!r.user.isAdmin()) return forbidden();
            if (blank(r.str("Title"))) return fail(400, "Title (the video URL) is required");
            Item l = newItem(lives, r.user.id);
            l.title = r.str("Title");
            l.details = r.str("Detailes");
            Map<String, Object> reply = AppServer.envelope("Success", live(l, r.user));
            reply.put("live", live(l, r.user));
            return AppServer.bare(reply);
        });
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private Item newItem(List<Item> list, String authorId) {
        Item item = new Item();
        item.id = itemIds.getAndIncrement();
        item.authorId = authorId;
        list.add(item);
        return item;
    }

    private static List<Item> newestFirst(List<Item> list) {
        List<Item> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static Item find(List<Item> list, long id) {
        for (Item i : list) if (i.id == id) return i;
        return null;
    }

    private static boolean mayChange(Accounts.Account user, String authorId) {
        return user.isAdmin() || user.id.equals(authorId);
    }

    private Map<String, Object> author(String authorId, Map<String, Object> into) {
        Accounts.Account a = accounts.byId(authorId);
        into.put("UserId", authorId);
        into.put("FirstName", a == null ? "" : a.name());
        into.put("UserImage", a == null ? null : a.image);
        return into;
    }

    private List<Object> comments(Item item) {
        List<Object> list = new ArrayList<>();
        for (Comment c : item.comments) {
            list.add(author(c.authorId, obj("Id", c.id, "CreationTime", c.created, "text", c.text, "Image", c.image)));
        }
        return list;
    }

    private Map<String, Object> post(Item p, Accounts.Account me) {
        Map<String, Object> m = author(p.authorId, obj("Id", p.id));
        m.putAll(obj("text", p.text, "Image", p.image, "CreationTime", p.created,
                "IsFavoritePost", p.favourites.contains(me.id), "IsPinPost", p.pinned, "PinTime", p.pinTime,
                "ReactType", p.reacts.getOrDefault(me.id, -1), "ReactCount", p.reacts.size(), "Comments", comments(p)));
        return m;
    }

    private Map<String, Object> live(Item l, Accounts.Account me) {
        Map<String, Object> m = author(l.authorId, obj("Id", l.id));
        m.putAll(obj("Title", l.title, "Detailes", l.details, "CreationDate", l.created,
                "ReactType", l.reacts.getOrDefault(me.id, -1), "ReactCount", l.reacts.size(), "Comments", comments(l)));
        return m;
    }

    private AppServer.Reply moderate(AppServer.Req r, boolean accept) {
        if (!r.user.isAdmin()) return forbidden();
        Item p = find(posts, r.intParam(0));
        if (p == null || p.accepted) return notFound("Pending post");
        if (accept) p.accepted = true; else posts.remove(p);
        return ok(null);
    }

    private AppServer.Reply remove(List<Item> list, AppServer.Req r, boolean adminOnly) {
        Item item = find(list, r.intParam(0));
        if (item == null) return notFound("Item");
        if (adminOnly ? !r.user.isAdmin() : !mayChange(r.user, item.authorId)) return forbidden();
        list.remove(item);
        return ok(null);
    }

    private AppServer.Reply addComment(List<Item> list, AppServer.Req r, long itemId) {
        Item item = find(list, itemId);
        if (item == null) return notFound("Item");
        if (blank(r.str("text")) && blank(r.str("Image"))) return fail(400, "A comment needs text or an image");
        Comment c = new Comment();
        c.id = commentIds.getAndIncrement();
        c.authorId = r.user.id;
        c.text = r.str("text");
        c.image = r.str("Image");
        item.comments.add(c);
        return ok(comments(item));
    }

    private Object[] findComment(List<Item> list, int commentId) {
        for (Item i : list) for (Comment c : i.comments) if (c.id == commentId) return new Object[]{i, c};
        return null;
    }

    private AppServer.Reply editComment(List<Item> list, AppServer.Req r) {
        Object[] found = findComment(list, r.num("Id"));
        if (found == null) return notFound("Comment");
        Comment c = (Comment) found[1];
        if (!mayChange(r.user, c.authorId)) return forbidden();
        c.text = r.str("text");
        c.image = r.str("Image");
        return ok(comments((Item) found[0]));
    }

    private AppServer.Reply deleteComment(List<Item> list, AppServer.Req r) {
        Object[] found = findComment(list, r.intParam(0));
        if (found == null) return notFound("Comment");
        Comment c = (Comment) found[1];
        if (!mayChange(r.user, c.authorId)) return forbidden();
        ((Item) found[0]).comments.remove(c);
        return ok(null);
    }

    /** A negative type (the app sends -1) or the same type again removes it; another type replaces it; none adds it. */
    private AppServer.Reply react(List<Item> list, AppServer.Req r, long itemId) {
        Item item = find(list, itemId);
        if (item == null) return notFound("Item");
        int type = r.num("ReactTypeId");
        if (type == 0) return fail(400, "ReactTypeId is required");
        synchronized (item) {
            Integer before = item.reacts.get(r.user.id);
            if (type < 0 || before != null && before == type) item.reacts.remove(r.user.id);
            else item.reacts.put(r.user.id, type);
            return ok(obj("ReactType", item.reacts.getOrDefault(r.user.id, -1), "ReactCount", item.reacts.size()));
        }
    }
}
