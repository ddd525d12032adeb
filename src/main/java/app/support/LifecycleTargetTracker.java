/*
 * Relays Glide lifecycle start, stop and destroy events to every tracked image target.
 */
package app.support;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleTargetTracker implements LifecycleListener {
    /**
     * The set is backed by a WeakHashMap, so a target that nothing else references can drop out
     * without being removed. The set is not synchronized.
     */
    public final Set<ImageTarget<?>> targets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onStart() {
        // Looping over a snapshot copy lets a target's callback add or remove targets without
        // breaking the loop.
        Iterator iterator = Util.getSnapshot(this.targets).iterator();

        while(iterator.hasNext()) {
            ImageTarget target = (ImageTarget)iterator.next();
            target.onStart();
        }

    }

    @Override
    public void onStop() {
        Iterator iterator = Util.getSnapshot(this.targets).iterator();

        while(iterator.hasNext()) {
            ImageTarget target = (ImageTarget)iterator.next();
            target.onStop();
        }

    }

    @Override
    public void onDestroy() {
        Iterator iterator = Util.getSnapshot(this.targets).iterator();

        while(iterator.hasNext()) {
            ImageTarget target = (ImageTarget)iterator.next();
            target.onDestroy();
        }

    }
}
