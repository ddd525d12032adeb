/*
 * A NetworkProxyInterface whose post() ignores its body and returns null rather than a Call.
 */
package com.selvetor.android.fawryplugin.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;

public class NetworkProxyMockupImpl implements NetworkProxyInterface {
    @Override
    public Call<ResponseBody> post(@Body Object object) {
        return null;
    }
}
