package com.talbetix.soulu.app

import android.os.Bundle

import com.google.android.gms.internal.play_billing.StringDecoder
import com.talbetix.game.fragment.GameCenterViewModel
import com.talbetix.soulu.app.fragment.MeFragment
import com.talbetix.soulu.common.dialog.TagSelectBottomViewModel
import com.talbetix.soulu.calvofen.wish.TvWallHomeBannerViewModel
import app.config.AppConfig
import pigeon.MessageCodec2
import app.relation.BindSuccessDedup
import app.trace.TraceLog
import app.util.UserInfoKVUtils
import android.support.v4.media.u5d1_2

// Lazy factories, chosen by index.
class MeLazyInitializer(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            val fragment = MeFragment().apply {
                arguments = Bundle()
            }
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
        1 -> GameCenterViewModel.Factory("0")
        2 -> {
            TraceLog.beginTrace(
                "INCOME\$lambda\$32",
                "com/talbetix/soulu/common/config/CommonConfigKt"
            )
            val url = AppConfig.scheme + "://" + AppConfig.getWapHostNew() + "/withdraw/anchor_center" + "?h5_fullScreen=true"
            TraceLog.endTrace(
                "INCOME\$lambda\$32",
                "com/talbetix/soulu/common/config/CommonConfigKt"
            )
            url
        }
        3 -> {
            TraceLog.beginTrace(
                "popupSwitchKv_delegate\$lambda\$1",
                "com/talbetix/soulu/message/fragment/MessageFragment"
            )
            val kv = UserInfoKVUtils.getUserInfoKvNoClear()
            TraceLog.endTrace(
                "popupSwitchKv_delegate\$lambda\$1",
                "com/talbetix/soulu/message/fragment/MessageFragment"
            )
            kv
        }
        4 -> {
            TraceLog.beginTrace(
                "codec_delegate\$lambda\$0",
                "com/talbetix/soulu/common/flutter/pigeons/ToastApi\$Companion"
            )
            val codec = MessageCodec2(1)
            TraceLog.endTrace(
                "codec_delegate\$lambda\$0",
                "com/talbetix/soulu/common/flutter/pigeons/ToastApi\$Companion"
            )
            codec
        }
        5 -> {
            TraceLog.beginTrace(
                "viewModel_delegate\$lambda\$0",
                "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment"
            )
            val factory = TagSelectBottomViewModel.Factory()
            TraceLog.endTrace(
                "viewModel_delegate\$lambda\$0",
                "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment"
            )
            factory
        }
        6 -> {
            TraceLog.beginTrace(
                "lambda\$9\$lambda\$8\$lambda\$6",
                "com/talbetix/soulu/user/ui/mate/MateSettingFragment"
            )
            TraceLog.endTrace(
                "lambda\$9\$lambda\$8\$lambda\$6",
                "com/talbetix/soulu/user/ui/mate/MateSettingFragment"
            )
            Unit
        }
        7 -> {
            TraceLog.beginTrace(
                "showSvgaAnimation\$lambda\$1",
                "com/talbetix/soulu/common/relation/BindSuccessDedup"
            )
            BindSuccessDedup.showNextCertificate()
            TraceLog.endTrace(
                "showSvgaAnimation\$lambda\$1",
                "com/talbetix/soulu/common/relation/BindSuccessDedup"
            )
            Unit
        }
        8 -> {
            TraceLog.beginTrace(
                "unBlockUser\$lambda\$6",
                "com/talbetix/soulu/common/user/UserInfoService"
            )
            TraceLog.endTrace(
                "unBlockUser\$lambda\$6",
                "com/talbetix/soulu/common/user/UserInfoService"
            )
            Unit
        }
        else -> {
            TraceLog.beginTrace(
                "viewModel_delegate\$lambda\$0",
                "com/talbetix/soulu/calvofen/wish/WishListHomeBannerFragment"
            )
            val factory = TvWallHomeBannerViewModel.Factory()
            TraceLog.endTrace(
                "viewModel_delegate\$lambda\$0",
                "com/talbetix/soulu/calvofen/wish/WishListHomeBannerFragment"
            )
            factory
        }
    }
}
