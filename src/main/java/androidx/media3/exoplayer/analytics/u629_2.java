/*
 * Serves two callback roles with one pair of fields. As a ListenerSet event, it passes the event
 * time and media metadata to DefaultAnalyticsCollector.ׯ, once for each AnalyticsListener it is
 * invoked with. As a task continuation, it reads an HTTP connection from the Task in the task
 * field and reports the outcome to the u5d4 in the handler field. Each role needs the fields to
 * hold the types it casts them to. On the fetch path, client.ב is set while the attempt runs and
 * cleared in finally, and then either client.ז or client.ח is called.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.u5d3;
import com.google.firebase.remoteconfig.internal.u5d4;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import tasks.RemoteConfigTasks;
import tasks.ResultCallback;

import errors.ActivityLifecycleManager2;

public final class u629_2 implements ListenerSet.Event, ResultCallback {
    public final Object handler;
    public final Object task;

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.ׯ((AnalyticsListener.EventTime) this.handler, (MediaMetadata) this.task, (AnalyticsListener) obj);
    }

    @Override
    public final Object then(Task task) {
        // The Task passed in is ignored; the continuation works on the Task stored in the task
        // field.
        try {
            return handleFetchResult((u5d4) this.handler, (Task) this.task);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves this method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public u629_2(Object obj, Object obj2) {
        this.handler = obj;
        this.task = obj2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    private static Object handleFetchResult(u5d4 client, Task fetchTask) throws Throwable {
        HttpURLConnection connection = null;
        Integer responseCode = null;
        try {
            // A failed task becomes an IOException, so it takes the same path as a network error:
            // responseCode stays null and the attempt counts as retryable.
            if (!fetchTask.isSuccessful()) {
                throw new IOException(fetchTask.getException());
            }
            synchronized (client) {
                client.ב = true;
            }
            connection = (HttpURLConnection) fetchTask.getResult();
            // getResponseCode can itself throw IOException, which also leaves responseCode null.
            int code = connection.getResponseCode();
            responseCode = code;
            if (code == 200) {
                synchronized (client) {
                    client.ג = 8;
                }
                client.מ.ד(0, u5d3.ו);
                client.י(connection).ג();
            }
        } catch (IOException e) {
            // Connection failures fall through to the backoff handling below.
        } finally {
            // Runs even when connection is still null, for example after a failed task.
            u5d4.ב(connection);
            synchronized (client) {
                client.ב = false;
            }
            // A missing response code counts as retryable; otherwise u5d4.ד decides from the code.
            boolean retryable = responseCode == null || u5d4.ד(responseCode);
            if (retryable) {
                client.ך(new Date(System.currentTimeMillis()));
            }
            // The order matters: responseCode is unboxed only after !retryable proves it non-null,
            // and a non-null code means connection was assigned, so getErrorStream below has a
            // connection.
            if (!retryable && responseCode != 200) {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);
                if (responseCode == 403) {
                    // For a 403, the formatted message is replaced by what u5d4.ו returns for the
                    // error stream.
                    message = u5d4.ו(connection.getErrorStream());
                }
                client.ז(new ActivityLifecycleManager2(responseCode, message, 0));
            } else {
                client.ח();
            }
        }
        // Throwables other than IOException skip this return and propagate once the finally block
        // has run.
        return RemoteConfigTasks.forResult(null);
    }
}
