package com.talbetix.soulu.home.milestone

import androidx.fragment.app.Fragment
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.R

/** Readies a share as a moment: it needs the signed-in user to post as. */
class ShareHelper {

    /** Runs [onReady] when a user is signed in; otherwise tells the user the moment can't be sent. */
    fun fetch(fragment: Fragment, onReady: () -> Unit) {
        val userId = UserInfoService.getUserInfo()?.userId
        if (userId.isNullOrEmpty()) {
            if (fragment.isAdded) {
                ToastHelper.showText(fragment.getString(R.string.moment_send_failed))
            }
            return
        }
        onReady()
    }
}
