package com.megvii.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.evvemex.csg.lv5.lib.jni.Spring;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

// Pending detection session. Holds the callback that waits for the pre-detect and
// final detect results, plus the request and config of the current run.
public class DetectSession extends DetectSessionBase {

    public Context context;
    public DetectCallback callback;
    public DetectConfig config;
    public DetectRequest pendingRequest;

    public DetectState syncSource;
    public String sessionId;

    // Delivers a pre-detect result. For 1006 the init reports are sent again before
    // notifying and the session is kept; any other code except 1000 clears the session.
    public void finishPreDetect(int code, String message) {
        // Code 1006 keeps callback, config and request in place, so the retried init can still
        // reach the same callback; the notify runs after the reports are rebuilt.
        if (code == 1006) {
            if (this.callback != null) {
                startPreDetect(this.context, this.config);
                this.callback.onPreDetectFinish(code, message);
            }
            return;
        }

        DetectCallback cb;
        synchronized (this) {
            // Any code other than 1000 ends the session: the callback is taken once and cleared
            // under the lock, so a later result finds nothing to notify.
            if (code != 1000) {
                cb = this.callback;
                this.callback = null;
                busy = false;
                this.pendingRequest = null;
                this.config = null;
            } else {
                cb = this.callback;
            }
        }
        // The callback runs outside the lock so it can start a new session without blocking on
        // this object.
        if (cb != null) {
            cb.onPreDetectFinish(code, message);
        }
    }

    // Final detect result. Hands the frames to the image listener when mode 3 succeeded,
    // clears the session and passes file info and the result to the callback.
    @Override
    public void onDetectComplete(int code, String msg, String ext, LivenessFileInfo fileInfo, byte[] v5Buf, HashMap<String, byte[]> frames) {
        DetectCallback cb;
        String path;

        // The cached entry is dropped before anything else, even when no request is pending.
        CacheHolder.current = null;

        DetectRequest req;
        synchronized (this) {
            // The request is taken and cleared under the lock, so frames are handed out at most
            // once per session.
            req = this.pendingRequest;
            this.pendingRequest = null;
        }

        if (req != null && DetectMode.value == 3 && code == 1000) {
            // The pending request is only ever a LiveDetectManager here; the cast fails for any
            // other DetectRequest.
            LiveDetectManager mgr = (LiveDetectManager)req;
            if (mgr.imageListener != null) {
                mgr.imageListener.onImageData(frames, v5Buf);
            }
        }

        // Session state is reset before the callbacks run, so a callback that starts a new
        // detection sees a free session.
        synchronized (this) {
            FaceLivenessManager.sdkActive = false;
            busy = false;
            cb = this.callback;
            this.callback = null;
            this.config = null;
        }

        if (cb != null) {
            // The file path is reported only when non-empty, but file info itself is passed
            // whenever it exists.
            if (fileInfo != null) {
                path = fileInfo.path;
                if (!TextUtils.isEmpty(path)) {
                    cb.onLivenessFileCallback(path);
                }
                cb.onFileInfo(fileInfo);
            }
            cb.onDetectFinish(code, msg, ext);
        }
    }

    // Forwards the event's code and message as the final result, without file info or frames.
    @Override
    public void onDetectRaw(DetectEvent evt, String v5Blob, LivenessFileInfo fileInfo, byte[] v5Buf, HashMap<String, byte[]> frames) {
        // File info and frames are passed as null, so no file callback or image hand-off happens
        // on this path.
        onDetectComplete(evt.code, evt.message, v5Blob, null, v5Buf, null);
    }

    // Sends the init reports for the token again. When the native libraries load and the
    // agreement flag is set, the signed payload is uploaded, or for type 5 handed to the
    // embedder's data-sync callback.
    public final void startPreDetect(Context context, DetectConfig config) {
        DetectConfig cfg = config;

        if (context == null) return;
        if (cfg == null) return;
        // cfg was checked above, so this null test never applies; an empty token stops the call.
        String token = (config == null ? null : config.token);
        if (TextUtils.isEmpty(token)) return;

        // The report list is replaced under the class lock, so appends from other threads never
        // land in a half-reset list.
        synchronized (CacheHolder.class) {
            CacheHolder.entries = new JSONArray();
        }
        CacheHolder.lastKey = "";

        ParamsBuilder builder = new ParamsBuilder(context);
        Map<String, Object> params = builder.build(token);
        ((HashMap)params).put("index", 0);

        // The module name is set before each build because it is a shared static that other code
        // may change in between.
        ReportBuilder2.module = "liveness-sdk";
        ReportBuilder2 reportBuilder = ReportBuilder2.ReportHolder.INSTANCE;
        CacheHolder.append(reportBuilder.build(params));

        ReportBuilder2.module = "liveness-sdk";
        CacheHolder.append(reportBuilder.build("start_init", token, 4, 1));

        ReportBuilder2.module = "liveness-sdk";
        CacheHolder.append(ReportBuilder2.withCode(
                reportBuilder.build("fail_init:REQUEST_FREQUENTLY", token, 4, 2), 1006, "REQUEST_FREQUENTLY"));

        // Upload is skipped without an upload URL or for liveness type 3; only the queued reports
        // stay.
        boolean fallthrough = true;
        if (cfg.uploadUrl == null) fallthrough = false;
        if (token == null) fallthrough = false;
        if (cfg.livenessType == 3) fallthrough = false;
        if (fallthrough) {
            try {
                // A native library that fails to load ends the call quietly, before any encryption
                // is tried.
                System.loadLibrary("csgface_v5");
                System.loadLibrary("finauthlivenessv5Ex");
            } catch (Throwable t) {
                return;
            }
            // Nothing is sent unless the agreement flag is non-zero.
            if (AgreementPrefs.get(context).agreedFlag == 0) return;
            try {
                String sign = LivenessRequestBuilder.buildSignedPayload(context, token);
                String key = CacheHolder.currentKey();
                byte[] encrypted = Spring.C6(DetectConstants.useApiKey, key, sign, "");
                // Every type but 5 uploads the raw encrypted bytes and stops here.
                if (cfg.livenessType != 5) {
                    UploadManager.getInstance().upload(
                            context, cfg.uploadUrl, token, 2, encrypted,
                            -1, 5, null, "unknown", "unknown");
                    return;
                }

                // Type 5 hands the bytes Base64-encoded to the embedder's sync callback, only when
                // a registry state and a dataSync are set.
                String b64 = Base64.encodeToString(encrypted, 0);
                DetectSession sess = DetectRegistry.session;
                DetectState state = DetectRegistry.RegistryHolder.INSTANCE.state;
                if (state != null) {
                    SyncResultCallback cb = new SyncResultCallback(this);
                    LiveDetectManager mgr = (LiveDetectManager)state;
                    if (mgr.dataSync != null) {
                        mgr.dataSync.performDataSync(
                                token, 2, b64, new LiveDetectManager.SyncCallbackAdapter(mgr, cb));
                    }
                }
            } catch (Throwable t) {
                // silently swallowed
            }
        }
    }

    // shared instance
    public static final class SingletonHolder {
        /**
         * The shared instance holds a Context, hence the lint suppression.
         */
        @SuppressLint({"StaticFieldLeak"})
        public static final DetectSession INSTANCE = new DetectSession();
    }
}
