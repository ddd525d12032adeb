package app.support;

public final class StringBuilderUtil {
    /**
     * For example, ("a", 3, "b") gives "a3b".
     */
    public static StringBuilder appendAll(String before, int pos, String after) {
        StringBuilder sb = new StringBuilder();
        sb.append(before);
        sb.append(pos);
        return sb.append(after);
    }

    /**
     * The builder's text with the path appended, e.g. a server address and a stored file's path.
     */
    public static String appendAndBuild(String path, StringBuilder builder) {
        return builder.append(path).toString();
    }
}
