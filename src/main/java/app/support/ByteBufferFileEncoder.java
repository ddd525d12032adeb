/*
 * Writes a held payload's raw bytes straight to a file and declares that it encodes the source
 * data.
 */
package app.support;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;

public class ByteBufferFileEncoder implements ResourceEncoder, ReadyNotifier
{
    public ByteBufferFileEncoder(int i)
    {
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options)
    {
        PayloadHolder payload = (PayloadHolder) ((ResourceRef) data).get();
        boolean success = false;
        try
        {
            // Writing through a read-only view leaves the decoder's own buffer position unchanged
            // for other readers. An IOException turns the result into false.
            FileIo.toFile(payload.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
            success = true;
        }
        catch (IOException e)
        {
            // a failed write is reported as false
        }
        return success;
    }
    @Override
    public void notifyStart(ReadyCallback listener) {
        // Reports start at once, and cancelLoad does nothing.
        listener.onStart();
    }

    @Override
    public void cancelLoad(ReadyCallback listener) {

    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options)
    {
        return EncodeStrategy.SOURCE;
    }
}
