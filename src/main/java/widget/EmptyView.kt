package widget

import android.view.View
import app.ui4.getEmptyView as gradualEmptyView
import com.talbetix.soulu.user.base.GradualFragment

/** The fragment's empty-state view (app.ui4's getEmptyView). */
fun GradualFragment.getEmptyView(): View = gradualEmptyView()
