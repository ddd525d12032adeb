/*
 * Notification style for long expanded text: setBigText stores a length-limited copy, and apply
 * builds a platform Notification.BigTextStyle on the builder with the title, the text and, only if
 * one was set, the summary.
 */
package app.support;

import android.app.Notification;
import android.os.Bundle;

public class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    public BigTextStyleCompat() {
    }

    @Override
    public void restoreFromExtras(Bundle extras) {
        super.restoreFromExtras(extras);
    }

    public BigTextStyleCompat setBigText(CharSequence cs) {
        // The text goes through NotificationBuilder.limitLength before it is stored; returning
        // this allows chained calls.
        this.bigText = NotificationBuilder.limitLength(cs);
        return this;
    }

    @Override
    public String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public void apply(Marker2 builderAccessor) {
        // The style attaches itself to the builder passed to its constructor.
        Notification.BigTextStyle style = new Notification.BigTextStyle(((CompatNotificationBuilder) builderAccessor).builder).setBigContentTitle(this.bigContentTitle).bigText(this.bigText);
        // The summary is applied only when summaryTextSet is true.
        if (this.summaryTextSet) {
            style.setSummaryText(this.summaryText);
        }

    }
}
