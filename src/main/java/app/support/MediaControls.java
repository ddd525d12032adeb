/*
 * Adds play and pause on top of ControlsBase.
 */
package app.support;

public interface MediaControls extends ControlsBase {
        void play();

        void pause();
    }
