package app.support;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Mode 0 holds requests weakly and keeps paused ones in a pending list; mode 1 keeps an ordered
 * set and stores a View in pending.
 */
public class RequestTracker {
    public boolean isPaused;
    public final int mode;
    public final Object pending;
    public final Set<Request> requests;

    public RequestTracker() {
        mode = 0;
        // Weak keys let requests that are no longer referenced elsewhere leave the set without
        // removeRequest.
        this.requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
        this.pending = new ArrayList<Request>();
    }

    public RequestTracker(View view) {
        mode = 1;
        this.requests = new LinkedHashSet<>();
        this.pending = view;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0: {
                return super.toString() + "{numRequests=" + requests.size() + ", isPaused="
                        + isPaused + "}";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Stops tracking the given request, clears it and, if asked, recycles it, and returns {@code true} if the
     * request was removed from a pending request list or was removed from the set of currently
     * running requests.
     *
     * @param request The request to remove.
     */
    public boolean removeRequest(Request request, boolean shouldRecycle) {
        // null counts as removed.
        if (request == null) {
            return true;
        }
        boolean isOnRunning = this.requests.remove(request);
        boolean isOnPending = ((List<Request>) this.pending).remove(request);
        // Only a tracked request is cleared or recycled; an untracked one is left alone and false
        // is returned.
        if (isOnPending || isOnRunning) {
            request.clear();
            if (shouldRecycle) {
                request.recycle();
            }
            return true;
        }
        return false;
    }

    public void resumeRequests() {
        // Loops over a snapshot so the set can change while requests are cleared and started.
        for (Request request : ResourceHolder.snapshot(this.requests)) {
            // Only requests that are neither complete nor released are restarted.
            if (!request.isComplete()
                    && !request.isResourceReleased()) {
                request.clear();
                // While paused, cleared requests wait in pending instead of starting.
                if (!this.isPaused) {
                    request.begin();
                } else {
                    ((List<Request>) this.pending).add(request);
                }
            }
        }
    }
}
