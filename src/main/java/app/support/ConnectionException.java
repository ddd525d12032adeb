/*
 * IOException whose message is always the fixed text "no internet".
 */
package app.support;

import java.io.IOException;

public class ConnectionException extends IOException {
    @Override
    public String getMessage() {
        return "no internet";
    }
}
