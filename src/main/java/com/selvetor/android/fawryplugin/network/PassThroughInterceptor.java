/*
 * An OkHttp interceptor that passes each request on unchanged through chain.proceed and returns
 * the response it gets back without altering it.
 */
package com.selvetor.android.fawryplugin.network;

import java.io.IOException;

import app.support.ApiConstants;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PassThroughInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        int logLevel = ApiConstants.logLevel;
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);
        return response;
    }
}
