/*
 * Holds either a value or an error. Two results are equal when their values are non-null and
 * equal, or both errors are non-null with the same toString text; two results with neither value
 * nor error are equal only if they are the same object.
 */
package app.support;

import java.util.Objects;

public final class Result2<V> {
    public final V value;
    public final Throwable error;
    public Result2(Throwable error) {
        this.error=error;
        this.value=null;
    }

    public Result2(V value) {
        this.value = value;
        this.error=null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Result2)) return false;
        Result2<?> result = (Result2<?>) o;
        return (value!=null&&value.equals(result.value))||(error!=null&&result.error!=null&&result.error.toString().equals(error.toString()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, error);
    }
}
