package app.ui.click2

import android.net.Uri
import app.trace.TraceLog
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.user.model.UserHonorItem

/**
 * One-argument lambdas chosen by [kind]. Kind 3: MeHonorFragment's adapter, a tapped honor tag;
 * its link, when it has one, is opened through the router.
 */
class MultiTaskFunction(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            3 -> {
                val item = p as UserHonorItem
                TraceLog.beginTrace("adapter_delegate\$lambda\$9\$lambda\$5", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
                if (!item.jumpUrl.isNullOrEmpty()) {
                    ARouter.getInstance().build(Uri.parse(item.jumpUrl)).navigation()
                }
                TraceLog.endTrace("adapter_delegate\$lambda\$9\$lambda\$5", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
            }
        }
    }
}
