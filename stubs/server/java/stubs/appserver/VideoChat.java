/*
 * Stand-in for the education app's REST server, per-video chat and quizzes (api/messages/*,
 * api/file/UploadChatContent, api/quizzes/*), not the real service: each video's messages (text,
 * audio or image by Type), chat file uploads served back at the path returned, and each video's
 * quiz, which a SuperAdmin may post. Seeded from /stubdata/appserver/videochat.json.
 */
package stubs.appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.appserver.AppServer.bare;
import static stubs.appserver.AppServer.fail;
import static stubs.appserver.AppServer.forbidden;
import static stubs.appserver.AppServer.notFound;
import static stubs.appserver.AppServer.obj;
import static stubs.appserver.AppServer.ok;

final class VideoChat {
    private final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    private final Map<Integer, JsonObject> quizzes = new ConcurrentHashMap<>();
    private final AtomicInteger quizIds = new AtomicInteger(1000);

    VideoChat(AppServer server) {
        Catalogue catalogue = server.catalogue;
        for (JsonElement e : AppServer.readSeed("videochat.json").getAsJsonArray("Quizzes")) {
            JsonObject quiz = e.getAsJsonObject();
            quizzes.put(quiz.get("VideoId").getAsInt(), quiz);
        }

        server.get("api/messages/GetByVideoId", r -> {
            if (Catalogue.find(catalogue.videos, r.num("id")) == null) return notFound("Video");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : messages) if (m.get("VideoId").equals(r.num("id"))) list.add(m);
            return ok(list);
        });
        server.post("api/messages/post", r -> {
            int videoId = r.num("VideoId");
            if (Catalogue.find(catalogue.videos, videoId) == null) return notFound("Video");
            String text = r.str("Text");
            String url = r.str("Url");
            if ((text == null || text.isBlank()) && (url == null || url.isBlank())) return fail(400, "Text or Url is required");
            String name = r.str("UserName");
            Map<String, Object> message = obj("Issued", AppServer.now(), "Type", r.num("Type") > 0 ? r.num("Type") : 1,
                    "UserName", name == null || name.isBlank() ? r.user.name() : name, "UserId", r.user.id,
                    "Text", text, "Url", url, "VideoId", videoId);
            messages.add(message);
            Map<String, Object> reply = AppServer.envelope("Success", message);
            reply.putAll(message);
            return bare(reply);
        });
        server.post("api/file/UploadChatContent", r -> {
            List<Object> stored = new ArrayList<>();
            for (AppServer.Upload file : r.files) {
                if (file.bytes.length == 0) continue;
                String path = server.store(file, "Images/Chat", ".jpg");
                stored.add(obj("Url", path, "Path", path, "Name", file.filename, "Size", file.bytes.length));
            }
            return stored.isEmpty() ? fail(400, "No file was sent") : bare(stored);
        });
        server.get("api/quizzes/GetByVideoId/{id}", r -> {
            if (Catalogue.find(catalogue.videos, r.intParam(0)) == null) return notFound("Video");
            JsonObject quiz = quizzes.get(r.intParam(0));
            return ok(quiz != null ? quiz : obj("VideoId", r.intParam(0), "IsAvailable", false, "Questions", List.of()));
        });
        server.post("api/quizzes/post", r -> {
            if (!r.user.isAdmin()) return forbidden();
            JsonObject quiz;
            try {
                quiz = JsonParser.parseString(String.valueOf(r.str("Json"))).getAsJsonObject();
            } catch (RuntimeException e) {
                return fail(400, "Json must hold the quiz as a JSON object");
            }
            if (!quiz.has("VideoId") || Catalogue.find(catalogue.videos, quiz.get("VideoId").getAsInt()) == null) {
                return notFound("Video");
            }
            JsonObject old = quizzes.get(quiz.get("VideoId").getAsInt());
            quiz.addProperty("Id", old != null ? old.get("Id").getAsInt() : quizIds.getAndIncrement());
            if (!quiz.has("IsAvailable")) quiz.addProperty("IsAvailable", true);
            if (!quiz.has("Created")) quiz.addProperty("Created", AppServer.now());
            quizzes.put(quiz.get("VideoId").getAsInt(), quiz);
            return ok(quiz);
        });
    }
}
