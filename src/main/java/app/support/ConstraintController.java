/*
 * Tracks which work specs this controller's constraint applies to and tells a listener whether
 * they are constrained. replaceWorkSpecs rebuilds the matching id list, then either removes itself
 * from the tracker or registers under the tracker's lock. The tracker pushes state through accept,
 * which stores the value and notifies the listener.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public abstract class ConstraintController<T> implements ResultCallback<T> {
    public final ReceiverComponent<T> tracker;
    public Listener listener;

    public final List<String> uncheckedWorkSpecIds;

    public T value;

    public ConstraintController(ReceiverComponent<T> tracker) {
        this.tracker = tracker;
        this.uncheckedWorkSpecIds=new ArrayList<>();
    }

    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    public abstract boolean isConstrained(T value);


    /**
     * The id list is cleared first, so ids from a previous call are dropped even when nothing
     * matches now.
     */
    public final void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        this.uncheckedWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            boolean matchesWorkSpec=this.matchesWorkSpec(workSpec);
            String str = null;
            if (matchesWorkSpec) {
                str = workSpec.id;
            } else {
                str = null;
            }
            if (str != null) {
                this.uncheckedWorkSpecIds.add(str);
            }
        }
        if (uncheckedWorkSpecIds.isEmpty()){
            tracker.removeListener(this);
        }else{
            synchronized (tracker.lock) {
                // The current state is pushed only when add reports this controller as newly
                // added. The first listener also resets the state and starts tracking before that
                // push.
                if (tracker.listeners.add(this)) {
                    // The first listener starts tracking
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        tracker.startTracking();
                    }
                    accept(tracker.currentState);
                }
            }
        }

        // An empty id list or null listener makes this a no-op.
        this.notifyListener(listener,this.value);
    }

    public final void notifyListener(Listener listener, T value) {
        if (uncheckedWorkSpecIds.isEmpty()||listener==null){
            return;
        }
        // A value not yet received, null, counts as constrained.
        if (value==null||isConstrained(value)){
            listener.onConstrained(uncheckedWorkSpecIds);
        }else{
            listener.onUnconstrained(uncheckedWorkSpecIds);
        }
    }

    @Override
    public void accept(T t) {
        this.value=t;
        this.notifyListener(listener,this.value);
    }


    public interface Listener {
        void onConstrained(List<String> constrainedWorkSpecIds);

        void onUnconstrained(List<String> s);
    }
}
