package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.net.ConnectivityManager
import app.game.api.GuildApi
import app.BaseApplication
import com.talbetix.soulu.common.viewmodel.GameViewModel
import com.talbetix.soulu.user.ui.me.CertificationMainFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.soulu.user.ui.setting.PriceSettingViewModel
import com.talbetix.soulu.user.ui.setting.UnBindAccountViewModel
import remoteconfig.RemoteConfig
import app.flutter.encrypt.EncryptCodec
import app.network2.ApiProvider
import pigeon.MMkvApiPigeonCodec
import app.trace.TraceLog

// Shared lazy initializer; [kind] selects which value is created.
class LazyValueProvider(
    @JvmField val kind: Int
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return IMDiamondRuleDialogFragment.createRuleAdapter()
            1 -> return GameViewModel.Factory()
            2 -> {
                TraceLog.enter("codec_delegate\$lambda\$0", "com/talbetix/soulu/common/flutter/encrypt/EncryptApi\$Companion")
                val codec = EncryptCodec()
                TraceLog.exit("codec_delegate\$lambda\$0", "com/talbetix/soulu/common/flutter/encrypt/EncryptApi\$Companion")
                return codec
            }
            3 -> {
                TraceLog.enter("slideTime_delegate\$lambda\$2", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
                val slideTime = RemoteConfig.getInstance().getLong("notice_slide_time")
                TraceLog.exit("slideTime_delegate\$lambda\$2", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
                return slideTime
            }
            4 -> {
                TraceLog.enter("codec_delegate\$lambda\$0", "com/talbetix/soulu/common/flutter/pigeons/MMKVApi\$Companion")
                val codec = MMkvApiPigeonCodec()
                TraceLog.exit("codec_delegate\$lambda\$0", "com/talbetix/soulu/common/flutter/pigeons/MMKVApi\$Companion")
                return codec
            }
            5 -> {
                TraceLog.enter("api_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
                val api: GuildApi = ApiProvider.createService(GuildApi::class.java)
                TraceLog.exit("api_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager")
                return api
            }
            6 -> {
                TraceLog.enter("mainFragment_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/CertificationActivity")
                val fragment = CertificationMainFragment()
                TraceLog.exit("mainFragment_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/CertificationActivity")
                return fragment
            }
            7 -> {
                TraceLog.enter("homePageMeV2BottomFragment_delegate\$lambda\$1", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                val fragment = HomePageMeV2BottomFragment()
                TraceLog.exit("homePageMeV2BottomFragment_delegate\$lambda\$1", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                return fragment
            }
            8 -> {
                TraceLog.enter("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
                val factory = PriceSettingViewModel.Factory()
                TraceLog.exit("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
                return factory
            }
            9 -> {
                TraceLog.enter("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
                val factory = UnBindAccountViewModel.Factory()
                TraceLog.exit("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
                return factory
            }
            else -> return BaseApplication.context.getSystemService("connectivity") as ConnectivityManager
        }
    }

}
