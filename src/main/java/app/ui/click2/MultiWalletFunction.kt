package app.ui.click2

import android.net.Uri
import app.trace.TraceLog
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.user.model.UserHonorItem

/**
 * One-argument lambdas chosen by [kind]. Kind 1: the error handler of the Flutter controller's
 * NoticeEvent subscription (ControllerImp.registerBus); the error is dropped, as the other bus
 * subscriptions' error handlers do. Kind 2: MeHonorFragment's adapter, a tapped badge; its link,
 * when it has one, is opened through the router.
 */
class MultiWalletFunction(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            1 -> {
                TraceLog.beginTrace("registerBus\$lambda\$3", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
                TraceLog.endTrace("registerBus\$lambda\$3", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            }
            2 -> {
                val item = p as UserHonorItem
                TraceLog.beginTrace("adapter_delegate\$lambda\$9\$lambda\$6", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
                if (!item.jumpUrl.isNullOrEmpty()) {
                    ARouter.getInstance().build(Uri.parse(item.jumpUrl)).navigation()
                }
                TraceLog.endTrace("adapter_delegate\$lambda\$9\$lambda\$6", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
            }
        }
    }
}
