// Stand-in for the TikTok sign-in SDK's AuthApi (com.tiktok.open.sdk.auth.AuthApi): starts an
// authorization for the activity that made it. The sign-in service and the TikTok app are not
// here, so no authorization can start: authorize answers false and no result ever comes back.
package com.tiktok.open.sdk.auth

import android.app.Activity

class AuthApi(private val activity: Activity) {

    /** Whether the authorization was started. */
    fun authorize(request: AuthRequest): Boolean = false
}
