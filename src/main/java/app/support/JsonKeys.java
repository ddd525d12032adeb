/*
 * Shared JsonReader.Options holding five field names, built once so that readers can reuse them.
 */
package app.support;

public class JsonKeys {

    public static JsonReader.Options JSON_FIELDS = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
