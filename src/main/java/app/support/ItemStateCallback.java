/*
 * Contract for checking whether an ItemState may be added, removed or is already contained, and
 * for attaching or detaching it.
 */
package app.support;

public interface ItemStateCallback {
    boolean canAdd(ItemState itemState);

    boolean canRemove(ItemState itemState);

    boolean contains(ItemState itemState);

    boolean isActive();

    void attach(ItemState itemState);

    void detach(ItemState itemState);
}
