/*
 * Builds the platform big-picture notification style from values held here. apply takes the
 * framework builder out of the given CompatBuilder and sets the inherited content title and this
 * picture. It then adds the large icon and the summary text, and on API 31 and up it adds the
 * collapsed-display and content-description settings. Each nested class wraps one platform call,
 * which keeps calls tied to newer API levels out of the main method.
 */
package app.support;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyleCompat extends NotificationStyle {
    public Bitmap bigPicture;
    public IconCompat bigLargeIcon;
    /**
     * When true, apply sets the expanded large icon, passing null if bigLargeIcon is null. When
     * false, the builder's icon is left alone.
     */
    public boolean hasLargeIcon;

    public static class Api16ImplBigPictureStyle {
        @RequiresApi(16)
        public static void setSummaryText(Notification.BigPictureStyle bigPictureStyle, CharSequence summaryText) {
            bigPictureStyle.setSummaryText(summaryText);
        }

        @RequiresApi(16)
        public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Bitmap largeIcon) {
            bigPictureStyle.bigLargeIcon(largeIcon);
        }
    }

    @RequiresApi(23)
    public static class Api23ImplBigPictureStyle {
        @DoNotInline
        public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
            bigPictureStyle.bigLargeIcon(icon);
        }
    }

    @RequiresApi(31)
    public static class Api31ImplBigPictureStyle {
        @DoNotInline
        public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence contentDescription) {
            bigPictureStyle.setContentDescription(contentDescription);
        }

        @DoNotInline
        public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean showBigPictureWhenCollapsed) {
            bigPictureStyle.showBigPictureWhenCollapsed(showBigPictureWhenCollapsed);
        }
    }
    @Override
    public String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    @Override
    public void apply(Marker2 marker2) {
        int sdkVersion=Build.VERSION.SDK_INT;

        // marker2 must be a CompatBuilder, or this cast throws ClassCastException.
        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle(((CompatBuilder)marker2).builder).setBigContentTitle(bigContentTitle).bigPicture(bigPicture);
        if (hasLargeIcon) {
            if (bigLargeIcon == null) {
                Api16ImplBigPictureStyle.setBigLargeIcon(bigPictureStyle, null);
            } else {
                IconCompat iconCompat = this.bigLargeIcon;
                Context context = ((CompatBuilder)marker2).context;
                Api23ImplBigPictureStyle.setBigLargeIcon(bigPictureStyle, IconCompat.a.f(iconCompat, context));
            }
        }
        // The summary is gated by summaryTextSet rather than by a null check, so an explicitly set
        // null summary is still applied.
        if (summaryTextSet) {
            Api16ImplBigPictureStyle.setSummaryText(bigPictureStyle, summaryText);
        }
        if (sdkVersion>=31) {
            // On API 31 and up the picture is never shown in the collapsed view and the content
            // description is cleared, whatever the fields hold.
            Api31ImplBigPictureStyle.setShowBigPictureWhenCollapsed(bigPictureStyle, false);
            Api31ImplBigPictureStyle.setContentDescription(bigPictureStyle, null);
        }
    }


    // Sets the bitmap shown as the big picture.
    public BigPictureStyleCompat setBigPicture(Bitmap bitmap) {
        this.bigPicture = bitmap;
        // Returns this so setters can be chained.
        return this;
    }

}
