package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The client takes its base address from this property, so every request in these tests
        // reaches the mock server.
        System.setProperty("app.baseUrl", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown so a later test does not aim at a server that is gone.
        System.clearProperty("app.baseUrl");
        server.shutdown();
    }

    @Test
    public void jsonLoginSendsFieldsAndStoredTokenAndParsesEnvelope() throws Exception {
        // commit writes at once, so the token is stored before the request below is built.
        context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit()
                .putString("authoToken_owner", "abc123").commit();
        server.enqueue(new MockResponse().setBody(
                "{\"Status\":0,\"Message\":\"Success\",\"access_token\":\"tok-1\",\"userName\":\"sara\"}"));
        LoginRequest request = new LoginRequest();
        request.setEmail("sara@example.org");
        request.setDeviceId("dev-1");
        request.setPassword("secret");
        request.setToken("push-1");

        Response<LoginResponse> response = ApiClient.getService(context).userLogin(request).execute();

        RecordedRequest sent = server.takeRequest();
        assertEquals("/api/Account/Login", sent.getPath());
        // The stored token goes out as a bearer header even on the login request itself.
        assertEquals("Bearer abc123", sent.getHeader("Authorization"));
        JSONObject body = new JSONObject(sent.getBody().readUtf8());
        assertEquals("sara@example.org", body.getString("Email"));
        // The device id travels under the JSON name MacAddress.
        assertEquals("dev-1", body.getString("MacAddress"));
        assertEquals("secret", body.getString("Password"));
        assertEquals(0, response.body().getStatus());
        assertEquals("tok-1", response.body().getAccessToken());
        assertEquals("sara", response.body().getUserName());
    }

    @Test
    public void noStoredTokenSendsNoAuthorization() throws Exception {
        // Cleared so a token left by another test cannot reach this request.
        context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().clear().commit();
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"Message\":\"Unauthorized\",\"Status\":1}"));

        Response<?> response = ApiClient.getService(context).getIsOption().execute();

        assertNull(server.takeRequest().getHeader("Authorization"));
        // A 401 still comes back as a Response with that code; execute does not throw for it.
        assertEquals(401, response.code());
    }
}
