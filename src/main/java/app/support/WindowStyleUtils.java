package app.support;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WindowStyleUtils {

    /**
     * Lets the content draw behind a transparent navigation bar.
     *
     * @param activity the activity
     */
    public static void makeBarsTransparent(Activity activity) {
        Window window = activity.getWindow();

        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }


    /**
     * sets or clears {@link View#SYSTEM_UI_FLAG_LIGHT_STATUS_BAR}
     *
     * @param window the window
     * @param dark   true for dark status bar icons, else light
     * @return always true
     */
    public static boolean setDarkIconsFlag(Window window, boolean dark) {
        View view = window.getDecorView();
        if (dark) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            view.setSystemUiVisibility(view.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
        return true;
    }

    /**
     * sets navigation bar color
     */
    public static void setNavigationBarColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    /**
     * sets status bar color
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * sets the style of the status bar icons
     * tries the MIUI extra flags first, then the Meizu flags,
     * and always applies {@link #setDarkIconsFlag(Window, boolean)} as well
     *
     * @param activity the activity
     * @param dark     true for dark status bar icons, else light
     * @return always true
     */
    public static boolean setStatusBarDarkIcons(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        Class<? extends Window> clazz = window.getClass();
        boolean result = false;

        try {
            // The class and field are looked up by name, so on devices that lack them this throws
            // and the catch moves on to the Meizu path.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                //状态栏亮色且黑色字体
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                //清除黑色字体
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
            result = true;
        } catch (Exception ignored) {

        }

        if (result) {
            setDarkIconsFlag(window, dark);
        } else {
            try {
                // The flag has to be changed on the window's current attributes and then set back,
                // or the window never sees the change.
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                // These fields are not public, so they must be made accessible before they can be
                // read or written.
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception ignored) {

            }
            // Both branches make the same call, so the standard flag is applied whether or not the
            // Meizu step succeeded.
            if (result) {
                setDarkIconsFlag(window, dark);
            } else {
                setDarkIconsFlag(window, dark);
            }
        }
        // Failures of both reflective paths are swallowed, so the returned value reports nothing
        // about them.
        return true;
    }
}
