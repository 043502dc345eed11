// Stand-in for the NetEase device-protection (anti-cheat) SDK (com.netease.htprotect): there is no
// protection service here, so it starts but every token request is answered as unavailable.
package com.netease.htprotect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

public class HTProtect {
    private static volatile boolean initialized;
    private static volatile HTPCallback callback;

    public static void init(Context context, String productId, HTPCallback htpCallback, HTProtectConfig config) {
        callback = htpCallback;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** No protection service answers here: the callback gets code 503 and no token, on the main thread. */
    public static void getTokenAsync(int timeoutMs, String businessId, final GetTokenCallback tokenCallback) {
        final AntiCheatResult result = new AntiCheatResult(AntiCheatResult.SERVICE_UNAVAILABLE,
                initialized ? "SERVICE_UNAVAILABLE" : "NOT_INITIALIZED", null);
        if (tokenCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> tokenCallback.onResult(result));
        }
    }
}
