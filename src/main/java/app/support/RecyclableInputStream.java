/*
 * Wraps another stream and turns IOExceptions from read and skip into end-of-stream or zero
 * results. The exception is kept in a field so the caller can check it afterwards. Instances are
 * reused through a shared static queue, and release clears the wrapped stream and the error before
 * returning the object to that queue.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public class RecyclableInputStream extends InputStream {
  public static final Queue<RecyclableInputStream> pool;
  static {
    char[] array = BitmapUtil.charTable;
    pool = new ArrayDeque<>(0);
  }
  public IOException exception;
  public InputStream stream;

  public int available() throws IOException {
    return stream.available();
  }

  public void close() throws IOException {
    stream.close();
  }

  public void mark(int readLimit) {
    stream.mark(readLimit);
  }

  public boolean markSupported() {
    return stream.markSupported();
  }

  public int read() {
    try {
      return stream.read();
    } catch (IOException e) {
      // Returning -1 makes the reader see the end of the stream. The real cause stays in exception
      // until release clears it.
      exception = e;
      return -1;
    }
  }

  public int read(byte[] buff, int off, int len) {
    try {
      return stream.read(buff, off, len);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  public int read(byte[] buff) {
    try {
      return stream.read(buff);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  public void release() {
    exception = null;
    stream = null;
    Queue<RecyclableInputStream> queueRef = RecyclableInputStream.pool;
    // The queue is a plain ArrayDeque, so every access locks on it. The decoder polls it under the
    // same lock.
    synchronized(queueRef) {
    queueRef.offer(this);}
  }

  public synchronized void reset() throws IOException {
    stream.reset();
  }

  public long skip(long byteCount) {
    try {
      return stream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      return 0L;
    }
  }
}
