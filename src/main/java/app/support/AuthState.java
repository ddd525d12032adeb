package app.support;

import java.util.List;

/**
 * Process-wide state shared by the screens: the server addresses set at start-up, the
 * "Bearer ..." header values the screens keep, and a few values handed between screens.
 */
public class AuthState {
    /**
     * Set at start-up; several classes copy it in their static initialisers, so it must be set
     * before they load.
     */
    public static String primaryUrl;
    public static String secondaryUrl;
    /**
     * ApiClient overwrites this with the address its client was built for.
     */
    public static String baseUrl;
    public static String storeUrl;
    public static String appLink;
    public static int appCode;
    public static int appImage;

    public static String token;
    public static String bearerToken;
    public static String authorization;
    public static String authHeader;
    public static String authToken;

    public static String userName;
    public static String currentUser;
    public static String STATE;
    public static String value;
    public static int selectedPosition;
    public static int selectedTab;
    public static List questions;
    public static String correctText;
    public static String wrongText;
}
