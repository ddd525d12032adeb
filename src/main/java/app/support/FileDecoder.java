/*
 * A Glide decoder passes a File through as a FileResource, ignoring width, height and options.
 */
package app.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

/**
 * Accepts every {@link File} and wraps it unchanged in a resource.
 */
public class FileDecoder implements ResourceDecoder {

	@Override
	public boolean handles(Object source, Options options) throws IOException {
		// The cast throws ClassCastException for a source that is not a File. Any File source
		// returns true.
		File file = (File) source;
		return true;
	}

	@Override
	public Resource decode(Object source, int width, int height, Options options) throws IOException {
		File file = (File) source;
		return new FileResource(file);
	}
}
