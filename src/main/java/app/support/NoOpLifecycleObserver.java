/*
 * Glide lifecycle listener whose start, stop and destroy callbacks do nothing.
 */
package app.support;

import com.bumptech.glide.manager.LifecycleListener;

public class NoOpLifecycleObserver implements LifecycleListener
{
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
