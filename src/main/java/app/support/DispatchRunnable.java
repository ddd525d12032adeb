/*
 * A single Runnable class covers two deferred calls, chosen by kind: 0 runs a DefaultScheduler
 * step of the transport runtime, and 1 a media-source event dispatch. Each constructor fixes kind
 * and fills the four generic slots in the order the matching static method takes them, and run
 * casts them back.
 */
package app.support;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class DispatchRunnable implements Runnable {
    /**
     * Set only by the constructors to 0 or 1; any value other than 0 takes the dispatcher branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object context;
    public final Object callback;
    public final Object event;

    public DispatchRunnable(DefaultScheduler receiver, TransportContext context, TransportScheduleCallback transportScheduleCallback, EventInternal eventInternal) {
        this.kind = 0;
        this.receiver = receiver;
        this.context = context;
        this.callback = transportScheduleCallback;
        this.event = eventInternal;
    }

    public DispatchRunnable(MediaSourceEventListener.EventDispatcher receiver, MediaSourceEventListener context, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        this.kind = 1;
        this.receiver = receiver;
        this.context = context;
        this.callback = mediaPeriodId;
        this.event = mediaLoadData;
    }

    @Override
    public final void run() {
        // The casts hold only because each constructor fixes kind together with the matching
        // argument types; the slots are typed Object so one class can carry both lists.
        switch (this.kind) {
            case 0:
                // The four values go to DefaultScheduler.a unchanged, receiver first.
                DefaultScheduler.a((DefaultScheduler) this.receiver, (TransportContext) this.context, (TransportScheduleCallback) this.callback, (EventInternal) this.event);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.receiver, (MediaSourceEventListener) this.context, (MediaSource.MediaPeriodId) this.callback, (MediaSourceEventListener.MediaLoadData) this.event);
                return;
        }
    }
}
