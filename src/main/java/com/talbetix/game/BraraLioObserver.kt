/*
 * Dispatches observer values by the type code given at construction: type 0 opens a tip dialog
 * carrying a result code and the fragment's bank data, type 1 enables or disables an information
 * activity's submit button, and other types pass a LoadSir callback class to a pay-country
 * selection dialog.
 */
package com.talbetix.game

import android.os.Bundle
import androidx.lifecycle.Observer
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.login.act.InformationActivity
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import app.trace.TraceLog

class BraraLioObserver(
    private val target: Any,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (target as BraraLioDialog2Fragment).run {
                val code = value as Int
                binding.countText.isClickable = true
                // Without an attached activity the tip dialog is skipped and only clickability is
                // restored.
                activity?.let {
                    val braraLioBean = bankData
                    val bundle = Bundle().apply {
                        putInt("code", code)
                        putSerializable("braraLioBean", braraLioBean)
                    }
                    BraraLioTipDialogFragment().apply {
                        arguments = bundle
                    }.show(it.supportFragmentManager, "BraraLioTipDialogFragment")
                }
            }

            1 -> (target as InformationActivity).run {
                val isEnable = value as Boolean
                TraceLog.begin("onCreate\$lambda\$12\$lambda\$11", "com/talbetix/soulu/login/act/InformationActivity")
                binding.userInformationSubmit.isEnabled = isEnable
                TraceLog.end("onCreate\$lambda\$12\$lambda\$11", "com/talbetix/soulu/login/act/InformationActivity")
            }

            else -> {
                val fragment = target as SelectPayCountryDialogFragment
                // showCallback is posted to the root view's message queue, so it runs later on the
                // UI thread; binding must be non-null at this point or the !! throws.
                @Suppress("UNCHECKED_CAST")
                val state = value as Class<out com.kingja.loadsir.callback.Callback>?
                fragment.binding!!.root.post { fragment.showCallback(state) }
            }
        }
    }
}
