/*
 * Deprecated callback contract with two no-argument hooks, onStart and onStop.
 */
package app.support;

@Deprecated
public interface ActionCallback2 {
    public void onStart();
    public void onStop();
}
