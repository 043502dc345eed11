/*
 * Adapts detection callbacks to the LoadingActivity's live detect manager: raw data goes to its
 * data sync callback, and startDetect runs a data sync with the activity's session token, then
 * returns the response body tagged with the caller's mode flag.
 */
package com.megvii.deviceinfo;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;
import com.megvii.lv5.sdk.listener.MegLiveDataSyncCallback;

public class DetectDataBridge implements DetectCallback {
    public final LoadingActivity activity;

    public DetectDataBridge(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvmetecData(byte[] data) {
        // The activity's manager must be a LiveDetectManagerImpl, and with no sync callback
        // registered the data is dropped.
        MegLiveDataSyncCallback callback = ((LiveDetectManagerImpl) activity.liveDetectManager).dataSyncCallback;
        if (callback != null) {
            callback.onGetEvmetecData(data);
        }
    }

    @Override
    public void startDetect(String token, int modeFlag, String payload, final ResultCallback resultCallback) {
        final int syncState;
        // Mode flag 1 gives sync state 1 and flag 2 gives 2; any other flag, such as 0 or 3,
        // becomes -1.
        switch (modeFlag) {
            case 1:
                syncState = 1;
                break;
            case 2:
                syncState = 2;
                break;
            default:
                syncState = -1;
                break;
        }
        final LiveDetectManager internal = activity.liveDetectManager;
        ((LiveDetectManagerImpl) internal).performDataSync(
            activity.sessionToken,
            syncState,
            payload,
            new ResponseCallback() {
                @Override
                public void onResponse(final int status, final String body) {
                    resultCallback.onResponse(modeFlag, body);
                }
            }
        );
    }
}
