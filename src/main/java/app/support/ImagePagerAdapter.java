/*
 * A pager adapter builds one zoomable AttacherImageView per item and fills it through the album
 * loader. Items may be URL strings or MediaItem objects, and an item of any other type gets an
 * empty view. Each page gets a PhotoAttacher, which routes taps and long presses back to this
 * adapter. It does so only for the listeners that are set.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yanzhenjie.album.widget.photoview.AttacherImageView;

import java.util.List;
import java.util.Objects;

public abstract class ImagePagerAdapter<T> extends BasePagerAdapter implements PhotoAttacher.OnViewTapListener, View.OnLongClickListener {

    public Context context;

    public List<T> items;

    public View.OnClickListener clickListener;

    /**
     * An OnClickListener that onLongClick calls with the pressed view.
     */
    public View.OnClickListener longClickListener;

    public ImagePagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AttacherImageView imageView = new AttacherImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        T item = items.get(position);
        if (item instanceof String) {
            ImageLoadEngine loader = AlbumManager.getInstance().loader;
            String url = (String) item;
            // If no loader is registered, this throws NullPointerException before any loading
            // starts.
            Objects.requireNonNull(loader);
            loader.load(imageView, url);
        } else if (item instanceof MediaItem) {
            ImageLoadEngine loader = AlbumManager.getInstance().loader;
            MediaItem media = (MediaItem) item;
            Objects.requireNonNull(loader);
            loader.load(imageView, media);
        }
        container.addView(imageView);


        PhotoAttacher attacher = new PhotoAttacher(imageView);
        // The attacher is wired only when a listener exists, because onLongClick calls
        // longClickListener without a null check.
        if (clickListener != null) attacher.tapListener = this;
        if (longClickListener != null) attacher.longClickListener = this;
        imageView.setAttacher(attacher);
        return imageView;
    }

    @Override
    public boolean onLongClick(View v) {
        longClickListener.onClick(v);
        return true;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself as the page key, so pages match by identity.
        return view == obj;
    }
}
