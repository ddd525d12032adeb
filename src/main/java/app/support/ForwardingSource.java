/*
 * Implements an okio Source that passes reads, timeouts and close straight to a wrapped source; it
 * is abstract, so it is used through a subclass, which may override any of these calls.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

/**
 * A [Source] that forwards every call to a delegate source.
 */
public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        // Rejects a null delegate at construction with a Kotlin null-check exception.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // A subclass named Counting wrapping a source d prints Counting followed by d's toString
        // in parentheses.
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
