package com.talbetix.soulu.app

import androidx.fragment.app.Fragment

import com.google.android.gms.internal.play_billing.StringDecoder
import com.talbetix.func.lantaren.rocket.adapter.RocketRewardAdapter
import com.talbetix.wallet.viewmodel.WalletViewModel
import app.dialog.queue.DialogQueue
import router.Router
import app.trace.TraceLog
import android.support.v4.media.u5d1_2
import unnamed.StringAssembler

// Lazy factories, chosen by index.
class HomeLazyInitializer(@JvmField val index: Int) : () -> Any? {

    constructor(receiver: Any?, index: Int) : this(index)

    override fun invoke(): Any? = when (index) {
        0 -> {
            TraceLog.beginTrace(
                StringAssembler.concat(
                    "", "",
                    StringDecoder.decode("", ""),
                    "", ""
                ),
                StringDecoder.decode("", "")
            )
            Router.getInstance()
            val fragment = (Router
                .build(StringDecoder.decode("", ""))
                .withString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                .navigation()) as Fragment
            TraceLog.endTrace(
                u5d1_2.ה(
                    "",
                    "",
                    StringDecoder.decode("", ""),
                    "", ""
                ),
                StringDecoder.decode("", "")
            )
            fragment
        }
        1 -> {
            TraceLog.beginTrace(
                "show\$lambda\$0",
                "com/talbetix/soulu/home/honor/HonorComingDialogTask"
            )
            DialogQueue.dismiss()
            TraceLog.endTrace(
                "show\$lambda\$0",
                "com/talbetix/soulu/home/honor/HonorComingDialogTask"
            )
            Unit
        }
        2 -> WalletViewModel.Factory(null)
        else -> RocketRewardAdapter()
    }
}
