/*
 * A dialog-queue task that shows ThirdBindGuideFragment on the top activity. checkScene accepts
 * only the main activity in scene MAIN_TAB_5. show first asks ChatUtils.canShow, then shows the
 * fragment and returns true only if it reached the show call. getPriority always returns 0.
 */
package app.ui.misc

import androidx.fragment.app.FragmentActivity
import com.talbetix.game.GameLazyProvider
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.widget.ThirdBindGuideFragment
import com.tencent.mars.xlog.Log
import app.chat.ChatUtils
import com.talbetix.soulu.common.utils.isContextAlive
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.trace.TraceLog

class ThirdBindGuideTask : DialogTask {
    override suspend fun show(): Boolean {
        TraceLog.begin("show", "com/talbetix/soulu/common/widget/ThirdBindGuideTask")
        Log.i("ThirdBindGuideTask", "show")
        TraceLog.begin("canShow\$default", "com/talbetix/soulu/common/widget/helper/ThirdBindHelper")
        val canShow = ChatUtils.canShow(false)
        TraceLog.end("canShow\$default", "com/talbetix/soulu/common/widget/helper/ThirdBindHelper")
        if (!canShow) {
            Log.i("ThirdBindGuideTask", "can not show")
            TraceLog.end("show", "com/talbetix/soulu/common/widget/ThirdBindGuideTask")
            return false
        }

        val shown = try {
            // The top activity must be a live FragmentActivity because the dialog needs its
            // supportFragmentManager. Any other case, or an exception while showing, returns false
            // instead of throwing.
            val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
            if (activity != null && activity.isContextAlive()) {
                TraceLog.begin("newInstance", "com/talbetix/soulu/common/widget/ThirdBindGuideFragment\$Companion")
                val fragment = ThirdBindGuideFragment()
                TraceLog.end("newInstance", "com/talbetix/soulu/common/widget/ThirdBindGuideFragment\$Companion")
                Log.i("ThirdBindGuideTask", "start show")
                fragment.show(activity.supportFragmentManager, "TagSelectBottomDialogFragment")
                // DialogFragment.show commits its transaction asynchronously, so setting callback
                // straight after it still comes before the dialog is created.
                fragment.callback = GameLazyProvider(this)
                true
            } else false
        } catch (e: Exception) {
            false
        }
        TraceLog.end("show", "com/talbetix/soulu/common/widget/ThirdBindGuideTask")
        return shown
    }

    override fun checkScene(scene: Scene?): Boolean {
        TraceLog.begin("checkScene", "com/talbetix/soulu/common/widget/ThirdBindGuideTask")
        val activity = ActivityLifecycleManager.getTopActivity()
        // The activity is matched by its fully qualified class name as a string, so renaming or
        // moving MainActivity makes this check always false.
        val result = activity?.javaClass?.name == "com.talbetix.soulu.app.MainActivity" && scene == Scene.MAIN_TAB_5
        TraceLog.end("checkScene", "com/talbetix/soulu/common/widget/ThirdBindGuideTask")
        return result
    }

    override fun getPriority(): Float {
        TraceLog.begin("getPriority", "com/talbetix/soulu/common/widget/ThirdBindGuideTask")
        TraceLog.end("getPriority", "com/talbetix/soulu/common/widget/ThirdBindGuideTask")
        return 0.0f
    }

}
