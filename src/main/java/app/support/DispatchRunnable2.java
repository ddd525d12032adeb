/*
 * Packs a target object and an int into one Runnable so that a call can be posted and run later.
 * The constructor that is used fixes the kind, and run casts the target back according to that
 * kind.
 */
package app.support;

import android.webkit.WebView;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

// Runs one of several deferred calls, chosen by kind, with an int argument.
public final class DispatchRunnable2 implements Runnable {
    /**
     * 0 is an action target, 1 an audio event dispatcher and 2 the web view player. Each
     * constructor sets it together with the target, so the cast in run always matches the stored
     * object.
     */
    public final int kind;
    public final Object target;
    public final int argument;

    public DispatchRunnable2(WebViewYouTubePlayer outer, int volume) {
        kind = 2;
        this.target = outer;
        this.argument = volume;
    }

    public DispatchRunnable2(ActionDispatcher.ActionTarget outer, int event) {
        kind = 0;
        this.target = outer;
        this.argument = event;
    }

    public DispatchRunnable2(AudioRendererEventListener.EventDispatcher outer, int counter) {
        kind = 1;
        this.target = outer;
        this.argument = counter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ActionDispatcher.ActionTarget.dispatch((ActionDispatcher.ActionTarget) target, argument); break;
            case 1: AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) target, argument); break;
            // Only kind 2 reaches this branch, so the target is the player view. The volume goes
            // into a JavaScript URL: for example, 40 becomes javascript:setVolume(40).
            default: {
                WebView outer = (WebViewYouTubePlayer) target;
                int volume = argument;
                outer.loadUrl("javascript:setVolume(" + volume + ")");
                break;
            }
        }
    }
}
