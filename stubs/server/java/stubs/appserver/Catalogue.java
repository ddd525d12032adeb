/*
 * Stand-in for the education app's REST server, catalogue part, not the real service:
 * universities, courses, playlists and videos (free and priced, YouTube and stream), featured and
 * free video lists, paid checks per user, app options, video links and the stream of each seeded video's
 * file (media/Video/placeholder.mp4). Seeded from
 * /stubdata/appserver/catalogue.json and options.json; a priced video's link is only given to a
 * user who paid for its playlist or course.
 */
package stubs.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.appserver.AppServer.fail;
import static stubs.appserver.AppServer.notFound;
import static stubs.appserver.AppServer.obj;
import static stubs.appserver.AppServer.ok;

final class Catalogue {
    final List<JsonObject> universities = new ArrayList<>();
    final List<JsonObject> courses = new ArrayList<>();
    final List<JsonObject> playlists = new ArrayList<>();
    final List<JsonObject> videos = new ArrayList<>();
    private final JsonObject options;

    Catalogue(AppServer server) {
        for (JsonElement u : AppServer.readSeed("catalogue.json").getAsJsonArray("Universities")) {
            JsonObject uni = u.getAsJsonObject().deepCopy();
            JsonElement uniCourses = uni.remove("Courses");
            universities.add(uni);
            for (JsonElement c : uniCourses.getAsJsonArray()) {
                JsonObject course = c.getAsJsonObject().deepCopy();
                JsonElement coursePlaylists = course.remove("Playlists");
                course.addProperty("Fk_univeristy", uni.get("Id").getAsInt());
                course.addProperty("University", uni.get("Name").getAsString());
                course.addProperty("TotalPlayLists", coursePlaylists.getAsJsonArray().size());
                course.addProperty("IsAvailable", true);
                course.addProperty("Order", courses.size() + 1);
                courses.add(course);
                for (JsonElement p : coursePlaylists.getAsJsonArray()) {
                    JsonObject playlist = p.getAsJsonObject().deepCopy();
                    JsonElement playlistVideos = playlist.remove("Videos");
                    playlist.addProperty("CourseId", course.get("Id").getAsInt());
                    playlist.addProperty("CourseName", course.get("Title").getAsString());
                    playlist.addProperty("TotalVideos", playlistVideos.getAsJsonArray().size());
                    playlist.addProperty("IsAvailable", true);
                    playlist.addProperty("Order", playlists.size() + 1);
                    playlists.add(playlist);
                    for (JsonElement v : playlistVideos.getAsJsonArray()) {
                        JsonObject video = v.getAsJsonObject().deepCopy();
                        video.addProperty("PlayListId", playlist.get("Id").getAsInt());
                        video.addProperty("IsAvailable", true);
                        for (String flag : new String[]{"IsFree", "IsFeatured", "IsYoutube", "IsVimeo", "IsDreamServer",
                                "IsExternalServer", "IsExternalServer2"}) {
                            if (!video.has(flag)) video.addProperty(flag, false);
                        }
                        if (!video.has("Views")) video.addProperty("Views", 0);
                        video.add("Messages", new JsonArray());
                        videos.add(video);
                    }
                }
            }
        }
        options = AppServer.readSeed("options.json");

        // Each seeded video's file streams as the one placeholder clip (a second of one colour).
        server.openGet("VideoPLayer/GetVideo/{file}", r -> {
            for (JsonObject v : videos) if (v.get("VideoUrl").getAsString().equals(r.params[0])) return server.media("/Video/placeholder.mp4");
            return notFound("Video");
        });
        server.get("api/Univeristy/get", r -> ok(universities));
        server.get("api/Univeristy/get2", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject uni : universities) list.add(obj("Univeristy", uni, "Courses", coursesOf(uni.get("Id").getAsInt())));
            return ok(list);
        });
        server.get("api/courses/get", r -> ok(r.num("uni_id") < 0 ? courses : coursesOf(r.num("uni_id"))));
        server.get("api/courses/IsCoursePaid/{courseId}", r -> {
            JsonObject course = find(courses, r.intParam(0));
            return course == null ? notFound("Course") : ok(r.user.paid.contains(r.intParam(0)));
        });
        server.get("api/playlists/GetByCourse/{id}", r -> {
            if (find(courses, r.intParam(0)) == null) return notFound("Course");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : playlists) if (p.get("CourseId").getAsInt() == r.intParam(0)) list.add(p);
            return ok(list);
        });
        server.get("api/playlists/IsPlaylistPaid/{playlistid}", r -> {
            JsonObject playlist = find(playlists, r.intParam(0));
            return playlist == null ? notFound("Playlist") : ok(isPaid(r.user, playlist));
        });
        server.get("api/videos/GetByPlaylist/{id}", r -> {
            JsonObject playlist = find(playlists, r.intParam(0));
            if (playlist == null) return notFound("Playlist");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : videos) if (v.get("PlayListId").getAsInt() == r.intParam(0)) list.add(forUser(r.user, v));
            return ok(list);
        });
        server.get("api/videos/GetFeaturedVideo", r -> {
            for (JsonObject v : videos) {
                if (!v.get("IsFeatured").getAsBoolean()) continue;
                JsonObject item = forUser(r.user, v);
                JsonObject playlist = find(playlists, v.get("PlayListId").getAsInt());
                item.add("PlayList", playlist);
                item.addProperty("UserPlaylistVideos", playlist.get("TotalVideos").getAsInt());
                item.addProperty("WatchLater", false);
                return ok(item);
            }
            return notFound("Featured video");
        });
        server.get("api/videos/GetAllFreeVideos", r -> ok(freeVideos(r.user, null, Integer.MAX_VALUE)));
        server.get("api/videos/GetLatestFreeVideos", r -> ok(freeVideos(r.user,
                Comparator.comparing((JsonObject v) -> v.get("CreationDate").getAsString()).reversed(), 5)));
        server.get("api/videos/GetTopFreeVideos", r -> ok(freeVideos(r.user,
                Comparator.comparingInt((JsonObject v) -> v.get("Views").getAsInt()).reversed(), 5)));
        server.get("api/Option/GetOption", r -> ok(options));
        server.get("VideoPLayer/GetVideoLink/{id}", r -> videoLink(r.user, r.intParam(0)));
        server.post("VideoPLayer/GetVideoLink/V2", r -> videoLink(r.user, r.num("id")));
    }

    static JsonObject find(List<JsonObject> list, int id) {
        for (JsonObject o : list) if (o.get("Id").getAsInt() == id) return o;
        return null;
    }

    private List<JsonObject> coursesOf(int universityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : courses) if (c.get("Fk_univeristy").getAsInt() == universityId) list.add(c);
        return list;
    }

    /** Paid when the user bought the playlist or its whole course. */
    boolean isPaid(Accounts.Account user, JsonObject playlist) {
        return user.paid.contains(playlist.get("Id").getAsInt()) || user.paid.contains(playlist.get("CourseId").getAsInt());
    }

    /** A video as this user sees it: IsPaid set, and no URL for a priced video that is not paid. */
    private JsonObject forUser(Accounts.Account user, JsonObject video) {
        JsonObject v = video.deepCopy();
        boolean paid = isPaid(user, find(playlists, video.get("PlayListId").getAsInt()));
        v.addProperty("IsPaid", paid);
        if (!paid && !video.get("IsFree").getAsBoolean()) v.remove("VideoUrl");
        return v;
    }

    private List<JsonObject> freeVideos(Accounts.Account user, Comparator<JsonObject> order, int limit) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos) if (v.get("IsFree").getAsBoolean()) list.add(v);
        if (order != null) list.sort(order);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : list.subList(0, Math.min(limit, list.size()))) out.add(forUser(user, v));
        return out;
    }

    private AppServer.Reply videoLink(Accounts.Account user, int videoId) {
        JsonObject video = find(videos, videoId);
        if (video == null) return notFound("Video");
        if (!video.get("IsFree").getAsBoolean() && !isPaid(user, find(playlists, video.get("PlayListId").getAsInt()))) {
            return fail(403, "This video is not paid");
        }
        synchronized (video) {
            video.addProperty("Views", video.get("Views").getAsInt() + 1);
        }
        List<Object> links = new ArrayList<>();
        links.add(obj("EncryptedURLKey", String.valueOf(videoId), "EncryptedURLVlaue", video.get("VideoUrl").getAsString()));
        return ok(links);
    }
}
