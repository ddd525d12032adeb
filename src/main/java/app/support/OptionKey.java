/*
 * Names a typed option that carries a value and an Updater receiving key bytes, that value and a
 * MessageDigest. Identity rests on the key string alone: equals and hashCode ignore value and
 * updater. Two options with the same name but different values are therefore equal.
 */
package app.support;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class OptionKey<T> {
    public final String key;
    public final T value;
    public final Updater<T> updater;
    public volatile byte[] cachedKeyBytes;
    /**
     * Shared no-op updater used by of(); it ignores all three arguments.
     */
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value,
                           MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public OptionKey(String key, T value, Updater<T> updater) {
        // TextUtils.isEmpty covers both null and "", so either one throws before any field is set.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        Objects.requireNonNull(updater, "Argument must not be null");
        this.updater = updater;
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionKey<T> of(String key, T value ) {
        // The unchecked cast holds at run time because generics are erased and the no-op never
        // reads its value argument.
        return new OptionKey<T>(key, value, (Updater<T>) EMPTY_UPDATER);
    }


    public interface Updater<T> {
        void update(
                byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OptionKey) {
            OptionKey<?> other = (OptionKey<?>) o;
            // Any OptionKey matches on key alone, whatever its type parameter.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
