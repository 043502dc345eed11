/*
 * Handles the stop path for a CoreServerHost. If a server instance exists, it invokes א on it,
 * marks the host as not running, and posts a runnable to the main handler that broadcasts state 4
 * with no extra data. The broadcast happens only when the host has a listener. When server is
 * still null, the task does nothing at all.
 */
package app.server;

import com.talbetix.soulu.server.CoreService;
import com.talbetix.soulu.server.CoreService$1;

import java.util.concurrent.TimeUnit;

import app.executor.MainExecutor;
import app.service.ServerManager;
import app.trace.TraceLog;

public final class ServerStopTask implements Runnable {
    public final ServerHost owner;

    public ServerStopTask(CoreServerHost coreServerHost) {
        this.owner = coreServerHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServerHost this$0 = this.owner;
        ah.u5d0_2 httpServer = this$0.server;
        // A host whose start never built a server skips everything, including running=false and
        // the broadcast.
        if (httpServer != null) {
            TimeUnit unit = TimeUnit.SECONDS;
            httpServer.א();
            // running is cleared right after א returns, on the calling thread, before the
            // main-thread broadcast is posted.
            this$0.running = false;
            MainExecutor instance = MainExecutor.getInstance();
            // The broadcast runs later on the main handler. If listener is null, the stop goes
            // unreported even though the server was stopped.
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    CoreService$1 callback = ServerStopTask.this.owner.listener;
                    if (callback != null) {
                        TraceLog.beginTrace("onStopped", "com/talbetix/soulu/server/CoreService$1");
                        CoreService service = callback.this$0;
                        int state = ServerManager.$stable;
                        TraceLog.beginTrace("onServerStop", "com/talbetix/soulu/server/ServerManager");
                        TraceLog.beginTrace("sendBroadcast", "com/talbetix/soulu/server/ServerManager");
                        ServerManager.broadcastState(service, 4, null);
                        TraceLog.endTrace("sendBroadcast", "com/talbetix/soulu/server/ServerManager");
                        TraceLog.endTrace("onServerStop", "com/talbetix/soulu/server/ServerManager");
                        TraceLog.endTrace("onStopped", "com/talbetix/soulu/server/CoreService$1");
                    }
                }
            };
            instance.getClass();
            MainExecutor.mainHandler.post(runnable);
        }
    }
}
