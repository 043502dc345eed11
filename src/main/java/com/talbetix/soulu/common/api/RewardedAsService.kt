/*
 * Declares an ARouter provider for rewarded ads. It can check, show and stop an ad, and it can
 * open the coin, say and task-list dialogs.
 */
package com.talbetix.soulu.common.api

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 激励广告
 */
interface RewardedAsService : IProvider {

    fun checkRewardedAd(activity: Activity, fullToast: Boolean)

    /**
     * fullToast defaults to false when left out.
     */
    fun showRewardedAd(activity: Activity, fullToast: Boolean = false, placement: String? = "")

    fun showRewardedAdCoinDialogFragmentOrShowAdWhenReady(source: String? = "")

    fun showRewardedAdSayDialogFragment(source: String? = "", source2: String? = "")

    fun stopRewardedShow()

    /** Opens the list of tasks that the rewarded-ad popup points to. */
    fun showRewardedAdTaskListDialogFragment(activity: Activity)

}
