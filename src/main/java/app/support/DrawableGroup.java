/*
 * A composite drawable item that builds its children once, in its constructor, and makes itself
 * the callback of each child. Drawing, color, bounds, start and stop are then passed on to every
 * child. Subclasses supply the children through createChildren. The group draws nothing of its
 * own: drawSelf is empty and no animator is created. It counts as running while any child or the
 * base item is running.
 */
package app.support;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class DrawableGroup extends DelayedItem {
    public int level;
    public DelayedItem[] children;
    public DrawableGroup() {
        // createChildren runs inside the constructor, before any subclass field initializers, so
        // it must not depend on subclass state. A null result leaves the group with no children.
        DelayedItem[] created = this.createChildren();
        this.children = created;
        if (created != null) {
            int index = 0;
            for (int count = created.length; index < count; ++index) {
                DelayedItem child = created[index];
                child.setCallback(this);
            }
        }

        setChildren(this.children);
    }

    @Override
    public int getColor() {
        return level;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        this.drawChildren(canvas);
    }

    @Override
    public void setColor(final int color) {
        // level keeps the last color set on the group, and getColor returns it rather than asking
        // the children.
        level = color;

        for(int index = 0; index < this.getChildCount(); ++index) {
            this.getChild(index).setColor(color);
        }

    }

    public void setChildren(DelayedItem... items) {
    }

    public void drawChildren(Canvas canvas) {
        DelayedItem[] items = children;
        if (items != null) {
            int count = items.length;

            for(int index = 0; index < count; ++index) {
                DelayedItem child = items[index];
                // Each child draws between save and restoreToCount, so a transform or clip applied
                // by one child does not carry over to the next.
                int saveCount = canvas.save();
                child.draw(canvas);
                canvas.restoreToCount(saveCount);
            }

        }
    }

    public DelayedItem getChild(int index) {
        // Returns null when there are no children at all. An index outside the array still throws.
        return children == null ? null : children[index];
    }

    @Override
    public boolean isRunning() {
        return CoroutineUtils.isAnyRunning(children) || super.isRunning();
    }

    public abstract DelayedItem[] createChildren();

    public int getChildCount() {
        DelayedItem[] items = children;
        return items == null ? 0 : items.length;
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        if (children != null) {
            for (DelayedItem child : children) {
                child.setBounds(bounds);
            }
        }
    }

    @Override
    public void start() {
        super.start();
        CoroutineUtils.startAll(children);
    }

    @Override
    public void stop() {
        super.stop();
        CoroutineUtils.stopAll(children);
    }

    @Override
    public void drawSelf(final Canvas canvas) {
    }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }
}
