/*
 * Serves one accepted connection on a worker thread, calling the HTTP processor in a loop until
 * the thread is interrupted or the connection's socket reference is cleared. A single context
 * object is reused across passes, and its attribute map is emptied after each pass so no state
 * carries into the next request. Exceptions end the loop without being reported, and shutdown is
 * attempted on every exit path.
 */
package app.socketserver;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import protocol.DelayedTask;
import protocol.Delegate;
import protocol.HttpProcessor;
import http.ErrorListener;
import connection.ServerConnection;

public final class ConnectionWorker implements Runnable {
    public final HttpProcessor processor;
    public final ServerConnection connection;
    public final ErrorListener listener;

    public ConnectionWorker(HttpProcessor processor, ServerConnection connection, ErrorListener listener) {
        this.processor = processor;
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ErrorListener errorListener = this.listener;
        ServerConnection serverConnection = this.connection;
        try {
            try {
                DelayedTask delayedTask = new DelayedTask();
                Delegate delegate = new Delegate(delayedTask);
                while (!Thread.interrupted() && serverConnection.socketRef.get() != null) {
                    this.processor.handle(this.connection, delegate);
                    ((ConcurrentHashMap) delayedTask.attributes).clear();
                }
                // Reached only when the loop ends normally; the shutdown below still runs
                // afterwards.
                serverConnection.close();
            } catch (Exception unused3) {
                errorListener.getClass();
            }
        } catch (Throwable th) {
            try {
                serverConnection.shutdown();
            } catch (IOException unused2) {
                errorListener.getClass();
            }
            // Throwables that are not Exceptions are rethrown, but only after the shutdown
            // attempt.
            throw th;
        }
        try {
            serverConnection.shutdown();
        } catch (IOException unused) {
            errorListener.getClass();
        }
    }
}
