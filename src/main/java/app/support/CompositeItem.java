/*
 * A layout item that holds an ordered list of child items. It draws itself and then each child,
 * and clears its children along with its own state.
 */
package app.support;

import java.util.ArrayList;

public class CompositeItem extends LayoutItem {

    public ArrayList<LayoutItem> children= new ArrayList<LayoutItem>();

    @Override
    public void clear() {
        children.clear();
        super.clear();
    }

    @Override
    public void draw(RenderCache canvas) {
        // The composite draws first, then its children in list order, so later children paint over
        // earlier ones.
        super.draw(canvas);
        int count= children.size();
        for(int i= 0; i < count; i++) {
            LayoutItem i1 = children.get(i);
            i1.draw(canvas);
        }
    }
    public void clearNested() {
        // recurse into nested composites
        ArrayList<LayoutItem> list = children;
        if (list == null) {
            return;
        }
        int i, len = list.size();

        // Only children that are themselves CompositeItem are visited, each recursively, so the
        // walk reaches composites at any depth.
        for (i = 0; i < len; i++) {
            LayoutItem item = children.get(i);
            if (item instanceof CompositeItem) {
                ((CompositeItem) item).clearNested();
            }
        }
    }
}
