package app.support;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

/**
 * Accepts every {@link File} and wraps it unchanged in a resource.
 */
public class FileDecoder implements ResourceDecoder {

	@Override
	public boolean handles(Object source, DecodeOptions options) throws IOException {
		// A non-File source throws ClassCastException instead of returning false.
		File file = (File) source;
		return true;
	}

	@Override
	public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
		File file = (File) source;
		// No decoding takes place. Width, height and options are ignored.
		return new FileDataResource(file);
	}
}
