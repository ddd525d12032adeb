/*
 * Base class for components that react to Android broadcasts. A subclass supplies the IntentFilter
 * and handleIntent, and register and unregister attach or detach the receiver field on the
 * context.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Objects;

public abstract class BroadcastListener<T> extends ReceiverComponent<T> {

	public abstract IntentFilter getIntentFilter();
	public abstract void handleIntent(Intent intent);

	/**
	 * Each listener holds one receiver instance, so unregister detaches exactly what register
	 * attached, and every matching intent is passed on to handleIntent.
	 */
	public final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			uu.f(context, "context");
			uu.f(intent, "intent");
			    handleIntent(intent);
		}
	};

	public BroadcastListener(Context context, ComponentOptions options) {
		super(context, options);
	}

	@Override
	public void register() {
		Registry registry = Registry.getInstance();
		String tag = ReceiverTag.TAG;
		// the log message is built but never written
		uu.k(this.getClass().getSimpleName(), ": registering receiver");
		Objects.requireNonNull(registry);
		context.registerReceiver(this.receiver, this.getIntentFilter());
	}

	@Override
	public void unregister() {
		Registry registry = Registry.getInstance();
		String tag = ReceiverTag.TAG;
		// the log message is built but never written
		uu.k(this.getClass().getSimpleName(), ": unregistering receiver");
		Objects.requireNonNull(registry);
		// Android throws IllegalArgumentException when this receiver is not currently registered,
		// so each call must follow a matching register.
		context.unregisterReceiver(this.receiver);
	}
 }
