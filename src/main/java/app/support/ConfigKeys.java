/*
 * Builds one shared JsonFieldReader.Names set from five short field names.
 */
package app.support;

public class ConfigKeys {
    public static JsonFieldReader.Names CONFIG_KEYS = JsonFieldReader.Names.create("nm", "p", "s", "r", "hd");
}
