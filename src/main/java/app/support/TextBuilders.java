/*
 * Appends a number and then some text to a builder.
 */
package app.support;

public final class TextBuilders {

    public static String appendIntAndText(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        // Returns the builder's whole contents, not just the appended part: a builder holding "a"
        // with 5 and "b" gives "a5b".
        return builder.toString();
    }
}
