/*
 * Asks the server to pay out a rewarded-ad reward and shows the result. The refer tag is mapped to
 * a server reward code, and the request runs under a loading dialog, with any exception turned
 * into a null response. A successful response with a body opens a result dialog carrying the
 * AdCoin; otherwise the response message is toasted.
 */
package com.talbetix.admob

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.admob.api.AdRewardApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.admob.bean.AdCoin
import com.talbetix.soulu.common.utils.LoadingUtils
import java.lang.ref.WeakReference
import app.session.UserInfoService

suspend fun completeRewardedAd(activityRef: WeakReference<FragmentActivity>, refer: String) {
    val activity = activityRef.get() ?: return
    if (activity.isFinishing || activity.isDestroyed) return
    val loadingDialog = LoadingUtils.showLoadingDialog(activity)
    // Any refer other than task_center or coins_insuf, including an unknown tag, is sent as
    // SIGN_IN.
    val commonRefer = when (refer) {
        "task_center" -> {
            // 0：女；1：男
            val userInfo = UserInfoService.getUserInfo()
            // Null user info or any gender other than 0 falls through to MALE_TASK.
            if (userInfo?.gender == 0) {
                "FEMALE_TASK"
            } else {
                "MALE_TASK"
            }
        }

        "coins_insuf" -> "COIN_INSUFFICIENT"
        else -> "SIGN_IN"
    }
    val response = try {
        ApiProvider.createService(AdRewardApi::class.java).distributeReward(commonRefer)
    } catch (e: Exception) {
        null
    }
    loadingDialog?.dismiss()

    // Checked again because the activity may have finished or been collected while the request was
    // suspended.
    val act = activityRef.get()
    if (act == null || act.isFinishing || act.isDestroyed) {
        return
    }
    if (response?.isSuccess() == true) {
        response.body?.let { adCoin ->
            val dialog = RewardedAdCoinResultDialogFragment()
            val dataBundle = Bundle().apply {
                putString("source", refer)
                putSerializable("ad_coin", adCoin)
            }
            dialog.arguments = dataBundle
            dialog.show(act.supportFragmentManager, "RewardedAdCoinResultDialogFragment")
        } ?: ToastHelper.showText(response.message)
    } else {
        ToastHelper.showText(response?.message)
    }
}
