/*
 * Holds one value in a final field, and toString renders it as Empty[value].
 */
package app.support;

public final class EmptyValue {
    public final Object value;

    public EmptyValue(Object value) {
        super();
        this.value = value;
    }

    public String toString() {
        return StringBuilders.newBuilder("Empty[").append(this.value).append(']').toString();
    }
}
