/*
 * Collects notification settings and turns them into a platform Notification. Some setters write
 * straight into the held Notification (ticker, sound, flags and time), while others keep values in
 * this builder's fields. build2 hands the builder to a CompatBuilder and builds from its platform
 * builder. When a style is set, it then supplies content views and extras. Text values are cut to
 * a fixed length before they are stored.
 */
package app.support;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import butterknife.R;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationBuilder {
    @Deprecated
    public ArrayList<String> people;
    /**
     * Created in the constructor and written directly by setTicker, setSound and setFlag.
     */
    public Notification notification;
    public Context context;

    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public int progressMax;
    public int progress;
    public int priority;
    public Bundle extras;
    public int visibility;
    public boolean groupSummary;
    public NotificationStyle style;
    public int color;
    public boolean ongoing;
    public boolean localOnly;
    public int groupAlertBehavior;
    public boolean autoCancel;
    public boolean showWhen;
    public boolean showChronometer;
    public boolean silent;
    public Bitmap largeIcon;
    public int number;
    public PendingIntent contentIntent;

    public ArrayList<NotificationAction> actions = new ArrayList<>();

    public ArrayList<PersonCompat> extraPersons = new ArrayList<>();
    public ArrayList<NotificationAction> wearableActions = new ArrayList<>();
    public String channelId;

    public NotificationBuilder(Context context, String channelId) {
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        // Defaults: the timestamp is now, the stream type is -1, auto-cancel and show-when are on,
        // and priority, visibility and group alert behavior are 0.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        priority = 0;
        people = new ArrayList<>();
        autoCancel = true;
        showWhen = true;
        localOnly = false;
        visibility = 0;
        groupAlertBehavior = 0;
    }


    public NotificationBuilder setTicker(CharSequence tickerText) {
        notification.tickerText = limitLength(tickerText);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        contentText = limitLength(text);
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence contentTitle) {
        this.contentTitle = limitLength(contentTitle);
        return this;
    }

    /**
     * Sets or clears only the given bits in the notification flags and leaves the rest alone. For
     * example, a mask of 0x10 with false clears just that bit.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        // An oversized icon is scaled down only below API 27. It keeps its aspect ratio by using
        // the smaller of the two ratios, and Math.max guards against a zero width or height. For
        // example, a 400x200 icon with a 100x100 limit scales by 0.25 to 100x50.
        if (icon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources res = context.getResources();
            int maxSize = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (icon.getWidth() > maxSize || icon.getHeight() > maxHeight) {
                double scaleFactor = Math.min((double) maxSize / Math.max(1, icon.getWidth()),
                        (double) maxHeight / Math.max(1, icon.getHeight()));
                icon = Bitmap.createScaledBitmap(icon,
                        (int) Math.ceil(icon.getWidth() * scaleFactor),
                        (int) Math.ceil(icon.getHeight() * scaleFactor),
                        true);
            }
        }
        largeIcon = icon;
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        notification.sound = sound;
        // Setting a sound also resets the stream type to -1 and attaches notification-usage audio
        // attributes.
        notification.audioStreamType = -1;
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        return this;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        // Only a different style is stored and given this builder. Passing the current style again
        // does nothing, and null clears it.
        if (this.style != style) {
            this.style = style;
            if (this.style != null) {
                this.style.setBuilder(this);
            }
        }
        return this;
    }

    public Notification build2() {

        CompatBuilder compatBuilder = new CompatBuilder(this);

        // The style must apply itself to the CompatBuilder before its content view is made and
        // before the platform notification is built.
        NotificationStyle style = compatBuilder.notificationBuilder.style;
        if (style != null) {
            style.apply(compatBuilder);
        }

        RemoteViews contentView = null;
        if (style != null) {
            contentView = style.makeContentView(compatBuilder);
        }

        Notification notification;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = compatBuilder.platformBuilder.build();
        } else {
            notification = compatBuilder.platformBuilder.build();
        }

        // The style's content view replaces the built one only when it is not null. The big
        // content view below follows the same rule.
        if (contentView != null) {
            notification.contentView = contentView;
        } else {
            Objects.requireNonNull(compatBuilder.notificationBuilder);
        }

        if (style != null) {
            RemoteViews bigContentView = style.makeBigContentView(compatBuilder);
            if (bigContentView != null) {
                notification.bigContentView = bigContentView;
            }
        }

        if (style != null) {
            Objects.requireNonNull(compatBuilder.notificationBuilder.style);
        }

        if (style != null) {
            // Compat extras go into the built notification's extras only when that bundle exists.
            Bundle extras = notification.extras;
            if (extras != null) {
                style.addCompatExtras(extras);
            }
        }

        return notification;
    }

    /**
     * Maximum length kept for char sequences stored in the notification.
     */
    private static final int CHARSEQUENCE_LIMIT = 1024 * 5;

    /**
     * Null passes through, and a 6000-character text keeps its first 5120 characters.
     */
    public static CharSequence limitLength(CharSequence charSequence) {
        if (charSequence != null && charSequence.length() > CHARSEQUENCE_LIMIT) {
            return charSequence.subSequence(0, CHARSEQUENCE_LIMIT);
        } else {
            return charSequence;
        }
    }
}
