/*
 * A key paired with a nullable Long, with equality and hashing over both parts. The boolean
 * constructor stores true as 1 and false as 0, so a true entry equals one built with 1L.
 */
package app.support;

public final class Preference {
    public final String key;
    public final Long value;
    public Preference(String key, Long value) {
        Intrinsics.f(key, "key");
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        // Both key and value go through Intrinsics.b, so a null value is compared there rather
        // than through Long.equals.
        if (!Intrinsics.b(this.key, preference.key)) {
            return false;
        }
        if (!Intrinsics.b(this.value, preference.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With key "a" (hash 97) and a null value, the result is 97 * 31 + 0 = 3007.
        int hashCode = this.key.hashCode() * 31;
        Long value = this.value;
        return hashCode + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return StringBuilders.create("Preference(key=").append(this.key).append(", value=").append(this.value).append(')').toString();
    }

    public Preference(String key, boolean z) {
        Long value;
        value = z ? 1L : 0L;
        this.key = key;
        this.value = value;
    }
}
