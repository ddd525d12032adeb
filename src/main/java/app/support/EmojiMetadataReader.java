/*
 * Reads one emoji metadata entry in place from a shared binary table. getBuffer points a
 * per-thread ReadBuffer at entry number tableOffset of the list stored in the metadata table, and
 * each getter looks up one field of that entry by its slot offset. When the slot lookup gives 0,
 * the getter returns 0. Every getter rebuilds the position, so the getters can be called in any
 * order.
 */
package app.support;

public class EmojiMetadataReader {
    /**
     * Gives each thread one reusable buffer, so concurrent readers never share a cursor; getBuffer
     * creates it on first use.
     */
    public static final ThreadLocal<ReadBuffer> threadBuffer = new ThreadLocal<>();
    public final androidx.emoji2.text.g metadata;
    public final int tableOffset;
    public volatile int lazyOffset;


    public EmojiMetadataReader(androidx.emoji2.text.g metadata, int tableOffset) {
        lazyOffset = 0;
        this.metadata = metadata;
        this.tableOffset = tableOffset;
    }


    public int getCodepoint(int index) {
        ReadBuffer buffer = getBuffer();
        int o = buffer.offset(16);
        // The vector's length word sits at the field position plus the relative offset stored
        // there, and its data starts 4 bytes past that word. Element i is 4*i bytes further on, so
        // index 2 reads 8 bytes past the data start.
        return o != 0 ? buffer.byteBuffer.getInt(index * 4 + (buffer.byteBuffer.getInt(o + buffer.position) + (o + buffer.position) + 4)) : 0;
    }


    public int getCodepointCount() {
        ReadBuffer buffer = getBuffer();
        int o = buffer.offset(16);
        return o != 0 ? buffer.byteBuffer.getInt(o + buffer.position + buffer.byteBuffer.getInt(o + buffer.position)) : 0;
    }


    public short getFlags() {
        ReadBuffer buffer = getBuffer();
        int o = buffer.offset(14);
        return o != 0 ? buffer.byteBuffer.getShort(o + buffer.position) : 0;
    }


    public int getId() {
        ReadBuffer buffer = getBuffer();
        int o = buffer.offset(4);
        return o != 0 ? buffer.byteBuffer.getInt(o + buffer.position) : 0;
    }

    public final ReadBuffer getBuffer() {
        ReadBuffer buffer = threadBuffer.get();
        if (buffer == null) {
            buffer = new ReadBuffer();
            threadBuffer.set(buffer);
        }
        FlatTable buffer1 = metadata.a;
        int vectorLocation = tableOffset;
        int o = buffer1.offset(6);
        if (o != 0) {
            int vectorStart = o + buffer1.position;
            int element = vectorLocation * 4 + (buffer1.byteBuffer.getInt(vectorStart) + vectorStart + 4);
            buffer.assign(buffer1.byteBuffer.getInt(element) + element, buffer1.byteBuffer);
        }
        return buffer;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:").append(Integer.toHexString(getId()));
        sb.append(", codepoints:");
        final int len = getCodepointCount();
        for (int i = 0; i < len; i++) {
            sb.append(Integer.toHexString(getCodepoint(i))).append(" ");
        }
        return sb.toString();
    }
}
