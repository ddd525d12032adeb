/*
 * Property for int-valued attributes: the boxed set call unboxes and forwards to the subclass's
 * setValue. A null Integer passed to set throws a NullPointerException when it is unboxed.
 */
package app.support;

import android.util.Property;

public abstract class IntProperty<T> extends Property<T, Integer> {
    public abstract void setValue(T object, int value);

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    public void set(T object, Integer value) {
        setValue(object, value.intValue());
    }
}
