/*
 * Asks the server to flip the mate's on-call setting, then updates mateInfo and the switch icon
 * from the reply.
 */
package com.talbetix.soulu.user.ui.mate

import app.photo.api.MateApi
import com.talbetix.soulu.R
import netreq.netReqDsl
import app.network2.ApiProvider

suspend fun MateSettingFragment.changeOnCallNet() {
    netReqDsl<MateSettingFragment.OnCallInfo> {
        request = {
            val api = ApiProvider.createService(MateApi::class.java)
            // Request the opposite of the current on-call state
            val isOncall = if (mateInfo?.oncall == 1) "0" else "1"
            val states = mapOf("isOncall" to isOncall)
            api.updateOncallSwitch(states)
        }
        // Uses the state the server returns, not the one requested, so the icon shows what was
        // saved; if mateInfo is null, only the icon changes.
        success = {
            mateInfo?.oncall = it.isOncall()

            if (it.isOncall() == 1) {
                binding.itemSettingBinding3.switchView.setImageResource(R.drawable.ic_switch_on)
            } else {
                binding.itemSettingBinding3.switchView.setImageResource(R.drawable.ic_switch_off)
            }
        }
    }
}
