/*
 * Abstract base for album views that show items of type Data. Subclasses must supply list display,
 * the checkable, preview and multiple-mode switches, and updateSelection; the constructor passes
 * the Activity and AlbumController to the superclass unchanged.
 */
package app.support;

import android.app.Activity;

import java.util.List;

public abstract class AlbumPresenter<Data> extends com.yanzhenjie.album.mvp.e<AlbumController> {

    public AlbumPresenter(Activity activity, AlbumController view) {
        super(activity, view);
    }

    public abstract void showItems(List<Data> items);

    public abstract void setCheckable(boolean checkable);

    public abstract void setPreviewEnabled(boolean value);

    public abstract void setMultipleMode(boolean value);

    public abstract void updateSelection(ColorStyle cut, boolean z);

}
