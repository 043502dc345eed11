/*
 * Accept loop of the server: it blocks on the server socket, applies the config's socket options
 * to each accepted socket, wraps it in a new ServerConnection and submits a ConnectionWorker to
 * the executor, so each connection runs as its own task while this thread goes back to accepting.
 * The stopped flag and the interrupt status are checked before each accept; the first exception
 * also ends the loop and goes to the error listener.
 */
package app.socketserver;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import protocol.HttpProcessor;
import http.ErrorListener;
import config.SocketConfig;
import connection.ServerConnection;
import connection.ServerDefaults;

public final class ListenerRunnable implements Runnable {
    public final SocketConfig config;
    public final ServerSocket serverSocket;
    public final HttpProcessor connectionFactory;
    public final ErrorListener eventListener;
    public final ExecutorService executor;
    public final AtomicBoolean stopped;

    public ListenerRunnable(SocketConfig config, ServerSocket serverSocket, HttpProcessor connectionFactory, ErrorListener eventListener, ExecutorService executor) {
        int i = ServerDefaults.DEFAULT;
        this.config = config;
        this.serverSocket = serverSocket;
        this.connectionFactory = connectionFactory;
        this.eventListener = eventListener;
        this.executor = executor;
        this.stopped = new AtomicBoolean(false);
    }

    @Override
    public final void run() {
        SocketConfig socketConfig;
        Socket acceptedSocket;
        ErrorListener errorListener = this.eventListener;
        try {
            while (!this.stopped.get() && !Thread.interrupted()) {
                socketConfig = this.config;
                acceptedSocket = this.serverSocket.accept();
                acceptedSocket.setSoTimeout(socketConfig.soTimeout);
                acceptedSocket.setKeepAlive(socketConfig.keepAlive);
                // Nagle's algorithm is always disabled, whatever the config says.
                acceptedSocket.setTcpNoDelay(true);
                int i = socketConfig.receiveBufferSize;
                // Sizes of zero or below keep the platform default; receiveBufferSize 0 skips the
                // call, 65536 applies it.
                if (i > 0) {
                    acceptedSocket.setReceiveBufferSize(i);
                }
                int i2 = socketConfig.sendBufferSize;
                if (i2 > 0) {
                    acceptedSocket.setSendBufferSize(i2);
                }
                int i3 = socketConfig.soLinger;
                // Any linger value from 0 upward enables SO_LINGER with that many seconds; a
                // negative value leaves the socket's linger setting untouched.
                if (i3 >= 0) {
                    acceptedSocket.setSoLinger(true, i3);
                }
                int i4 = ServerDefaults.DEFAULT;
                ServerConnection serverConnection = new ServerConnection(null, null);
                serverConnection.socketRef.set(acceptedSocket);
                serverConnection.input.source = null;
                serverConnection.output.sink = null;
                this.executor.execute(new ConnectionWorker(this.connectionFactory, serverConnection, errorListener));
            }
        } catch (Exception e) {
            errorListener.onError(e);
        }
    }
}
