/*
 * Holds one navigation argument: its NavType, whether null is allowed, its value and whether it is
 * required. The constructor checks these once, and equality covers all four fields.
 */
package app.support;

import androidx.navigation.NavType;

public final class ArgumentBinding {
    public final NavType type;
    public final boolean nullable;
    public final Object value;
    public final boolean required;

    public ArgumentBinding(NavType<?> type, boolean nullable, Object value,
                           boolean required) {
        // Rejects a nullable binding when the type reports that it cannot take null.
        if (!type.isNullableAllowed() && nullable) {
            throw new IllegalArgumentException(type.getName() + " does not allow nullable values");
        }
        // A null value fails only for an argument that is both non-nullable and required; a
        // non-required, non-nullable argument may still hold null.
        if (!nullable && required && value == null) {
            throw new IllegalArgumentException("Argument with type " + type.getName()
                    + " has null value but is not nullable.");
        }
        this.type = type;
        this.nullable = nullable;
        this.value = value;
        this.required = required;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArgumentBinding argumentBinding = (ArgumentBinding) o;

        if (nullable != argumentBinding.nullable) return false;
        if (required != argumentBinding.required) return false;
        if (!type.equals(argumentBinding.type)) return false;
        return value != null ? value.equals(argumentBinding.value) : argumentBinding.value == null;

    }

    /**
     * Combines the same four fields as equals with multiplier 31, so bindings that are equal also
     * hash equally.
     */
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + (nullable ? 1 : 0);
        result = 31 * result + (required ? 1 : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
