/*
 * Supplies the child views for a ViewSwitcher, where each makeView call inflates a new top task
 * banner item with the fragment's layout inflater and returns its root. ViewSwitcher.setFactory
 * calls it once for each of the switcher's two children, so every call must return a separate
 * instance.
 */
package app.cylalix

import android.view.View
import android.widget.ViewSwitcher
import app.trace.TraceLog
import com.talbetix.soulu.user.databinding.HomepageMeTopTaskBannerItemBinding
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment

// 带 TraceLog 标签: HomePageMeV2Fragment.initView$lambda$23$lambda$22
class TaskBannerViewFactory(private val fragment: HomePageMeV2Fragment) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        TraceLog.beginTrace("initView\$lambda\$23\$lambda\$22", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
        val homepageMeTopTaskBannerItemBinding = HomepageMeTopTaskBannerItemBinding.inflate(fragment.layoutInflater)
        val constraintLayout = homepageMeTopTaskBannerItemBinding.getRoot()
        TraceLog.endTrace("initView\$lambda\$23\$lambda\$22", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
        return constraintLayout
    }
}
