package org.aviran.cookiebar2;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the CookieBar2 library, which no registry here serves: only the members the app
 * calls. It shows a plain bar with a title and a message at the top or bottom of the activity
 * and removes it after the set duration.
 */
public class CookieBar {

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private int backgroundColor = android.R.color.black;
        private int position = Gravity.TOP;
        private int layoutGravity = Gravity.START;
        private long duration = 2000L;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public Builder setCookiePosition(int gravity) {
            this.position = gravity;
            return this;
        }

        public Builder setLayoutGravity(int gravity) {
            this.layoutGravity = gravity;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public void show() {
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.VERTICAL);
            bar.setGravity(layoutGravity);
            bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));
            for (String text : new String[]{title, message}) {
                TextView view = new TextView(activity);
                view.setText(text);
                view.setTextColor(0xFFFFFFFF);
                bar.addView(view);
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, position));
            // The bar appears and goes at once, without the slide animation or the
            // swipe-to-dismiss the library's bar has.
            bar.postDelayed(() -> decor.removeView(bar), duration);
        }
    }
}
