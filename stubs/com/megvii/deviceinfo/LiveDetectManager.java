// Stand-in for the liveness SDK's entry point (com.megvii.deviceinfo.LiveDetectManager; the partial copy of
// the SDK in src/main/java is kept out of every build). There is no face-liveness engine or verification
// service here: every start is answered at once through the listener's pre-detect callback with the
// SDK's own code for a detector that cannot be had (1001, "handle_invalid").
package com.megvii.deviceinfo;

import android.content.Context;

import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;

public class LiveDetectManager {

    /** Holder idiom: the instance is created on first access to INSTANCE. */
    public static final class SingletonHolder {
        public static final LiveDetectManager INSTANCE = new LiveDetectManager();
    }

    /** Detection is unavailable: the listener hears so before this returns. */
    public void startDetect(Context context, MegLiveDetectConfig config, MegLiveDetectListener listener) {
        if (listener != null) {
            listener.onPreDetectFinish(1001, "handle_invalid");
        }
    }
}
