package app.support;

/**
 * Base of the app's screens: the device-check flags that the splash, the start screens and the
 * security checks share (the stored dial action and whether dialling or the SIM was blocked).
 */
public class StatusFlags extends SecurityCheckActivity {
    public static String dialAction;
    public static String dialSetting;
    public static String adminOverride;
    public static int dialBlocked;
    public static int simState;
    public static int riskLevel;
    public static int accessState;
}
