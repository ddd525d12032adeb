/*
 * Paint subclass whose constructors can also install a PorterDuff transfer mode. It ignores every
 * call to change the text locales, so the paint keeps the locales it already has.
 */
package app.support;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class CompatPaint extends android.graphics.Paint {
    public CompatPaint() {
        super();
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super();
        // Wrapping the mode in a PorterDuffXfermode makes drawing with this paint blend by that
        // mode, e.g. CLEAR erases pixels.
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList value) {
        // Locale changes are ignored.
    }
}
