/*
 * Declares dispatching a value to a Callback3 and reporting ConstraintSpec changes within a list.
 */
package app.support;

import java.util.List;

public interface ResultDispatcher {
    <T> void dispatch(T t, Callback3 callback);

    void notifyChanged(ConstraintSpec constraintSpec, int i, List<ConstraintSpec> list, ConstraintSpec executableJobSpec);
}
