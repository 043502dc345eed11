package com.tencent.qcloud.tuikit.tuichat.ui.page

import androidx.paging.LoadStates
import app.config.ChatSwitchState
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import app.welvotia.FloatBallManager
import app.trace.TraceLog

// Shared single-argument callback; [kind] selects which mapping runs.
class StateResultFunction(
    @JvmField val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return TUIC2CChatFragment.mapMessages(it as List<Any?>)
            }
            1 -> {
                val entity = it as LantaRenSeatEntity
                TraceLog.enter("onViewCreated\$lambda\$63\$lambda\$49", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                val isUsed = entity.isUsed
                TraceLog.exit("onViewCreated\$lambda\$63\$lambda\$49", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                return isUsed
            }
            2 -> {
                val states = it as LoadStates
                TraceLog.enter("invokeSuspend\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/UserGiftRecordFragment\$initAdapter\$3")
                val refresh = states.refresh
                TraceLog.exit("invokeSuspend\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/UserGiftRecordFragment\$initAdapter\$3")
                return refresh
            }
            3 -> {
                TraceLog.enter("onViewCreated\$lambda\$4", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment")
                TraceLog.exit("onViewCreated\$lambda\$4", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment")
                return Unit
            }
            4 -> {
                val state = it as ChatSwitchState?
                TraceLog.enter("configLiveData\$lambda\$0", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
                var enabled = false
                if (state != null) {
                    val status = state.wishListSwitch
                    if (status != null && status == 1) {
                        enabled = true
                    }
                }
                TraceLog.exit("configLiveData\$lambda\$0", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
                return enabled
            }
            5 -> {
                TraceLog.enter("onCreate\$lambda\$2", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
                TraceLog.exit("onCreate\$lambda\$2", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
                return Unit
            }
            else -> {
                FloatBallManager.updateVisibility()
                return Unit
            }
        }
    }

}
