package app.helper

import androidx.media3.exoplayer.audio.u5d2
import com.talbetix.soulu.common.base.BaseActivity

/**
 * An IM message pushed while the app is open ([ImMsgWrapper]): shown in the page's message popup
 * while the page is in front, after the one already showing (100 ms later) if there is one, and
 * hidden again after the default time.
 */
class ImMsgShowAction(
    private val activity: BaseActivity,
    private val helper: CustomerServiceMsgHelper
) : (ImMsgWrapper) -> Unit {

    override fun invoke(wrapper: ImMsgWrapper) {
        // Messages arriving while the page is not resumed are dropped, not queued.
        if (!activity.isResume()) return
        val inner = helper.isMsgShowing()
        helper.rootView.postDelayed(u5d2(6, helper, wrapper), if (inner) 100L else 0L)
        helper.scheduleDismiss(null, inner)
    }
}
