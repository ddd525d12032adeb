/*
 * Bridges the untyped Property set call to a typed float setter that subclasses implement.
 */
package app.support;

import android.util.Property;

public abstract class FloatProperty<T> extends Property {

    public FloatProperty(String name) {
        super(Float.class, name);
    }


    @Override
    public void set(Object object, Object value) {
        // A null value fails on unboxing.
        setValue((T) object, (Float) value);
    }

    public abstract void setValue(T object, float value);
}
