// Stand-in for the liveness SDK's native engine (com.evvemex.csg.lv5.lib): there is no face-detection
// engine or native crypto here. A detector cannot be created (D1 gives handle 0, which the callers
// treat as "no detector"), every per-handle query answers "nothing detected", and the request
// crypto refuses.
package com.evvemex.csg.lv5.lib.jni;

/** Request crypto of the liveness SDK; not available without the native library. */
public class Spring {
    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("liveness crypto is not available (no native library)");
    }

    public static byte[] C1(boolean debug, byte[] data) {
        throw unavailable();
    }

    public static byte[] C6(boolean useApiKey, String key, String sign, String extra) {
        throw unavailable();
    }
}
