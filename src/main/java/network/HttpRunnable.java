package network;

import download.HttpDownloadTask;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs a GET of url on the calling thread and hands the connection to task, which reads the
 * answer and posts its outcome; a failure to connect is reported to the task as well.
 */
public final class HttpRunnable implements Runnable {

    public final String url;

    public final HttpDownloadTask task;

    public HttpRunnable(String url, HttpDownloadTask task) {
        this.url = url;
        this.task = task;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            task.handleConnection(connection);
        } catch (Exception e) {
            task.handler.sendMessage(task.handler.obtainMessage(1, new Object[]{-1, null, e}));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
