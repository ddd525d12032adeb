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
}
