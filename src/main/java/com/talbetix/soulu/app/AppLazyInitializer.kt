package com.talbetix.soulu.app

import androidx.fragment.app.Fragment

import com.google.android.gms.internal.play_billing.StringDecoder
import com.talbetix.func.backpack.list.adapter.EquipmentExpiredListAdapter
import com.talbetix.func.gonghui.ui.income.IncomeSituationViewModel
import com.talbetix.func.lantaren.data.RoomMicPermission
import com.talbetix.func.lantaren.ui.popwidget.adapter.MiniCardGiftAdapter
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.lantaren.RoomFragment
import com.talbetix.soulu.login.act.RegisterInformationViewModel
import android.support.v4.media.u5d1_2
import app.BaseApplication
import pigeon.ReportApiMessageCodec
import router.Router
import app.trace.TraceLog
import unnamed.StringAssembler

// Lazy factories, chosen by index.
class AppLazyInitializer(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            TraceLog.beginTrace(
                StringAssembler.concat(
                    "", "",
                    StringDecoder.decode("", ""),
                    "", ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            val fragment = RoomFragment()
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
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                )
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
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            fragment
        }
        2 -> {
            TraceLog.beginTrace(
                "codec_delegate\$lambda\$0",
                "com/talbetix/soulu/common/flutter/pigeons/ReportApi\$Companion"
            )
            val codec = ReportApiMessageCodec()
            TraceLog.endTrace(
                "codec_delegate\$lambda\$0",
                "com/talbetix/soulu/common/flutter/pigeons/ReportApi\$Companion"
            )
            codec
        }
        3 -> listOf(
            RoomMicPermission(1, BaseApplication.context.getString(R.string.mic_allowed_1)),
            RoomMicPermission(2, BaseApplication.context.getString(R.string.mic_allowed_2)),
            RoomMicPermission(3, BaseApplication.context.getString(R.string.mic_allowed_3))
        )
        4 -> {
            TraceLog.beginTrace(
                "viewModel_delegate\$lambda\$0",
                "com/talbetix/soulu/login/act/RegisterInformationActivity"
            )
            val factory = RegisterInformationViewModel.Factory()
            TraceLog.endTrace(
                "viewModel_delegate\$lambda\$0",
                "com/talbetix/soulu/login/act/RegisterInformationActivity"
            )
            factory
        }
        5 -> {
            TraceLog.beginTrace(
                "handleMessage\$lambda\$3",
                "com/talbetix/soulu/calvofen/widght/GiftQueue"
            )
            TraceLog.endTrace(
                "handleMessage\$lambda\$3",
                "com/talbetix/soulu/calvofen/widght/GiftQueue"
            )
            Unit
        }
        6 -> EquipmentExpiredListAdapter()
        7 -> IncomeSituationViewModel.Factory()
        else -> MiniCardGiftAdapter()
    }
}
