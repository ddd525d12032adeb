package com.selvetor.android.fawryplugin.managers;

import android.os.Handler;
import android.os.Looper;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.models.RawResponse;
import com.selvetor.android.fawryplugin.network.NetworkProxyInterface;
import com.selvetor.android.fawryplugin.network.RequestHandler;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Posts the plug-in's JSON requests to the gateway at FawrySdk.serverURL (or at the URL of the
 * Java system property "fawry.baseUrl" when it is set) and hands the raw body to the
 * RequestHandler on the main thread.
 */
public class NetworkManager {
    public static final String BASE_URL_PROPERTY = "fawry.baseUrl";
    /**
     * Created on the first getInstance call; later calls return that same instance.
     */
    public static NetworkManager instance;

    /**
     * Used as Retrofit's callback executor, so RequestHandler is always called on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset and falls back to FawrySdk.serverURL.
        return url != null && !url.isEmpty() ? url : FawrySdk.serverURL;
    }

    public void startPostRequest(Object request, RequestHandler requestHandler) {
        startPostRequest(request, requestHandler, "/");
    }

    public void startPostRequest(Object request, final RequestHandler requestHandler, String path) {
        String base = getBaseUrl();
        // Trailing slashes are stripped so that base and path join with exactly one; a base ending
        // "//" with path "/" ends in a single "/". Retrofit rejects a base URL without a trailing
        // slash, so path must end in one.
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // A new Retrofit and OkHttpClient are built for every request.
        NetworkProxyInterface proxy = new Retrofit.Builder()
                .baseUrl(base + path)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(NetworkProxyInterface.class);
        proxy.post(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status or a missing body is reported as an HttpException carrying the
                // response.
                if (!response.isSuccessful() || response.body() == null) {
                    requestHandler.onFailure(new HttpException(response));
                    return;
                }
                try {
                    // The whole body is read into memory here; a read error goes to onFailure
                    // instead of onSuccess.
                    requestHandler.onSuccess(new RawResponse(response.body().bytes()));
                } catch (IOException e) {
                    requestHandler.onFailure(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestHandler.onFailure(t);
            }
        });
    }
}
