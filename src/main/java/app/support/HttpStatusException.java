/*
 * IOException for a failed HTTP request, with no cause. The int constructor builds the message
 * from the status code, e.g. 404 gives "Http request failed with status code: 404".
 */
package app.support;

import java.io.IOException;

public final class HttpStatusException extends IOException{

    public HttpStatusException(String msg, int code) {
        super(msg, null);
    }

    public HttpStatusException(String msg) {
        super(msg, null);
    }

    public HttpStatusException(final int statusCode) {
        this("Http request failed with status code: " + statusCode, statusCode);
    }


}
