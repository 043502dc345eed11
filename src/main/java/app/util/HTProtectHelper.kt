package app.util

import app.image.JsonUtils
import com.netease.htprotect.HTProtect
import com.talbetix.soulu.common.data.HTToken
import com.tencent.mars.xlog.Log

/**
 * The risk-control (HTProtect) side of sign-in: the device fingerprint the server gives, and
 * anti-cheat tokens per business id. HTProtectCallback stores each token it receives under
 * "ht_token_<businessId>".
 */
object HTProtectHelper {

    private const val TAG = "HTProtectHelper"
    private const val BUSINESS_ID = "YOUR_BUSINESS_ID"
    private const val KEY_FINGERPRINT = "ht_device_finger_id"
    private const val TOKEN_TIMEOUT_MS = 3000

    /** Set once HTProtect.init has returned (InitTaskRunnable(0)). */
    @JvmField
    var initialized = false

    /** Starts HTProtect on a worker thread when it has not been started. */
    @JvmStatic
    fun init() {
        if (!initialized) {
            ThreadUtils.execute(InitTaskRunnable(0))
        }
    }

    @JvmStatic
    fun getBusinessIdRegister(): String = BUSINESS_ID

    @JvmStatic
    fun getBUSINESSID_IMMEDIATELY(): String = BUSINESS_ID

    /** The fingerprint the server last gave this device, "" when none. */
    @JvmStatic
    fun getFingerprint(): String = UserInfoKVUtils.INSTANCE.getString(KEY_FINGERPRINT) ?: ""

    @JvmStatic
    fun saveFingerprint(fingerprint: String?) {
        if (!fingerprint.isNullOrEmpty()) {
            UserInfoKVUtils.INSTANCE.putString2(KEY_FINGERPRINT, fingerprint)
        }
    }

    /** The stored token of the sign-in business id, null when none was received yet. */
    @JvmStatic
    fun getToken(): String? {
        val json = UserInfoKVUtils.INSTANCE.getString2("ht_token_" + getBusinessIdRegister())
        return JsonUtils.fromJson(json, HTToken::class.java)?.token
    }

    /** The stored sign-in token with whether HTProtect has been started. */
    @JvmStatic
    fun getTokenPair(): Pair<String?, Boolean> = Pair(getToken(), initialized)

    @JvmStatic
    fun getToken(businessId: String, source: String, callback: Function3<Any?, Any?, Any?, Any?>) =
        getTokenAsync(businessId, source, callback)

    /**
     * Asks HTProtect for a token of [businessId]; [callback] gets (success, token, fromCache).
     * Before HTProtect is started it gets (false, null, false).
     */
    @JvmStatic
    fun getTokenAsync(businessId: String, source: String, callback: Function3<Any?, Any?, Any?, Any?>) {
        if (!initialized) {
            Log.i(TAG, "getTokenAsync before init")
            callback.invoke(false, null, false)
            return
        }
        HTProtect.getTokenAsync(
            TOKEN_TIMEOUT_MS,
            businessId,
            HTProtectCallback(businessId, source, System.currentTimeMillis(), callback)
        )
    }

    /**
     * Fetches a fresh sign-in token in the background; with it, FingerprintCallback has the server
     * give this device's fingerprint id, which is stored.
     */
    @JvmStatic
    fun asyncGenerateDeviceFingerprint() {
        getTokenAsync(getBusinessIdRegister(), "0", FingerprintCallback(System.currentTimeMillis()))
    }
}
