package app.support;

/**
 * One country of the phone-number table: its ISO code, name and dialling prefix.
 */
public class CountryCode {
    /**
     * Final fields, so an entry never changes once built.
     */
    public final String code;
    public final String name;
    public final String dialCode;

    public CountryCode(String code, String name, String dialCode, int first, int second) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }
}
