/*
 * Runs Fetch.requestFont as a Callable so it can be submitted to an executor. Any Throwable is
 * caught and turned into a FetchResult with code -3, so call itself never throws.
 */
package app.support;

import android.content.Context;

import java.util.concurrent.Callable;

public class FontResultCallable implements Callable {
    public final Context context;
    public final FontProviderInfo request;
    public final String query;
    public final int requestTimeout;

    public FontResultCallable(String query, Context context, FontProviderInfo request, int requestTimeout) {
        this.query = query;
        this.context = context;
        this.request = request;
        this.requestTimeout = requestTimeout;
    }

    @Override
    public Object call() throws Exception {
        try {
            return Fetch.requestFont(query, context, request, requestTimeout);
        } catch (Throwable th) {
            return new Fetch.FetchResult(-3);
        }
    }
}
