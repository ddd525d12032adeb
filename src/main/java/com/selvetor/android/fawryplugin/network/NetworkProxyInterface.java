package com.selvetor.android.fawryplugin.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The gateway's one JSON endpoint: every request is posted to the base URL of the client.
 */
public interface NetworkProxyInterface {
    /**
     * "." resolves to the base URL itself, so the base must end in a slash.
     */
    @POST(".")
    Call<ResponseBody> post(@Body Object object);
}
