package com.talbetix.soulu.common.tencent

import android.text.TextUtils
import com.talbetix.soulu.common.data.IKeep
import kotlin.math.abs

/**
 * Holds a signature string with its start time and lifetime and reports whether it is still
 * usable.
 */
data class UserSig (
    var userSig: String? = null,
    var expireTime: Long = 0,
    var startTime: Long = 0,
): IKeep {

    /**
     * startTime is compared in milliseconds, expireTime in seconds; with expireTime 60, any gap
     * under 60,000 ms in either direction counts as valid.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(userSig) &&
                (abs(System.currentTimeMillis() - startTime) < expireTime * 1000)
    }
}
