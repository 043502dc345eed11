package guidance

import android.view.View
import com.talbetix.soulu.common.lanriria.LanriRiaFragment

/** Sets the daily task's progress bar to [percent] of its parent's width, once laid out. */
class ProgressRunnable(private val fragment: LanriRiaFragment, private val percent: Int) : Runnable {
    override fun run() {
        val progressView = fragment.binding.dailyProgress
        val parentWidth = (progressView.parent as? View)?.width ?: 0
        progressView.layoutParams = progressView.layoutParams.apply {
            width = parentWidth * percent.coerceIn(0, 100) / 100
        }
    }
}
