/*
 * Stand-in for the education app's REST server (the API that com.briririo.data.APIs.WebServices
 * declares), not the real service. A small in-memory replacement for tests and tries: it starts on a
 * loopback port, routes each path to one of the area classes beside it, checks bearer tokens, wraps
 * answers in the app's envelope, parses forms, JSON and multipart bodies, keeps uploads in a temp
 * directory and serves them back by the path it returned. Seed data: /stubdata/appserver/*.json.
 */
package stubs.appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final Path uploads;
    private final List<Route> routes = new ArrayList<>();
    final Accounts accounts;
    final Catalogue catalogue;
    final Community community;
    final Exams exams;
    final Library library;
    final Purchases purchases;
    final VideoChat videoChat;

    private AppServer(int port) throws IOException {
        uploads = Files.createTempDirectory("appserver-uploads");
        accounts = new Accounts(this);
        catalogue = new Catalogue(this);
        community = new Community(this);
        exams = new Exams(this);
        library = new Library(this);
        purchases = new Purchases(this);
        videoChat = new VideoChat(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "appserver");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the loopback port given (0 = a free one). */
    public static AppServer start(int port) {
        try {
            return new AppServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server stand-in at " + server.url());
        Thread.currentThread().join();
    }

    // ---- test hooks: the only way anything becomes paid or chargeable ----

    public void setBalance(String email, double balance) {
        accounts.require(email).balance = balance;
    }

    public void createChargeCode(String code, double value) {
        purchases.chargeCodes.put(code, value);
    }

    public void createPromoCode(String code) {
        purchases.promoCodes.add(code);
    }

    /** Marks a playlist or course (by its id) paid for the account with that email. */
    public void markPaid(String email, int playlistOrCourseId) {
        accounts.require(email).paid.add(playlistOrCourseId);
    }

    /** The code that ForgotPassword or ChangePasswordAndSendEmail "sent by email" to this account. */
    public String resetCode(String email) {
        return accounts.resetCode(email);
    }

    /** The live quiz (quizId null: none) starts after that many seconds (negative: started) and lasts durationSeconds. */
    public void scheduleLiveQuiz(Integer quizId, long startsAfterSeconds, int durationSeconds) {
        exams.schedule(quizId, startsAfterSeconds, durationSeconds);
    }

    // ---- routing ----

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("/" + path.replaceAll("\\{[^/]+\\}", "([^/]+)"), Pattern.CASE_INSENSITIVE);
            this.open = open;
            this.handler = handler;
        }
    }

    /** A route that needs a valid bearer token. */
    void get(String path, Handler h) {
        routes.add(new Route("GET", path, false, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, false, h));
    }

    /** A GET route open without a token (the video stream, which the player asks for without one). */
    void openGet(String path, Handler h) {
        routes.add(new Route("GET", path, true, h));
    }

    /** A POST route open without a token (sign-in, sign-up, password reset). */
    void openPost(String path, Handler h) {
        routes.add(new Route("POST", path, true, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            reply = fail(500, String.valueOf(e));
        }
        byte[] bytes = reply.media != null ? reply.media : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.media != null ? reply.contentType : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            Req r = new Req(ex, m);
            if (!route.open) {
                r.user = accounts.byToken(ex.getRequestHeaders().getFirst("Authorization"));
                if (r.user == null) return fail(401, "Authorization has been denied for this request.");
            }
            return route.handler.handle(r);
        }
        if ("GET".equals(method)) {
            Reply media = media(path);
            if (media != null) return media;
        }
        return fail(404, "No HTTP resource was found that matches the request URI '" + path + "'.");
    }

    // ---- uploads and media ----

    /** Keeps an uploaded part under folder (e.g. "Images/Post") and returns its path ("/Images/Post/x.jpg"). */
    String store(Upload file, String folder, String defaultExt) throws IOException {
        String name = file.filename == null ? "" : file.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot).toLowerCase(Locale.ROOT) : defaultExt;
        String stored = "/" + folder + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
        Path target = uploads.resolve(stored.substring(1));
        Files.createDirectories(target.getParent());
        Files.write(target, file.bytes);
        return stored;
    }

    /** Serves an uploaded file, or a seed file shipped under /stubdata/appserver, by its path. */
    Reply media(String path) throws IOException {
        if (path.contains("..")) return null;
        Path file = uploads.resolve(path.substring(1));
        byte[] bytes = null;
        if (path.length() > 1 && Files.isRegularFile(file)) {
            bytes = Files.readAllBytes(file);
        } else {
            try (InputStream in = AppServer.class.getResourceAsStream("/stubdata/appserver/media" + path)) {
                if (in != null) bytes = in.readAllBytes();
            }
        }
        if (bytes == null) return null;
        Reply reply = new Reply(200, null);
        reply.media = bytes;
        String p = path.toLowerCase(Locale.ROOT);
        reply.contentType = p.endsWith(".pdf") ? "application/pdf" : p.endsWith(".png") ? "image/png"
                : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : p.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        return reply;
    }

    // ---- replies ----

    static final class Reply {
        final int status;
        final Object body;
        byte[] media;
        String contentType;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A LinkedHashMap from key/value pairs, for building JSON objects in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> envelope(String message, Object response) {
        return obj("Status", 0, "StatusCode", 200, "Message", message, "Response", response);
    }

    static Reply ok(Object response) {
        return new Reply(200, envelope("Success", response));
    }

    static Reply ok(String message, Object response) {
        return new Reply(200, envelope(message, response));
    }

    /** One page (0-based, PAGE_SIZE items) of list, with Pages = the number of pages. */
    static Map<String, Object> paged(List<?> list, int page) {
        int from = Math.min(list.size(), Math.max(0, page) * PAGE_SIZE);
        Map<String, Object> env = envelope("Success", new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
        env.put("Pages", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return env;
    }

    static Reply bare(Object body) {
        return new Reply(200, body);
    }

    /** An error: non-2xx with {"Message":..,"Status":1}. */
    static Reply fail(int http, String message) {
        return new Reply(http, obj("Message", message, "Status", 1, "StatusCode", http));
    }

    /** A refusal as the app's callers read it: 2xx with {"Status":1,"Message":..}. */
    static Reply refuse(String message) {
        return new Reply(200, obj("Message", message, "Status", 1, "StatusCode", 400));
    }

    static Reply forbidden() {
        return fail(403, "Only a SuperAdmin may do this.");
    }

    static Reply notFound(String what) {
        return fail(404, what + " not found");
    }

    static JsonObject readSeed(String name) {
        InputStream in = AppServer.class.getResourceAsStream("/stubdata/appserver/" + name);
        if (in == null) throw new IllegalStateException("missing seed /stubdata/appserver/" + name);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString();
    }

    // ---- requests ----

    static final class Upload {
        String name;
        String filename;
        byte[] bytes;
    }

    /** One request: path groups, query, form or multipart fields (keys lower-cased), JSON body, files. */
    static final class Req {
        final String[] params;
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        JsonElement json;
        Accounts.Account user;

        Req(HttpExchange ex, Matcher m) throws IOException {
            params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = decode(m.group(i + 1));
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (type.contains("multipart/")) {
                parseMultipart(body, type);
            } else if (type.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException notJson) {
                    parseForm(new String(body, StandardCharsets.UTF_8));
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                fields.put(decode(pair.substring(0, eq)).toLowerCase(Locale.ROOT), decode(pair.substring(eq + 1)));
            }
        }

        private void parseMultipart(byte[] body, String type) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!b.find()) return;
            // ISO-8859-1 maps bytes to chars one to one, so the parts can be cut as text and turned back.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + b.group(1);
            for (String part : all.split(Pattern.quote(delimiter))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    Upload u = new Upload();
                    u.name = name.find() ? name.group(1) : "";
                    u.filename = file.group(1);
                    u.bytes = bytes;
                    files.add(u);
                } else if (name.find()) {
                    fields.put(name.group(1).toLowerCase(Locale.ROOT), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** The first of names found in the form, query or JSON body (case ignored), else null. */
        String str(String... names) {
            for (String n : names) {
                String v = fields.get(n.toLowerCase(Locale.ROOT));
                if (v != null) return v;
                if (json != null && json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getKey().equalsIgnoreCase(n) && !e.getValue().isJsonNull()) {
                            return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                        }
                    }
                }
            }
            return null;
        }

        /** A whole number from str(names), or -1 when absent or not a number. */
        int num(String... names) {
            try {
                return (int) Double.parseDouble(str(names).trim());
            } catch (RuntimeException e) {
                return -1;
            }
        }

        boolean bool(String... names) {
            return Boolean.parseBoolean(str(names));
        }

        int intParam(int i) {
            try {
                return (int) Long.parseLong(params[i]);
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        /** The first uploaded file, or null. */
        Upload file() {
            return files.isEmpty() || files.get(0).bytes.length == 0 ? null : files.get(0);
        }
    }
}
