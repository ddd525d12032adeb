/*
 * Contract for controlling playback: play and pause, volume, named float settings, and adding or
 * removing event listeners with a boolean result.
 */
package app.support;

public interface MediaPlayerControls {
    void setFloatParameter(String name, float value);
    void setVolume(float value);
    void setFloatProperty(String name, float value);
    boolean addListener(PlayerEventListener listener);
    boolean removeListener(PlayerEventListener listener);

    void play();
    void pause();
}
