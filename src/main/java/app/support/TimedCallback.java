/*
 * Pairs a listener with a numeric id as a DiskCache callback.
 */
package app.support;

public class TimedCallback implements DiskCache.Callback {
	public final long id;

	public interface Listener {
	}

	public final Listener listener;

	public TimedCallback(Listener listener, long id) {
		this.id = id;
		this.listener = listener;
	}
}
