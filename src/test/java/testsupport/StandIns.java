package testsupport;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubs.appserver.AppServer;

/**
 * The app server stand-in, started once per test JVM on a free loopback port, with the app's
 * client pointed at it; and a sign-in that leaves the token where the app keeps it, as a
 * finished sign-in does, so that tests begin behind the splash's checks.
 */
public final class StandIns {
    public static final String ADMIN = "admin@app.example";
    public static final String ADMIN_PASSWORD = "Admin#2024";
    public static final String STUDENT = "student@app.example";
    public static final String STUDENT_PASSWORD = "Student#2024";

    private static AppServer app;

    private StandIns() {
    }

    public static synchronized AppServer app() {
        if (app == null) {
            // Port 0 lets the system pick a free port. The server starts once per JVM and is
            // reused by every test.
            app = AppServer.start(0);
        }
        System.setProperty("app.baseUrl", app.url());
        return app;
    }

    /** Whether the image the view asked for has loaded into it from the server's bytes (not a placeholder). */
    public static boolean loaded(ImageView view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // A finished request alone does not count: the view must also hold a BitmapDrawable.
        return request instanceof Request && ((Request) request).isComplete() && view.getDrawable() instanceof BitmapDrawable;
    }

    /** Signs in on the stand-in and stores the token as the app's sign-in does. */
    public static String signIn(String email, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app().url() + "api/Account/Login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "Email=" + URLEncoder.encode(email, "UTF-8") + "&Password=" + URLEncoder.encode(password, "UTF-8")
                + "&MacAddress=test-device";
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // "\\A" makes the whole body one token. An empty body throws NoSuchElementException.
        String body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
        // A wrong email or password gets HTTP 200 with no access_token, so this line then throws
        // NullPointerException.
        String token = reply.get("access_token").getAsString();
        // commit() writes synchronously, so the token is stored before any activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
                .putString("authoToken_owner", token).putString("user_name", email).commit();
        return token;
    }
}
