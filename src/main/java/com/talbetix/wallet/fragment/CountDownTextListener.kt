/*
 * Shows the remaining offer time in the dialog's minute and second views and logs it; when time
 * runs out it marks the countdown finished and closes the dialog.
 */
package com.talbetix.wallet.fragment

import config.RechargeTimeManager
import com.tencent.mars.xlog.Log

class CountDownTextListener(private val fragment: LimitedTimeFirstRechargeDialogFragment) :
    RechargeTimeManager.RechargeTimeListener {

    override fun onTick(second: Long) {
        // second is the total seconds left: 3725 gives time 62 and hour 1, so the views show 02
        // and 05 and the log shows 01:02:05.
        val time = second / 60
        val hour = time / 60
        fragment.binding?.min?.let {
            it.text = String.format("%02d", time % 60)
        }
        fragment.binding?.sec?.let {
            it.text = String.format("%02d", second % 60)
        }
        Log.i(fragment.TAG, String.format("%02d:%02d:%02d", hour, time % 60, second % 60))
    }

    override fun onFinish() {
        fragment.isCountDownFinished = true
        fragment.dismissAllowingStateLoss()
    }
}
