/*
 * A ShapeContent that can also supply an android.graphics.Path through getPath.
 */
package app.support;

import android.graphics.Path;

public interface PathSource extends ShapeContent {

    Path getPath();
}
