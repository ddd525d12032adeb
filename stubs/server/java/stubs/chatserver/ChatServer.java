/*
 * Stand-in for the group chat server (what the app reaches at https://chat-api.example/,
 * https://chat-socket.example/ and https://chat-server.example/). It keeps everything in memory:
 * - REST (JDK HttpServer): GET api/chat/messages answers the stored history as a JSON array of
 *   MessageModel objects; POST api/chat/sendimg keeps the multipart part "file" and answers
 *   {"success":true,"Message":"<path of the kept image>"}; GET /<path> serves a kept image.
 * - socket.io (netty-socketio, Engine.IO 3, the protocol of io.socket:socket.io-client 1.x):
 *   "join" (user name) puts the client in the chat room; "sendText" (a MessageModel object) is
 *   stored with an id and time stamps and sent back as "message" to everyone in the room.
 * Start it alone with: mvn -B -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.chatserver.ChatServer
 */
package stubs.chatserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatServer {
    public static final String ROOM = "chat";
    static final String[] FIELDS = {"type", "text", "url", "lat", "long", "username"};

    public final List<Map<String, Object>> messages = new ArrayList<>();
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();
    final Gson gson = new Gson();
    HttpServer http;
    SocketIOServer io;
    int socketPort;

    public static ChatServer start() throws IOException {
        ChatServer s = new ChatServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::handle);
        s.http.start();

        try (ServerSocket free = new ServerSocket(0)) {
            s.socketPort = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(s.socketPort);
        s.io = new SocketIOServer(config);
        s.io.addEventListener("join", Object.class, (client, name, ack) -> {
            client.set("username", String.valueOf(name));
            client.joinRoom(ROOM);
        });
        s.io.addEventListener("sendText", Map.class, (client, data, ack) -> s.broadcast(s.store(data)));
        s.io.start();
        return s;
    }

    /** Whether a client of that user name has joined the room. */
    public boolean joined(String name) {
        return io.getRoomOperations(ROOM).getClients().stream().anyMatch(c -> name.equals(c.get("username")));
    }

    /** Base URL for chat.apiUrl and chat.mediaUrl. */
    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Base URL for chat.socketUrl. */
    public String socketUrl() {
        return "http://127.0.0.1:" + socketPort + "/";
    }

    public void stop() {
        io.stop();
        http.stop(0);
    }

    Map<String, Object> store(Map<?, ?> sent) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : FIELDS) {
            Object v = sent.get(f);
            m.put(f, v == null ? "" : String.valueOf(v));
        }
        String now = Instant.now().toString();
        synchronized (messages) {
            m.put("_id", String.format("%024x", messages.size() + 1));
            m.put("__v", 0);
            m.put("createdAt", now);
            m.put("updatedAt", now);
            messages.add(m);
        }
        return m;
    }

    void broadcast(Map<String, Object> m) {
        io.getRoomOperations(ROOM).sendEvent("message", m);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        if (method.equals("GET") && path.equals("/api/chat/messages")) {
            String body;
            synchronized (messages) {
                body = gson.toJson(messages);
            }
            send(ex, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("POST") && path.equals("/api/chat/sendimg")) {
            byte[] file = filePart(ex);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("success", file != null);
            if (file == null) {
                answer.put("Message", "no file");
            } else {
                String name = "uploads/" + System.nanoTime() + ".jpg";
                images.put(name, file);
                answer.put("Message", name);
            }
            send(ex, file == null ? 400 : 200, "application/json",
                    gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && images.containsKey(path.substring(1))) {
            send(ex, 200, "image/jpeg", images.get(path.substring(1)));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The bytes of the multipart part named "file", or null. */
    static byte[] filePart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int next = text.indexOf("\r\n" + boundary, at + boundary.length());
            if (next < 0) break;
            int headEnd = text.indexOf("\r\n\r\n", at);
            if (headEnd > 0 && headEnd < next && text.substring(at, headEnd).contains("name=\"file\"")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(body, headEnd + 4, next - headEnd - 4);
                return out.toByteArray();
            }
            at = next + 2;
        }
        return null;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        ChatServer s = start();
        System.out.println("chat server stand-in: -Dchat.apiUrl=" + s.httpUrl() + " -Dchat.mediaUrl=" + s.httpUrl()
                + " -Dchat.socketUrl=" + s.socketUrl());
        Thread.currentThread().join();
    }
}
