/*
 * Static helpers for byte arrays: comparing ranges of two arrays, checking an offset and count
 * against a size, and writing one byte as two hex characters.
 */
package app.support;

public final class ByteArrays {
    /**
     * Returns true if {@code byteCount} bytes of {@code a} starting at {@code aOffset} equal
     * those of {@code b} starting at {@code bOffset}.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b,
                                             int bOffset, int byteCount) {
        // No bounds are checked here, so a range past either array end throws from the indexing. A
        // byteCount of 0 returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        long l = (long) 0;
        // OR-ing offset and byteCount gives a negative result if either is negative. Comparing
        // size - offset against byteCount avoids overflowing offset + byteCount. Example: size=10,
        // offset=8, byteCount=3 throws.
        if (((offset | byteCount) < l) || (offset > size) || (size - offset < byteCount)) {
            StringBuilder sb = new StringBuilder();
            sb.append("size=");
            sb.append(size);
            sb.append(" offset=");
            sb.append(offset);
            sb.append(" byteCount=");
            sb.append(byteCount);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
    }
    public static final String byteToHex(byte b) {
        char[] charArray = new char[2];
        char[] charArray2 = HexChars.DIGITS;
        // High nibble first. For b = -1 the arithmetic shift keeps the sign, and & 15 still yields
        // index 15 for both digits.
        charArray[0] = charArray2[(b >> 4) & 15];
        charArray[1] = charArray2[b & 15];
        return new String(charArray);
    }

}
