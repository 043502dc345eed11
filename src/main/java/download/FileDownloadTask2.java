/*
 * Saves an HTTP response body straight to a file instead of memory. readResponseBody copies the
 * stream in 4 KB chunks into file, posting a progress message to the handler after each chunk, and
 * returns null. The success callback then calls onDownloaded. Subclasses supply onDownloaded and
 * the remaining HttpDownloadTask callbacks.
 */
package download;

import android.os.Message;

import game.engine.update.FileUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public abstract class FileDownloadTask2 extends HttpDownloadTask {

	public final File file;

	public FileDownloadTask2(final File file) {
		this.file = file;
	}

	@Override
	public final byte[] readResponseBody(final HttpURLConnection urlConnection) throws IOException {
		InputStream stream = urlConnection.getInputStream();

		if (stream != null) {

			long lenght = urlConnection.getContentLength();

			if (lenght > Integer.MAX_VALUE) {
				throw new IllegalArgumentException("HTTP entity too large to be buffered in memory");
			}

			FileOutputStream buffer = null;

			try {
				buffer = new FileOutputStream(file);
				try {
					final byte[] tmp = new byte[4096];
					int count;
					int size = 0;
					// The copy stops at end of stream or once cancelled is set. A cancelled copy
					// leaves a partial file behind.
					while ((count = stream.read(tmp)) != -1 && !cancelled) {
						size = size + count;
						buffer.write(tmp, 0, count);
						// Code 4 is handled by ResultHandler as progress. With an unknown length
						// of -1, the total is sent as 1, so after 8192 bytes it reports (8192, 1).
						handler.sendMessage(Message.obtain(handler, 4, new Object[]{size, (int) (lenght > 0 ? lenght : 1)}));
					}
				} finally {
					// The input stream is closed here even if a write fails. The outer finally
					// closes the output file.
					FileUtils2.closeQuietly(stream);
				}
				buffer.flush();
			} catch (OutOfMemoryError e) {
				System.gc();
				throw new IOException("File too large to fit into available memory");
			} finally {
				FileUtils2.closeQuietly(buffer);
			}
		}
		// Null is returned because the body already sits in file and is not kept in memory.
		return null;
	}

	@Override
	public final void onSuccess(final int statusCode, final Map headers) {
		onDownloaded();
	}

	/**
	 * Called when the download has finished; {@link #file} can be used then.
	 */
	public abstract void onDownloaded();

}
