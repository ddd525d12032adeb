/*
 * Serializable mutable long holder whose toString prints just the number.
 */
package app.support;

import java.io.Serializable;

public final class TimeValue implements Serializable {
    public String toString() {
        return String.valueOf(this.value);
    }

    public long value;

}
