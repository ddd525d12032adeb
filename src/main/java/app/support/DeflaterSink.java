/*
 * Compresses bytes written to it with the given Deflater and writes the compressed output into a
 * buffered sink that wraps the downstream sink. write hands each source segment to the deflater as
 * input and calls deflate, which drains compressed bytes into the buffer's tail segments and emits
 * complete segments downstream. flush does a sync-flush deflate before flushing the buffered sink.
 * close finishes the deflater, drains what remains, ends it and closes the buffered sink.
 */
package app.support;

import java.io.IOException;
import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DeflaterSink implements Sink {
    public boolean closed;
    public final BufferedSink bufferedSink;
    public final Deflater deflater;

    public DeflaterSink(Sink sink, Deflater deflater) {
        RealBufferedSink realSink = new RealBufferedSink(sink);
        this.bufferedSink = realSink;
        this.deflater = deflater;
    }

    @IgnoreJRERequirement
    public final void deflate(boolean syncFlush) {
        Segment segment;
        int deflate;
        Buffer buffer = this.bufferedSink.getBuffer();
        while (true) {
            // Asks for a tail segment with at least one free byte; 8192 - limit below is the free
            // room left in that segment's array.
            segment = buffer.writableSegment(1);
            if (syncFlush) {
                Deflater deflater = this.deflater;
                byte[] data = segment.data;
                int limit = segment.limit;
                // Mode 2 is Deflater.SYNC_FLUSH, which forces all pending input out as complete
                // compressed output so that flush can send it downstream.
                deflate = deflater.deflate(data, limit, 8192 - limit, 2);
            } else {
                Deflater deflater2 = this.deflater;
                byte[] data2 = segment.data;
                int limit2 = segment.limit;
                deflate = deflater2.deflate(data2, limit2, 8192 - limit2);
            }
            // Bytes go straight into the segment's array, so the segment limit and the buffer size
            // must be advanced by hand to make them visible.
            if (deflate > 0) {
                segment.limit += deflate;
                buffer.size += deflate;
                this.bufferedSink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                break;
            }
        }
        // Return the unused segment to the pool if nothing was written into it
        if (segment.pos == segment.limit) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
        }
    }

    @Override
    public void close() throws IOException {
        // Makes close idempotent, so a second call does nothing.
        if (this.closed) {
            return;
        }
        // Only the first failure is kept and later ones are dropped, so each cleanup step is still
        // attempted after an earlier one throws.
        Throwable th = null;
        try {
            this.deflater.finish();
            deflate(false);
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            this.deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            this.bufferedSink.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        // Set even when a step failed, so a failed close is not retried.
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void flush() throws IOException {
        deflate(true);
        this.bufferedSink.flush();
    }

    @Override
    public Timeout timeout() {
        return this.bufferedSink.timeout();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("DeflaterSink(");
        builder.append(this.bufferedSink);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Rejects a byteCount that is negative or larger than source.size.
        ByteArrays.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            Segment head = source.head;
            if (head == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Takes at most the readable bytes of the head segment: with pos 100, limit 8192 and
            // byteCount 10000, toDeflate is 8092, and the remaining 1908 come from later segments.
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            this.deflater.setInput(head.data, head.pos, toDeflate);
            // deflate returns only after the deflater needs more input, so the deflater no longer
            // reads this segment's array when the segment is advanced and recycled below.
            deflate(false);
            long size = source.size;
            long count = toDeflate;
            source.size = size - count;
            int pos = head.pos + toDeflate;
            head.pos = pos;
            // Fully consumed head segments are unlinked and returned to the pool.
            if (pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
            byteCount -= count;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
