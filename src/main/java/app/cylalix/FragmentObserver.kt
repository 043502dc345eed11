/*
 * Routes each observed value to one of two fragment updates, chosen by the type fixed at
 * construction. Type 0 shows or hides the visitors red dot in the home page title bar, and any
 * other type writes a message into the verify-code fragment's error text. Each branch casts both
 * the fragment and the value without checking them first, so pairing a type with the wrong
 * fragment class throws on the first change. Begin and end trace calls surround each update.
 */
package app.cylalix

import android.view.View
import androidx.lifecycle.Observer
import app.trace.TraceLog
import app.image.DensityUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.login.fragment.VerifyCodeForThirdBindFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment

// 带 TraceLog 标签的 Observer 实现
class FragmentObserver(val fragment: SmartBaseFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // HomePageMeV2Fragment.initView$lambda$44
                val homeFragment = fragment as HomePageMeV2Fragment
                // This cast is to a non-nullable Boolean, so a null value throws here before the
                // trace begins.
                val visible = value as Boolean
                TraceLog.beginTrace("initView\$lambda\$44", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                val viewById = homeFragment.titleBarBinding.root.findViewById<View>(R.id.red_point_visitors)
                // A missing view is skipped.
                viewById?.setVisibility(if (visible) View.VISIBLE else View.GONE)
                TraceLog.endTrace("initView\$lambda\$44", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            }
            else -> {
                // VerifyCodeForThirdBindFragment.onViewCreated$lambda$11$lambda$10
                val verifyFragment = fragment as VerifyCodeForThirdBindFragment
                // The message may be null and is passed to DensityUtils.setText as it is.
                val message = value as String?
                TraceLog.beginTrace("onViewCreated\$lambda\$11\$lambda\$10", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment")
                val textView = verifyFragment.binding.errorText
                DensityUtils.setText(textView, message)
                TraceLog.endTrace("onViewCreated\$lambda\$11\$lambda\$10", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment")
            }
        }
    }
}
