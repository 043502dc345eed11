package app.helper

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talbetix.soulu.common.base.BaseActivity
import io.reactivex.rxjava3.disposables.Disposable

/**
 * An in-app message popup laid over the top of [activity]'s content: the subclass gives the view
 * ([rootView]); this class places it ([topMargin]) and slides it away again ([dismiss]). Bus
 * subscriptions made by subclasses go to [addDisposed], so the activity disposes them.
 */
abstract class BaseMsgHelper(
    val activity: BaseActivity,
    val handler: Handler,
    val addDisposed: (Disposable) -> Unit
) {

    /** The popup's view. */
    abstract val rootView: View

    /** Space kept above the popup, in px. */
    @JvmField
    var topMargin: Int = 0

    /** How far (px) the popup slides from above its place when it comes and goes. */
    val topOffset: Float
        get() = (rootView.height + topMargin).toFloat()

    /** The view the show and dismiss animations move. */
    val targetView: View?
        get() = rootView

    /** The view added under the activity's content. */
    fun getContentView(): View? = rootView

    fun getMsgView(): View? = rootView

    /** Slides the popup up out of sight after [delayMillis] ms and hides it. */
    fun dismiss(delayMillis: Long) {
        handler.postDelayed({
            val view = targetView ?: return@postDelayed
            ValueAnimator.ofFloat(view.translationY, -topOffset).apply {
                duration = 200L
                addUpdateListener(DismissTouchListener(this@BaseMsgHelper))
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
                start()
            }
        }, delayMillis)
    }

    companion object {
        /** The activity's content frame, where popups are added. */
        @JvmStatic
        fun findContentView(activity: Activity): FrameLayout? =
            activity.findViewById<ViewGroup>(android.R.id.content) as? FrameLayout
    }
}
