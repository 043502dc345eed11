/*
 * Runnable that picks one of three static calls by its stored type and casts its three untyped
 * fields to that call's parameter types. Type 0 goes to Util, type 1 to OfflineLicenseHelper and
 * every other value to AFd1uSDK, so what each field holds depends on the type.
 */
package androidx.media3.common.util;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.appsflyer.internal.AFd1uSDK;

import callbacks.DrmCallback;

public final class LicenseDispatchTask implements Runnable {
    public final int type;
    public final Object helper;
    public final Object callback;
    public final Object session;

    /**
     * Fixes type 1; each field gets the argument that case 1 later casts it back to.
     */
    public LicenseDispatchTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, DrmCallback drmCallback) {
        this.type = 1;
        this.helper = offlineLicenseHelper;
        this.callback = drmCallback;
        this.session = drmSession;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Util.א((DrmCallback) this.callback, (Runnable) this.helper, this.session);
                return;
            case 1:
                OfflineLicenseHelper.ג((DrmSession) this.session, (OfflineLicenseHelper) this.helper, (DrmCallback) this.callback);
                return;
            // Any type other than 0 or 1 lands here and needs an AFd1uSDK in callback, a Throwable
            // in helper and a String in session.
            default:
                AFd1uSDK.א((AFd1uSDK) this.callback, (Throwable) this.helper, (String) this.session);
                return;
        }
    }

    public LicenseDispatchTask(Object callback, Object helper, Object session, int i) {
        this.type = i;
        this.callback = callback;
        this.helper = helper;
        this.session = session;
    }
}
