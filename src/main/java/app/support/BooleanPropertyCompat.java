/*
 * Exposes a Boolean view value through the PropertyCompat contract, reading and writing it via
 * ViewContentDelegate.VALUE_PROPERTY and reporting a change when areEqual says the two values
 * differ.
 */
package app.support;

import android.view.View;

public class BooleanPropertyCompat extends ViewContentDelegate.PropertyCompat
{
    public BooleanPropertyCompat(int tagKey, Class<?> type, int minSdk)
    {
        super(tagKey, type, minSdk);
    }

    @Override
    public Object getValue(View view) {
        return ViewContentDelegate.VALUE_PROPERTY.get(view);
    }

    @Override
    public void setValue(View view, Object value)
    {
        // A non-Boolean value throws ClassCastException at this cast.
        ViewContentDelegate.VALUE_PROPERTY.set(view, (Boolean) value);
    }

    @Override
    public boolean hasChanged(Object oldValue, Object newValue) {
        return !this.areEqual((Boolean) oldValue, (Boolean) newValue);
    }
}
