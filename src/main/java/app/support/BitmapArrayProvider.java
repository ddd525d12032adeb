/*
 * Supplies byte buffers for a byte-array pool, borrowing them from the array pool when one was
 * given and otherwise allocating a fresh array of the requested size.
 */
package app.support;

public final class BitmapArrayProvider implements ByteArrayPool.BufferProvider {
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public BitmapArrayProvider(final BitmapPool bitmapPool, final ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    public byte[] allocateBytes(final int n) {
        if (this.arrayPool == null) {
            return new byte[n];
        }
        return this.arrayPool.get(n, byte[].class);
    }
}
