/*
 * Turns AppBarLayout scroll offsets into toolbar effects on the host fragment, chosen by kind. The
 * offset is zero when expanded and negative while collapsing, so its absolute value divided by
 * totalScrollRange gives a fraction from 0 to 1. Kind 0 uses that fraction to fade in the
 * UserBadgesFragment toolbar background. Any other kind passes it to GradualFragment, but only
 * when that fragment hides its toolbar first.
 */
package app.delegate

import app.trace.TraceLog
import com.google.android.material.appbar.AppBarLayout
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.user.badges.UserBadgesFragment
import com.talbetix.soulu.user.base.GradualFragment
import kotlin.math.abs

class OffsetChangeListener(
    val host: MultiFragment,
    val kind: Int,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val fragment = host as UserBadgesFragment
                TraceLog.beginTrace("initView\$lambda\$10", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                val percentage = abs(verticalOffset * 1f) / appBarLayout!!.totalScrollRange
                // The fraction is scaled to the 0–255 alpha range; an offset of -150 with a range
                // of 300 gives 0.5 and alpha 127.
                fragment.binding.toolbar.background?.alpha = (percentage * 255).toInt()
                TraceLog.endTrace("initView\$lambda\$10", "com/talbetix/soulu/user/badges/UserBadgesFragment")
            }
            else -> {
                val fragment = host as GradualFragment
                TraceLog.beginTrace("initViewParent\$lambda\$1", "com/talbetix/soulu/user/base/GradualFragment")
                // When hideToolBarFirst() is false, the scroll is ignored and only the trace span
                // is closed.
                if (!fragment.hideToolBarFirst()) {
                    TraceLog.endTrace("initViewParent\$lambda\$1", "com/talbetix/soulu/user/base/GradualFragment")
                } else {
                    val percentage = abs(verticalOffset * 1f) / appBarLayout!!.totalScrollRange
                    // The listener is given the fraction, the absolute offset in pixels and the
                    // full range, so it can use either the scaled or the raw value.
                    fragment.onScrollListener(percentage, abs(verticalOffset), appBarLayout.totalScrollRange)
                    TraceLog.endTrace("initViewParent\$lambda\$1", "com/talbetix/soulu/user/base/GradualFragment")
                }
            }
        }
    }
}
