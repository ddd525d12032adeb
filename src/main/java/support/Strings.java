package support;

/**
 * Appends the parts to the builder and returns its text.
 */
public class Strings {
    /**
     * The builder is changed in place, so a later call on it returns this text with more appended.
     */
    public static String join(StringBuilder builder, String part, String end) {
        return builder.append(part).append(end).toString();
    }
}
