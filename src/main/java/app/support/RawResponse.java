package app.support;

import java.nio.charset.StandardCharsets;

/**
 * A raw reply: its body and its status code.
 */
public class RawResponse {
    public byte[] body;
    public int statusCode;

    public RawResponse(String body, int statusCode) {
        // The body is kept as UTF-8 bytes; a null body throws here.
        this.body = body.getBytes(StandardCharsets.UTF_8);
        this.statusCode = statusCode;
    }
}
