package com.talbetix.soulu.user.helper

import android.content.Context
import android.view.View
import app.settings.UserVipSVipHelper
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.user.databinding.HomepageMeTopV2Binding
import kotlinx.coroutines.CoroutineScope

/**
 * The me page's vip/svip switching for one page: it runs the shared switching of
 * [UserVipSVipHelper] on the page's top view while [container] is shown.
 */
class SwitchAnimationHelper {

    fun startSwitchAnimation(
        context: Context?,
        binding: HomepageMeTopV2Binding,
        container: View,
        userInfo: UserInfo,
        scope: CoroutineScope
    ) {
        if (context == null) return
        UserVipSVipHelper.startSwitchAnimation(binding)
    }

    fun stopSwitchAnimation() {
        UserVipSVipHelper.stopSwitchAnimation()
    }
}
