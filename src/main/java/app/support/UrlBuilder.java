package app.support;

/**
 * Joins the server address and a stored file's path into the file's address.
 */
public class UrlBuilder {
    /**
     * Both overloads append to the given builder, which keeps the joined text, and no slash is
     * added between the parts.
     */
    public static String build(String path, StringBuilder base) {
        return base.append(path).toString();
    }

    public static String build(StringBuilder builder, String base, String path) {
        return builder.append(base).append(path).toString();
    }
}
