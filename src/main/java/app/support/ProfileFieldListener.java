package app.support;

/**
 * Told the new value of one profile field ("name", "email", "phone" or "password").
 */
public interface ProfileFieldListener {
    /**
     * fieldEdited is one of the four keys named above; newValue is the text entered.
     */
    void onProfileFieldEdited(String fieldEdited, String newValue);
}
