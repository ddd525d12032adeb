/*
 * Declares the camera operations an implementer provides beyond BaseControls: flash mode, flash
 * toggling, start, stop, click and switching.
 */
package app.support;

import android.view.View;
import android.widget.CompoundButton;

public interface CameraControls extends BaseControls {
    void setFlashMode(int flashState);

    void onFlashToggled(CompoundButton buttonView, int checkedState);

    void startCamera();

    void stopCamera();

    void clickCamera(View v);

    void switchCamera();
}
