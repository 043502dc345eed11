/*
 * Turns the status codes and output bytes of a native call into a typed outcome. parse checks the
 * status against a fixed list of known codes, requires bytes to be present exactly when the status
 * is 0, and maps each known failure code to its own message and detail label. failure builds the
 * results that carry the shared empty byte array, and Channel records which path made the call.
 */
package com.megvii.deviceinfo;

public final class NativeResult {
    /**
     * One zero-length array shared by every failure result, so a failure's bytes are empty rather
     * than null.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final byte[] bytes;
    public final boolean success;
    public final Channel channel;
    public final int status;
    public final int subStatus;
    public final String message;
    public final String detail;

    public NativeResult(byte[] bytes, Channel channel, int status, int subStatus, long durationMs, boolean success, String message, String detail) {
        this.bytes = bytes;
        this.success = success;
        this.channel = channel;
        this.status = status;
        this.subStatus = subStatus;
        Math.max(0L, durationMs);
        this.message = message;
        this.detail = detail;
    }

    /**
     * num holds the status in slot 0 and the sub-status in slot 1; an empty array gives status -1
     * and sub-status 0, a null array throws NullPointerException, and a null channel is recorded
     * as NONE.
     */
    public static NativeResult parse(byte[] bytes, Channel channel, int[] num, long durationMs) {
        Channel target = channel != null ? channel : Channel.NONE;
        int status = num.length > 0 ? num[0] : -1;
        int subStatus = num.length > 1 ? num[1] : 0;
        boolean hasBytes = bytes != null && bytes.length > 0;
        // Unknown codes are sorted out before the byte check, so status 42 fails as
        // native_status_missing even with bytes present, and -1 and 1999 fail the same way.
        switch (status) {
            case -1:
            case 1999:
                return failure(target, status, subStatus, durationMs, "native_status_missing", "native_status_missing");
            case 0:
            case 1001:
            case 1201:
            case 1202:
            case 1301:
            case 1302:
            case 1401:
            case 1402:
            case 1501:
            case 1101:
            case 1102:
            case 1103:
            case 1104:
                break;
            default:
                return failure(target, status, subStatus, durationMs, "native_status_missing", "native_status_missing");
        }
        // only a successful status may carry output bytes
        boolean success = status == 0;
        // Status 0 with null or empty bytes, or a known failure code with bytes, yields
        // native_status_mismatch; for example, status 1401 with 16 bytes reports a mismatch rather
        // than native_encrypt_failed.
        if (hasBytes != success) {
            return failure(target, status, subStatus, durationMs, "native_status_mismatch", "native_status_mismatch");
        }
        // Only status 0 succeeds, and each known failure code gets its own label; codes outside
        // the first switch's list have already returned before this point.
        switch (status) {
            case 0:
                // The caller's array is stored as it is, without a copy.
                return new NativeResult(bytes, target, status, subStatus, durationMs, true, "success", "success");
            case 1001:
                return failure(target, status, subStatus, durationMs, "handle_invalid", "handle_invalid");
            case 1201:
                return failure(target, status, subStatus, durationMs, "jni_input_invalid", "jni_input_invalid");
            case 1202:
                return failure(target, status, subStatus, durationMs, "jni_resource_failed", "jni_resource_failed");
            case 1301:
                return failure(target, status, subStatus, durationMs, "native_json_invalid", "native_json_invalid");
            case 1302:
                return failure(target, status, subStatus, durationMs, "native_input_invalid", "native_input_invalid");
            case 1401:
                return failure(target, status, subStatus, durationMs, "native_encrypt_failed", "native_encrypt_failed");
            case 1402:
                return failure(target, status, subStatus, durationMs, "native_encrypt_output_invalid", "native_encrypt_output_invalid");
            case 1501:
                return failure(target, status, subStatus, durationMs, "jni_output_failed", "jni_output_failed");
            case 1101:
                return failure(target, status, subStatus, durationMs, "private_gate_missing", "private_gate_missing");
            case 1102:
                return failure(target, status, subStatus, durationMs, "private_gate_open_failed", "private_gate_open_failed");
            case 1103:
                return failure(target, status, subStatus, durationMs, "private_gate_empty", "private_gate_empty");
            case 1104:
                return failure(target, status, subStatus, durationMs, "private_gate_expired", "private_gate_expired");
            default:
                return failure(target, status, subStatus, durationMs, "native_unknown", "native_unknown");
        }
    }

    public static NativeResult failure(Channel channel, int status, int subStatus, long durationMs, String message, String detail) {
        return new NativeResult(EMPTY_BYTES, channel, status, subStatus, durationMs, false, message, detail);
    }

    public enum Channel {
        /**
         * label gives each channel a lowercase text name, so WEAK_NETWORK_FALLBACK becomes
         * weak_network_fallback.
         */
        PRIMARY("primary"),
        WEAK_NETWORK_FALLBACK("weak_network_fallback"),
        EXPOSURE("exposure"),
        LOG("log"),
        NONE("none");

        public final String label;

        Channel(String label) {
            this.label = label;
        }
    }
}
