/*
 * Editable factory that loads the platform's DynamicLayout change-watcher class by reflection.
 * When the class was found, it builds emoji2 SpannableBuilder editables bound to it; otherwise it
 * returns the default editables.
 */
package app.support;

import android.annotation.SuppressLint;
import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    @SuppressLint("PrivateApi")
    public EmojiEditableFactory() {
        // Any lookup failure is swallowed, leaving the static changeWatcherClass null so
        // newEditable falls back to the base factory.
        try {
            changeWatcherClass = Class.forName("android.text"
                            + ".DynamicLayout$ChangeWatcher", false,
                    EmojiEditableFactory.class.getClassLoader());
        } catch (Throwable t) {
            // ignored
        }
    }

    public static volatile Editable.Factory instance;

    public static final Object LOCK = new Object();
    /**
     * reflection backed item
     */
    public static Class<?> changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (changeWatcherClass != null) {
            return new androidx.emoji2.text.SpannableBuilder(changeWatcherClass, source);
        }
        return super.newEditable(source);
    }
}
