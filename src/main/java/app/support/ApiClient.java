package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.briririo.data.APIs.ApiServices;
import com.briririo.data.APIs.WebServices;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app's REST server. Its base URL is AuthState.primaryUrl, or the
 * Java system property "app.baseUrl" where set; every request carries the bearer token stored
 * at sign-in as its Authorization header. The accessors are the names the screens call it by.
 */
public class ApiClient {

    private static WebServices webServices;
    private static String builtFor;
    private static Context builtWith;

    public static WebServices getService(Context context) {
        // Read on every call, so setting app.baseUrl later takes effect on the next call.
        String url = System.getProperty("app.baseUrl", AuthState.primaryUrl);
        // The application context is kept rather than the caller's, so the cached client holds no
        // screen.
        final Context appContext = context.getApplicationContext();
        // Rebuilt only when the address or application context differs; otherwise every accessor
        // gets the same cached client.
        if (webServices == null || !url.equals(builtFor) || appContext != builtWith) {
            // Records the address the client is built for, for other readers of AuthState.
            AuthState.baseUrl = url;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            Handler mainThread = new Handler(Looper.getMainLooper());
            // Retrofit rejects a base URL whose path does not end in "/".
            webServices = new Retrofit.Builder()
                    .baseUrl(url)
                    // Replies reach the screens on the main thread, where they update views and
                    // LiveData.
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create(ApiClient2.gson))
                    // The token is read when a call is made, on the caller's thread, so a call made
                    // just before the sign-out forgets the token still carries it.
                    .callFactory(request -> {
                        // With no stored token the request goes out without an Authorization
                        // header.
                        String token = appContext.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
                                .getString("authoToken_owner", null);
                        if (token != null) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return client.newCall(request);
                    })
                    .build()
                    .create(WebServices.class);
            builtFor = url;
            builtWith = appContext;
        }
        return webServices;
    }

    /**
     * These accessors all return the same client as getService.
     */
    public static WebServices getApi(Context context) {
        return getService(context);
    }

    public static WebServices getInstance(Context context) {
        return getService(context);
    }

    public static WebServices getClient(Context context) {
        return getService(context);
    }

    public static WebServices getApiService(Context context) {
        return getService(context);
    }

    public static WebServices getWebServices(Context context) {
        return getService(context);
    }

    /**
     * This no-argument form returns ApiClient2's services, not the WebServices client above.
     */
    public static ApiServices getApi() {
        return ApiClient2.getServices();
    }
}
