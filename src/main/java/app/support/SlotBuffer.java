/*
 * Pairs a value array and an entry array of one fixed size with an owning CoroutineContext and a
 * mutable index.
 */
package app.support;

public final class SlotBuffer
{
    public final CoroutineContext owner;
    public int index;
    public final Object[] values;
    public final SlotEntry[] entries;

    public SlotBuffer(CoroutineContext owner, int size)
    {
        this.owner = owner;
        this.values = new Object[size];
        this.entries = new SlotEntry[size];
    }

}
