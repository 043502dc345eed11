package app.im.connect;


import app.trace.TraceLog;

public final class ConnectionRetryRunnable implements Runnable {

    // Selects which task runs: 0 = retry the connection; other values do nothing
    public final int type;

    public ConnectionRetryRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Type 0 retries after a socket failure, rechecking shouldConnect first so no connect flow
        // starts once connecting is no longer wanted.
        switch (this.type) {
            case 0:
                TraceLog.beginTrace("onFailure$lambda$6$lambda$5", "com/talbetix/soulu/im_connect/CustomImWsManager$openWebSocket$newWs$1");
                TraceLog.beginTrace("access$shouldConnect", "com/talbetix/soulu/im_connect/CustomImWsManager");
                boolean shouldConnect = CustomImWsManager.shouldConnect();
                TraceLog.endTrace("access$shouldConnect", "com/talbetix/soulu/im_connect/CustomImWsManager");
                if (shouldConnect) {
                    TraceLog.beginTrace("access$startConnectFlow", "com/talbetix/soulu/im_connect/CustomImWsManager");
                    CustomImWsManager.startConnectFlow();
                    TraceLog.endTrace("access$startConnectFlow", "com/talbetix/soulu/im_connect/CustomImWsManager");
                }
                TraceLog.endTrace("onFailure$lambda$6$lambda$5", "com/talbetix/soulu/im_connect/CustomImWsManager$openWebSocket$newWs$1");
                break;
            default:
                // The merged class's other role (Facebook SDK's ModelManager.enable task) is a
                // copy of a library internal; nothing in the app creates it, so it is left out.
                break;
        }
    }
}
