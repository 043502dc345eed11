/*
 * Each read of NOT_SUPPORT_LOGIN_LIST asks GoogleApiAvailability about the application context
 * anew, so the result follows the device's current state. Any status other than SUCCESS yields a
 * one-item list with the Google channel's value.
 */
package com.talbetix.soulu.login.util

import app.BaseApplication
import app.analytics.LoginChannel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** Login ways this device cannot use. */
object LoginTypeUtil {
    /** Google sign-in needs Google Play services. */
    @JvmStatic
    val NOT_SUPPORT_LOGIN_LIST: List<String>
        get() {
            val context = BaseApplication.context
            val playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            return if (playServices == ConnectionResult.SUCCESS) emptyList() else listOf(LoginChannel.GOOGLE.value())
        }
}
