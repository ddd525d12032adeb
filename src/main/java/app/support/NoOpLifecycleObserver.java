package app.support;

/**
 * Lifecycle observer whose callbacks all do nothing, for callers that need an instance.
 */
public class NoOpLifecycleObserver implements LifecycleEvents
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
