/*
 * Builds and launches the HTTP server for a CoreServerHost on whatever thread runs this task. Any
 * exception during setup is reported instead of thrown. On success, a runnable posted to the main
 * handler broadcasts state 1 with the local IP address, and a JVM shutdown hook is added. On
 * failure, a posted runnable broadcasts state 2 with the exception message. Both broadcasts happen
 * only when the host has a listener.
 */
package app.server;

import com.talbetix.soulu.server.CoreService;
import com.talbetix.soulu.server.CoreService$1;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.consent.IpAddressUtils;
import app.executor.MainExecutor;
import app.server2.HandlerRegistry;
import http.RequestHandler;
import app.server2.ServerInfo;
import app.service.ServerManager;
import app.socketserver.HttpServerBuilder;
import app.trace.TraceLog;

import http.ErrorListener;

public final class ServerStartTask implements Runnable {
    public final ServerHost owner;

    /**
     * The constructor accepts only a CoreServerHost, so the later cast of owner to CoreServerHost
     * always succeeds.
     */
    public ServerStartTask(CoreServerHost coreServerHost) {
        this.owner = coreServerHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServerHost this$0 = this.owner;
        try {
            HttpServerBuilder serverBuilder = new HttpServerBuilder();
            // If owner were null, getClass would throw NullPointerException here. That happens
            // inside the try, so it would go to the error broadcast.
            this$0.getClass();
            int i = this$0.backlog;
            // The host's backlog becomes the first argument of the socket configuration. The other
            // arguments are fixed.
            serverBuilder.socketConfig = new xg.u5d2(i, 0, 8192, true, true, 8192, 8192);
            serverBuilder.port = this$0.port;
            serverBuilder.exceptionListener = new ServerHost.NoopServerCallback();
            serverBuilder.serverInfo = ServerInfo.USER_AGENT;
            CoreServerHost coreServerHost = (CoreServerHost) this$0;
            CoreService service = coreServerHost.service;
            RequestHandler requestHandler = new RequestHandler(service);
            // The registry gets the same service as the request handler before register runs.
            // Reflection failures during register are wrapped as RuntimeException, so the outer
            // catch reports them too.
            HandlerRegistry handlerMapping = new HandlerRegistry();
            handlerMapping.service = service;
            try {
                handlerMapping.register(requestHandler, coreServerHost.host);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e9) {
                throw new RuntimeException(e9);
            }
            // The handler map is created only if the builder has none. The "*" key then routes
            // every request pattern to the single RequestHandler.
            if (serverBuilder.handlerMap == null) {
                serverBuilder.handlerMap = new HashMap<>();
            }
            serverBuilder.handlerMap.put("*", requestHandler);
            serverBuilder.listener = ErrorListener.NO_OP;
            // The server is built before ב is invoked on it. running becomes true only if neither
            // step throws.
            this$0.server = serverBuilder.build();
            this$0.server.ב();
            this$0.running = true;
            MainExecutor instance = MainExecutor.getInstance();
            // This runnable runs later on the main handler, so the broadcast happens after run has
            // returned. The host address is null when getLocalIpAddress returns null, so state 1
            // can be sent with a null address.
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    CoreService$1 callback = ServerStartTask.this.owner.listener;
                    if (callback != null) {
                        TraceLog.beginTrace("onStarted", "com/talbetix/soulu/server/CoreService$1");
                        InetAddress address = IpAddressUtils.getLocalIpAddress();
                        CoreService coreService = callback.this$0;
                        String hostAddress = address != null ? address.getHostAddress() : null;
                        int state = ServerManager.$stable;
                        TraceLog.beginTrace("onServerStart", "com/talbetix/soulu/server/ServerManager");
                        ServerManager.broadcastState(coreService, 1, hostAddress);
                        TraceLog.endTrace("onServerStart", "com/talbetix/soulu/server/ServerManager");
                        TraceLog.endTrace("onStarted", "com/talbetix/soulu/server/CoreService$1");
                    }
                }
            };
            instance.getClass();
            MainExecutor.mainHandler.post(runnable);
            // A new hook is registered on every successful run. At JVM shutdown it invokes א on
            // whatever server owner holds at that moment, the same call ServerStopTask makes.
            Runtime.getRuntime().addShutdownHook(new Thread() {
                @Override
                public final void run() {
                    ah.u5d0_2 server = ServerStartTask.this.owner.server;
                    TimeUnit unit = TimeUnit.SECONDS;
                    server.א();
                }
            });
            return;
        } catch (Exception e10) {
            MainExecutor instance2 = MainExecutor.getInstance();
            Runnable runnable2 = new Runnable() {
                @Override
                public final void run() {
                    CoreService$1 callback = ServerStartTask.this.owner.listener;
                    if (callback != null) {
                        TraceLog.beginTrace("onException", "com/talbetix/soulu/server/CoreService$1");
                        Throwable error = e10;
                        error.printStackTrace();
                        CoreService coreService = callback.this$0;
                        String message = error.getMessage();
                        int state = ServerManager.$stable;
                        TraceLog.beginTrace("onServerError", "com/talbetix/soulu/server/ServerManager");
                        ServerManager.broadcastState(coreService, 2, message);
                        TraceLog.endTrace("onServerError", "com/talbetix/soulu/server/ServerManager");
                        TraceLog.endTrace("onException", "com/talbetix/soulu/server/CoreService$1");
                    }
                }
            };
            instance2.getClass();
            MainExecutor.mainHandler.post(runnable2);
            return;
        }
    }
}
