/*
 * Decides in intercept, call by call, whether to answer from NetworkProxyMockupImpl or to pass
 * chain.c() on through chain.a. The choice follows FawryPluginAppClass.enableMockups, which is
 * read on every call rather than fixed at construction.
 */
package com.selvetor.android.fawryplugin.network;

import com.selvetor.android.fawryplugin.managers.FawryPluginAppClass;
import com.selvetor.android.fawryplugin.utils.Logger;

import java.io.IOException;

import l.f0;
import l.g0;
import l.z;

import m.f_2;

public class NetworkProxyInterceptor implements z {


    /**
     * Writes the given f0 into a new f_2 through i and returns the result of o0. Returns an empty
     * string for null, and the text "did not work" when writing throws IOException.
     */
    public final String requestBodyToString(final f0 request) {

        try {
            final f0 copy = request;
            final f_2 buffer = new f_2();
            if (copy != null)
                copy.i(buffer);
            else
                return "";
            return buffer.o0();
        } catch (final IOException e) {
            return "did not work";
        }
    }


    @Override
    public g0 intercept(z.a chain) throws IOException {

        g0 response;
        if (FawryPluginAppClass.enableMockups) {
            // In mock mode the response is built first and the request body is logged afterwards.
            // Logger.log prints only when logging is enabled.
            response = new NetworkProxyMockupImpl().getResponse(chain.c());
            String s = requestBodyToString(chain.c().a());
            Logger.log(s);
        } else {
            response = chain.a(chain.c());
        }

        return response;
    }
}
