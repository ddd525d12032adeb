/*
 * Contract for turning one bitmap into another and giving a key string for that transformation.
 */
package app.support;

import android.graphics.Bitmap;

public interface BitmapTransformation
{
	Bitmap transform(Bitmap bitmap);
	String getKey();
}
