/*
 * Reads a table in a binary buffer whose fields are found through a vtable of 16-bit offsets. init
 * must run before offset. It records the table position, follows the 32-bit value stored there
 * back to the vtable and reads the vtable length from its first short.
 */
package app.support;

import java.nio.ByteBuffer;

public class Table {
    public int position;
    public ByteBuffer byteBuffer;
    public int vtablePosition;
    public int vtableLength;

    public Table() {
        // Lazily creates the shared instance the first time any Table is constructed.
        if (SharedInstance.instance == null) {
            SharedInstance.instance = new SharedInstance();
        }
    }

    /**
     * Returns the field offset stored n bytes into the vtable, or 0 when n reaches past the
     * vtable's length. With vtableLength 8, n = 8 returns 0.
     */
    public int offset(final int n) {
        return (n < this.vtableLength) ? this.byteBuffer.getShort(this.vtablePosition + n) : 0;
    }

    public void init(final int position, final ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = position;
            // The vtable sits at position minus the stored int: position 100 holding 20 puts the
            // vtable at 80.
            this.vtablePosition = position - byteBuffer.getInt(position);
            this.vtableLength = this.byteBuffer.getShort(this.vtablePosition);
        } else {
            // A null buffer resets every position to 0, so offset then returns 0 for any
            // nonnegative n.
            this.position = 0;
            this.vtablePosition = 0;
            this.vtableLength = 0;
        }
    }
}
