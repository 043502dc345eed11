package download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

public abstract class HttpDownloadTask {

	public static final int MESSAGE_SUCCESS = 0;

	public final ResultHandler handler;
	public volatile boolean cancelled;

	public HttpDownloadTask() {
		// Results are posted to the main looper, so every callback runs on the main thread no
		// matter which thread calls handleConnection.
		handler = new ResultHandler(Looper.getMainLooper());
	}

	/**
	 * Fired when the task is cancelled, override to handle in your own code
	 */
	public abstract void onStart();

	/**
	 * Fired when the request is progressed, override to handle in your own code
	 *
	 * @param bytesWritten offset from start of file
	 * @param totalSize    total size of file
	 */
	public abstract void onProgress(final int bytesWritten, final int totalSize);

	/**
	 * Fired when a request returns successfully, override to handle in your own
	 * code
	 *
	 * @param statusCode http status line
	 * @param headers    response headers if any
	 */
	public abstract void onSuccess(final int statusCode, final Map headers);

	/**
	 * Fired when a request fails and needs to be handled, override to handle in
	 * your own code
	 *
	 * @param error the underlying cause of the failure
	 */
	public abstract void onFailure(final Throwable error);

	/**
	 * Used internally to read the server response, so you can provide
	 * correct implementation of data manipulation
	 *
	 * @param httpUrlConnection Connection from which server response should be read
	 * @return response body, may be null
	 */
	public abstract byte[] readResponseBody(HttpURLConnection httpUrlConnection) throws IOException;

	/**
	 * Runs on the caller's thread and blocks on the network. Cancellation is checked after each
	 * blocking step so no result is posted once cancelled.
	 */
	public final void handleConnection(final HttpURLConnection urlConnection) {
		if (cancelled)
			return;

		try {
			final int status = urlConnection.getResponseCode();
			if (cancelled)
				return;

			// Any status of 300 or above, redirects included, is reported as a failure with a
			// RuntimeException carrying the code.
			if (status >= 300) {
				Message message = Message.obtain(handler, 1, new Object[]{
						status,
						urlConnection.getHeaderFields(),
						new RuntimeException("httpCode=" + status)
				});

				handler.sendMessage(message);

			} else {
				final byte[] responseBody = readResponseBody(urlConnection);
				if (cancelled)
					return;

				Message message = Message.obtain(handler, 0, new Object[]{
						status,
						urlConnection.getHeaderFields(),
						responseBody
				});

				handler.sendMessage(message);
			}
		} catch (Exception ex) {
			ex.printStackTrace();

			// Status -1 marks an exception rather than an HTTP code; getHeaderFields here may need
			// the connection again.
			Message message = Message.obtain(handler, 1, new Object[]{
					-1,
					urlConnection.getHeaderFields(),
					ex
			});

			handler.sendMessage(message);
		}
	}

	public final class ResultHandler extends Handler {

		private static final int MESSAGE_FAILURE = 1;
		private static final int MESSAGE_PROGRESS = 4;
		private static final int MESSAGE_CANCEL = 6;

		public ResultHandler(final Looper looper) {
			super(looper);
		}

		@Override
		public final void handleMessage(final Message msg) {
			final Object[] response;
			int statusCode;
			Map headers;
			byte[] responseBody;
			Throwable throwable;

			switch (msg.what) {
				case MESSAGE_FAILURE:
					response = (Object[]) msg.obj;
					if (response == null || response.length < 3) {
						Log.e("\u0758.\u05d0", "FAILURE_MESSAGE didn't got enough params");
						return;
					}

					// Cancellation is checked again on the main thread because it may be set after
					// the message was posted.
					if (cancelled) {
						return;
					}

					statusCode = ((int) response[0]);
					headers = (Map) response[1];
					throwable = (Throwable) response[2];

					onFailure(throwable);
					break;

				case MESSAGE_SUCCESS:
					response = (Object[]) msg.obj;
					if (response == null || response.length < 3) {
						Log.e("\u0758.\u05d0", "SUCCESS_MESSAGE didn't got enough params");
						return;
					}

					if (cancelled) {
						return;
					}

					statusCode = ((int) response[0]);
					headers = (Map) response[1];
					responseBody = (byte[]) response[2];

					onSuccess(statusCode, headers);
					break;

				case MESSAGE_PROGRESS:
					response = (Object[]) msg.obj;
					if (response == null || response.length < 2) {
						Log.e("\u0758.\u05d0", "PROGRESS_MESSAGE didn't got enough params");
						return;
					}

					// Errors thrown from onProgress are logged and ignored so the download keeps
					// running.
					try {
						if (!cancelled) {
							onProgress(((int) response[0]), ((int) response[1]));
						}
					} catch (Throwable t) {
						t.printStackTrace();
						// Do nothing, just log
					}
					break;

				case MESSAGE_CANCEL:
					cancelled = true;
					// This message sets cancelled and then calls onStart, which the doc above
					// calls the cancel callback.
					onStart();
					break;
			}
		}
	}
}
