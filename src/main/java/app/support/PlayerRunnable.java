/*
 * Runs one player action chosen by kind: it either forwards a float value to every listener of a
 * held player, or tells a web-view player to seek. Kinds 0, 1 and 2 need a PlayerHolder target and
 * report current time, duration and loaded fraction. Any other kind needs a WebViewYouTubePlayer
 * target.
 */
package app.support;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

public final class PlayerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final float value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                float currentTime = this.value;
                Intrinsics.checkNotNullParameter(playerHolder, "this$0");
                // Each listener gets the player instance and the stored value. Kinds 1 and 2 below
                // follow the same pattern.
                for (PlayerEventListener onCurrentTime : playerHolder.player.getListeners()) {
                    onCurrentTime.onCurrentTime(playerHolder.player.getInstance(), currentTime);
                }
                return;
            case 1:
                PlayerHolder playerHolder2 = (PlayerHolder) this.target;
                float duration = this.value;
                Intrinsics.checkNotNullParameter(playerHolder2, "this$0");
                for (PlayerEventListener onDuration : playerHolder2.player.getListeners()) {
                    onDuration.onDuration(playerHolder2.player.getInstance(), duration);
                }
                return;
            case 2:
                PlayerHolder playerHolder3 = (PlayerHolder) this.target;
                float loadedFraction = this.value;
                Intrinsics.checkNotNullParameter(playerHolder3, "this$0");
                for (PlayerEventListener onLoadedFraction : playerHolder3.player.getListeners()) {
                    onLoadedFraction.onLoadedFraction(playerHolder3.player.getInstance(), loadedFraction);
                }
                return;
            default:
                WebViewYouTubePlayer webViewYouTubePlayer = (WebViewYouTubePlayer) this.target;
                float seconds = this.value;
                int i = WebViewYouTubePlayer.g;
                Intrinsics.checkNotNullParameter(webViewYouTubePlayer, "this$0");
                // Seeks by running a script call in the web view. For example, a value of 12.5
                // loads javascript:seekTo(12.5).
                webViewYouTubePlayer.loadUrl("javascript:seekTo(" + seconds + ')');
                return;
        }
    }

    /**
     * Always uses kind 3, so run takes the seek branch.
     */
    public PlayerRunnable(WebViewYouTubePlayer webViewYouTubePlayer, float seconds) {
        this.kind = 3;
        this.target = webViewYouTubePlayer;
        this.value = seconds;
    }

    /**
     * kind must be 0, 1 or 2 for a PlayerHolder target, because any other value makes run cast the
     * target to WebViewYouTubePlayer.
     */
    public PlayerRunnable(PlayerHolder playerHolder, float value, int kind) {
        this.kind = kind;
        this.target = playerHolder;
        this.value = value;
    }
}
