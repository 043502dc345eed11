// Stand-in for the Megvii liveness SDK's public API (com.megvii.lv5.sdk): the configuration, results
// and callbacks that the app's liveness code exchanges with it. The liveness service itself is not rebuilt.
package com.megvii.lv5.sdk.listener;

/** Carries the detection's data to the embedder's server and back. */
public interface MegLiveDataSyncCallback {
    void performDataSync(String taskId, int dataType, String dataJson, SyncResult result);

    void onGetEvmetecData(byte[] data);

    interface SyncResult {
        void onSyncResult(int code, String body);
    }
}
