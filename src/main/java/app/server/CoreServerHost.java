/*
 * A server host that also carries the CoreService and host string that ServerStartTask reads when
 * it builds request handlers. Its builder adds no fields, so construction copies only the port,
 * backlog and listener.
 */
package app.server;

import com.talbetix.soulu.server.CoreService;

public final class CoreServerHost extends ServerHost<CoreServerHost.CoreServerHostBuilder> {
    public CoreService service;
    public String host;

    public static final class CoreServerHostBuilder extends ServerHostBuilder<CoreServerHostBuilder, CoreServerHost> {
    }

    public CoreServerHost(CoreServerHostBuilder builder) {
        super(builder);
    }
}
