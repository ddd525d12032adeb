package app.support;

/**
 * A StringBuilder started with the given text, under the names the callers use.
 */
public class StringBuilders {
    /**
     * All five factories do the same thing, and each call returns a new builder, so two callers
     * never share one.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder init(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
