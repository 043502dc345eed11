/*
 * Turns each countdown tick into text on the given badge.
 */
package com.talbetix.soulu.common.widget

import com.tencent.mars.xlog.Log
import config.RechargeTimeManager

class RechargeTimeViewCountDownListener (val view: RechargeTimeView): RechargeTimeManager.RechargeTimeListener{
    override fun onTick(seconds: Long) {
            val hour = (seconds / 60) / 60
            val minute = (seconds / 60) % 60
            val second = seconds % 60
            // Hours are dropped from the shown text: 3725 seconds shows "02:05" but logs
            // "01:02:05".
            view.binding.timeText.text = String.format("%02d:%02d", minute, second)
            Log.i("RechargeTimeView", "%02d:%02d:%02d".format(hour, minute, second))
    }

    override fun onFinish() {

    }

}
