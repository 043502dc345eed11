/*
 * The shared base for server hosts. The constructor copies port, backlog and listener from a
 * builder. ServerStartTask and ServerStopTask then write the running flag and the server instance.
 * The constructor accepts only a CoreServerHost builder.
 */
package app.server;

import com.talbetix.soulu.server.CoreService$1;

import app.socketserver.ServerEventListener;

public abstract class ServerHost<T extends ServerHost.ServerHostBuilder> {
    public final int backlog;
    public final CoreService$1 listener;
    public final int port;
    public boolean running;
    public ah.u5d0_2 server;

    /**
     * ServerStartTask passes this to the HTTP builder as its exception listener. It declares no
     * methods of its own.
     */
    public static final class NoopServerCallback implements ServerEventListener {
    }

    public ServerHost(CoreServerHost.CoreServerHostBuilder builder) {
        this.port = builder.port;
        this.backlog = builder.backlog;
        this.listener = builder.listener;
    }

    public static abstract class ServerHostBuilder<T extends ServerHostBuilder, S extends ServerHost> {
        public int backlog;
        public CoreService$1 listener;
        public int port;
    }
}
