/*
 * Groups a required NetworkType with battery, charging, idle and storage flags and content-URI
 * trigger settings. equals and hashCode compare by value over all eight fields, so two separately
 * built objects with the same settings match. DEFAULT is built from an empty Builder, which gives
 * no requirements and an empty UriSet.
 */
package app.support;

import androidx.work.NetworkType;

public final class Constraints {

    public static final Constraints DEFAULT = new Constraints(new Constraints.Builder());

    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

    public boolean requiresBatteryNotLow = false;

    public boolean requiresCharging = false;

    public boolean requiresDeviceIdle = false;

    public boolean requiresStorageNotLow = false;

    /**
     * Both delay fields start at -1, and no constructor gives them another value, so only direct
     * field writes change them.
     */
    public long contentTriggerUpdateDelayMillis = -1;

    public long contentTriggerMaxDelayMillis = -1;

    /**
     * Each instance gets a fresh empty UriSet unless a constructor replaces it with another
     * object's set.
     */
    public UriSet contentUriTriggers = new UriSet();


    public Constraints() {
    }


    /**
     * Copy constructor; the content trigger delays are not copied and stay at -1.
     */
    public Constraints(Constraints other) {
        requiresBatteryNotLow = other.requiresBatteryNotLow;
        requiresCharging = other.requiresCharging;
        requiredNetworkType = other.requiredNetworkType;
        requiresDeviceIdle = other.requiresDeviceIdle;
        requiresStorageNotLow = other.requiresStorageNotLow;
        // Assigns the same reference, so the copy and the source share one UriSet instance.
        contentUriTriggers = other.contentUriTriggers;
    }

    /**
     * Only contentUriTriggers is read from the builder; every other field is set to the same
     * no-requirement value as its field initializer.
     */
    public Constraints(Constraints.Builder builder) {
        requiresBatteryNotLow = false;
        requiresCharging = false;
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        requiresDeviceIdle = false;
        requiresStorageNotLow = false;
        contentUriTriggers = builder.contentUriTriggers;
        contentTriggerUpdateDelayMillis = -1;
        contentTriggerMaxDelayMillis = -1;
    }

    public boolean hasContentUriTriggers() {
        // True only when the set holds at least one trigger; an empty set means no content
        // triggers.
        return contentUriTriggers.count() > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and objects of any other class before the cast below.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Constraints that = (Constraints) o;

        if (requiresBatteryNotLow != that.requiresBatteryNotLow) {
            return false;
        }
        if (requiresCharging != that.requiresCharging) {
            return false;
        }
        if (requiresDeviceIdle != that.requiresDeviceIdle) {
            return false;
        }
        if (requiresStorageNotLow != that.requiresStorageNotLow) {
            return false;
        }
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
            return false;
        }
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
            return false;
        }
        if (requiredNetworkType != that.requiredNetworkType) {
            return false;
        }
        // The trigger sets decide the final result, so two instances with identical flags but
        // different sets are unequal.
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Folds the 64-bit value into 32 bits. For the default -1 both halves are all ones, the
        // XOR gives 0xFFFFFFFF00000000, and the int cast keeps the low half, 0.
        result = 31 * result
                + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32));
        result = 31 * result
                + (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    /**
     * Carries only a trigger set; Constraints(Builder) reads nothing else from it.
     */
    public static final class Builder {
        public UriSet contentUriTriggers = new UriSet();
    }
}
