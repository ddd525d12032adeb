/*
 * Holds a count with a source callback; each instance starts with its own DefaultSlotListener as
 * handler.
 */
package app.support;

public class ResourceSlot {
    public int count;
    public SlotCallback source;
    public RectCalculator handler;

    public ResourceSlot(int count, SlotCallback source) {
        this.handler=new DefaultSlotListener();
        this.count = count;
        this.source = source;
    }

}
