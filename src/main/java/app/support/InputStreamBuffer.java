package app.support;

import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class reads the entire content of an InputStream into a ByteArrayOutputStream,
 * allowing you to reuse the data from the stream (since the InputStream can only be read once).
 */
public class InputStreamBuffer {

    /**
     * Read to its end by the constructor and not closed here; closing stays with the caller.
     */
    public final InputStream input;  // Original input stream to read data from
    public ByteArrayOutputStream buffer;  // Stores the data read from the input stream

    static {
        // Only touches GraphicsUtils.sharedMatrix when the class loads; the local variable is
        // never used.
        Matrix matrix = GraphicsUtils.sharedMatrix;
    }

    public InputStreamBuffer(InputStream input) {
        this.input = input;
        try {
            buffer = new ByteArrayOutputStream();  // Initialize the buffer
            int dataPiece = 0;
            // Reads in chunks of 256 bytes, so a 600-byte stream takes three reads: 256, 256 and
            // 88 bytes.
            byte[] bytes = new byte[256];  // Small byte array buffer to temporarily hold the read data

            // Continuously read data from the input stream and write it to the buffer
            while (-1 != (dataPiece = this.input.read(bytes))) {
                buffer.write(bytes, 0, dataPiece);  // Write the read data to the buffer
            }
            buffer.flush();  // Ensure all data is written to the buffer
        } catch (IOException e) {
            // On a read error the constructor still returns normally, so buffer may hold only part
            // of the stream.
            e.toString();  // The error is ignored; what was read so far stays in the buffer
        }
    }

}
