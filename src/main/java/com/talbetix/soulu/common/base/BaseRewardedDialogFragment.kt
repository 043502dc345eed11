package com.talbetix.soulu.common.base

import android.os.Bundle
import android.view.View
import app.image.EventBus2
import app.event5.ExitEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.api.RewardedAsService

open class BaseRewardedDialogFragment : BaseDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered as a disposable so the subscription ends with the fragment; any ExitEvent
        // dismisses the dialog on the main thread.
        addDisposable(
            EventBus2.Holder.instance.observe(ExitEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    rewardNotice?.invoke(1, null)
                    dismiss()
                }
        )
    }

    /** Told of the rewarded ad this dialog showed: state 1 once it has been watched to its end. */
    private var rewardNotice: ((Int, Any?) -> Unit)? = null

    /**
     * Shows the rewarded ad placed as [refer] for a reward of [cointype] coins ([doubleX] times,
     * coin type [coinType], label [ttLabel]); [noticeModelsUpdate] hears how it ended.
     */
    fun showRewardAd(
        cointype: Int,
        noticeModelsUpdate: (Int, Any?) -> Unit,
        refer: String?,
        doubleX: Int,
        coinType: Int,
        ttLabel: Int,
    ) {
        val host = activity ?: return
        rewardNotice = noticeModelsUpdate
        ARouter.getInstance().navigation(RewardedAsService::class.java)?.showRewardedAd(host, true, refer)
    }

    /** Closes the dialog after [delayMillis], or at once when it has no view. */
    fun dismissDialog(delayMillis: Long) {
        val root = view
        if (root == null) {
            dismissAllowingStateLoss()
        } else {
            root.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, delayMillis)
        }
    }
}
