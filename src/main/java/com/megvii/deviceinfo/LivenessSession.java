/*
 * Singleton session that receives the end of a liveness run and relays it to the registered
 * listener's MegLiveDetectPrivateListener. onDetectFinish clears the shared static flags and its
 * own listener and pending state before calling back, so a listener is told of a finish at most
 * once. notifyPreDetect relays pre-detect codes: 1006 changes no state, 1000 keeps the session
 * active, and any other code tears it down the same way a finish does.
 */
package com.megvii.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.megvii.lv5.sdk.manager.MegLiveDetectPrivateListener;

import java.util.HashMap;

public class LivenessSession extends DetectSessionBase {

    public Context context;
    public SessionListener listener;
    public PendingState pending;

    /**
     * The instance is created when Holder is first accessed, and because it keeps a Context field,
     * the StaticFieldLeak lint check is suppressed.
     */
    public static final class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final LivenessSession INSTANCE = new LivenessSession();
    }

    @Override
    public void onDetectFinish(
            int code,
            String msg,
            String traceId,
            LivenessFileInfo fileInfo,
            byte[] data,
            HashMap<String, byte[]> extraData) {
        // Static flags and the session fields are reset before any callback, and the listener is
        // first copied to a local so it can still be notified after the field is cleared.
        CacheHolder.current = null;
        FaceLivenessManager.sdkActive = false;
        DetectSessionBase.detecting = false;
        SessionListener callback = listener;
        listener = null;
        pending = null;
        if (callback != null) {
            // File callbacks need fileInfo: the path callback also needs a non-empty path, the
            // local-file callback fires for any fileInfo, and onDetectFinish fires last whenever a
            // listener exists.
            if (fileInfo != null) {
                String fileName = fileInfo.filePath;
                if (!TextUtils.isEmpty(fileName)) {
                    // The session listener must be a ConfigManager, and its private listener is
                    // read again before each call.
                    MegLiveDetectPrivateListener listener = ((ConfigManager) callback).detectPrivateListener;
                    if (listener != null) {
                        listener.onLivenessFileCallback(fileName);
                    }
                }

                MegLiveDetectPrivateListener listener = ((ConfigManager) callback).detectPrivateListener;
                if (listener != null) {
                    listener.onLivenessLocalFileCallBack(ArgValidator.toLocalFile(fileInfo));
                }
            }
            MegLiveDetectPrivateListener listener = ((ConfigManager) callback).detectPrivateListener;
            if (listener != null) {
                listener.onDetectFinish(code, msg, traceId, data);
            }
        }
    }

    @Override
    public void onResult(DetectEvent event, String traceId, LivenessFileInfo fileInfo,
                          byte[] data, HashMap<String, byte[]> extraData) {
        // File info and extra data are not passed on, so neither file callback fires from this
        // path.
        onDetectFinish(event.code, event.message, traceId, null, data, null);
    }

    public void notifyPreDetect(int code, String msg) {
        // Code 1006 is relayed without clearing anything; with no listener or private listener,
        // nothing is reported.
        if (code == 1006) {
            SessionListener st = listener;
            if (st != null) {
                MegLiveDetectPrivateListener detectListener = ((ConfigManager) st).detectPrivateListener;
                if (detectListener != null) {
                    detectListener.onPreDetectFinish(code, msg);
                    return;
                }
            }
        } else {
            // Captured before the fields are cleared, so the ending code still reaches the
            // listener.
            SessionListener callback = listener;
            // any code other than 1000 ends the session
            if (code != 1000) {
                listener = null;
                DetectSessionBase.detecting = false;
                pending = null;
            }
            if (callback != null) {
                MegLiveDetectPrivateListener listener = ((ConfigManager) callback).detectPrivateListener;
                if (listener != null) {
                    listener.onPreDetectFinish(code, msg);
                }
            }
        }
    }

    public void handlePreDetect(DetectEvent event) {
        notifyPreDetect(event.code, event.message);
    }
}
