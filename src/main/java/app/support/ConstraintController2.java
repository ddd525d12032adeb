/*
 * Specializes ConstraintController with a kind tag fixed by which constructor ran: a
 * NetworkTracker gives kind 0 and a ReceiverComponent gives kind 1. The kind then picks which
 * WorkSpec flag matchesWorkSpec reads, and a tracked value counts as constraining when it is
 * Boolean false.
 */
package app.support;

public final class ConstraintController2 extends ConstraintController {
    // 0: built with a NetworkTracker, 1: built with a ReceiverComponent
    public final int kind;

            public ConstraintController2(NetworkTracker tracker) {
                super(tracker);
                kind = 0;
            }

            @Override
            public boolean matchesWorkSpec(WorkSpec workSpec) {
                // Kind 0 reads workSpec.j.d; every other kind, which here can only be 1, falls to
                // default and reads workSpec.j.e_3.
                switch (kind) {
                    case 0:
                        return workSpec.j.d;
                    default:
                        return workSpec.j.e_3;
                }
            }

            @Override
            public boolean isConstrained(Object value) {
                // The cast means a non-Boolean value throws ClassCastException and a null throws
                // NullPointerException on unboxing; false maps to true and true maps to false.
                return !((Boolean)value).booleanValue() ? true : false;
            }


    public ConstraintController2(ReceiverComponent tracker) {
        super(tracker);
        kind = 1;
    }




}
