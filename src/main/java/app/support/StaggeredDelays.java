/*
 * Builds three delayed children and staggers their delays in steps of 200, in the order given.
 */
package app.support;

public class StaggeredDelays extends DrawableGroup {
    @Override
    public DelayedItem[] createChildren() {
        DelayedItem f1 = new DelayedItemImpl();
        DelayedItem f2 = new DelayedItemImpl();
        DelayedItem f3 = new DelayedItemImpl();
        return new DelayedItem[] {f1, f2, f3};
    }

    @Override
    public void setChildren(DelayedItem... fs) {
        int counter = 1;
        for (DelayedItem delayedItem : fs) {
            // The first child gets 200, the second 400 and the third 600. Counting starts at 1, so
            // none gets 0.
            delayedItem.delay = counter++ * 200;
        }
    }
}
