/*
 * Widget group that marks its referenced widgets dirty on every layout pass and measures one child
 * at a time through a callback. measureChild fills a single reused spec with the requested
 * behaviours and dimensions and hands it to the callback. It then copies the callback's width,
 * height and baseline results onto the child. The callback is looked up lazily from the parent
 * container on the first measure and kept afterwards.
 */
package app.support;

public class HelperLayoutWidget extends WidgetGroup {
    public int mPaddingLeft = 0;
    public int mPaddingTop = 0;
    public int mPaddingRight = 0;
    public int mPaddingBottom = 0;

    public int mMeasuredWidth = 0;
    public int mMeasuredHeight = 0;

    public boolean mNeedsLayout = false;
    public int mCachedWidth = 0;
    public int mCachedHeight = 0;

    /**
     * One spec is reused by every measureChild call, so after a call it holds only that child's
     * request and result.
     */
    public WidgetMeasurer.Spec mMeasurer = new WidgetMeasurer.Spec();
    public WidgetMeasurer.Callback mMeasureListener = null;

    @Override
    public void onLayoutPass(WidgetContainer internalContainer) {
        markChildrenDirty();
    }

    /**
     * Mark all referenced widgets dirty.
     */
    public void markChildrenDirty() {
        // Only the first widgetCount slots of widgets are visited, and null slots are skipped.
        for (int i = 0; i < widgetCount; i++) {
            LayoutWidget widget = widgets[i];
            if (widget == null) {
                continue;
            }
            widget.dirty = true;
        }
    }

    public void measureChild(LayoutWidget widget, LayoutWidget.SizeBehaviour
                                        widthMeasureSpec, int widthUsed,
                                LayoutWidget.SizeBehaviour heightMeasureSpec, int heightUsed) {
        // Take the measure callback from the nearest container up the parent chain.
        if (mMeasureListener == null) {
            // The listener is cached after the first lookup, so a later change of parent does not
            // replace it.
            WidgetContainer container = (WidgetContainer) parent;
            if (container != null) {
                mMeasureListener = container.measureCallback;
            }
        }

        WidgetMeasurer.Spec measure = mMeasurer;
        measure.horizontalBehaviour = widthMeasureSpec;
        measure.verticalBehaviour = heightMeasureSpec;
        measure.horizontalDimension = widthUsed;
        measure.verticalDimension = heightUsed;
        mMeasureListener.measure(widget, measure);
        // The callback is expected to have written measuredWidth, measuredHeight, hasBaseline and
        // baseline into the spec; they are copied onto the child here.
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.hasBaseline;
        widget.setBaselineDistance(measure.baseline);
    }


    public void onMeasureChanged(int widthMode, int widthSize, int heightMode, int heightSize) {

    }
}
