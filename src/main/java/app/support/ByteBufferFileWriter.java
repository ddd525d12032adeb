/*
 * Gathers small helpers that give an object's simple class name, its identity hash in hex, or a
 * continuation's debug text, and writes a ByteBuffer to a file, turning any IOException into a
 * false return.
 */
package app.support;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileWriter implements Encoder, ModelWriter {

  public ByteBufferFileWriter(int type) {}

  public static final String simpleNameOf(Object o) {
    return o.getClass().getSimpleName();
  }

  public static final String hexAddressOf(Object o) {
    return Integer.toHexString(System.identityHashCode(o));
  }

  public static final String toDebugString(Continuation<?> continuation) {
    String text;
    if (continuation instanceof DispatchedContinuation) {
      text = continuation.toString();
    } else {
      Object result;
      try {
        // String concatenation calls toString(), which may throw, so the Throwable is wrapped as a
        // failure result instead of propagating.
        result = continuation + "@" + hexAddressOf(continuation);
      } catch (Throwable e) {
        result = ResultFactory.createFailure(e);
      }
      // Falls back to the class name when toString() failed.
      text = (String) (ResultValues.exceptionOrNull(result) != null ? continuation.getClass().getName() + "@" + hexAddressOf(continuation) : result);
    }
    return text;
  }

  @Override public boolean writeToFile(Object data, File file, EncodeOptions options) {
    // The cast throws ClassCastException when data is not a ByteBuffer, and only IOException is
    // caught below.
    ByteBuffer bb = (ByteBuffer)data;
    try {
      FileIo.writeBuffer(bb, file);
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
