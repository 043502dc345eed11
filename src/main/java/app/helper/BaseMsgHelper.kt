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
import io.reactivex.disposables.Disposable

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

    /** The activity the popup is shown on. */
    fun getCurrentActivity(): BaseActivity = activity

    /** A message is on screen now (the popup is attached and visible). */
    fun isMsgShowing(): Boolean = rootView.parent != null && rootView.visibility == View.VISIBLE

    /**
     * Hides the popup [duration] ms from now (4 s when null). When it was already showing
     * ([inner]), the earlier pending dismissal is dropped so the new message gets its full time.
     */
    fun scheduleDismiss(duration: Long?, inner: Boolean) {
        if (inner) {
            dismissTask?.let { handler.removeCallbacks(it) }
        }
        dismiss(duration ?: DEFAULT_DURATION)
    }

    /** Shows the popup: it slides down from above into its place. */
    open fun showView() {
        val view = targetView ?: return
        view.visibility = View.VISIBLE
        view.translationY = -topOffset
        view.animate().translationY(0f).setDuration(200L).start()
    }

    /** Slides the popup up out of sight after [delayMillis] ms and hides it. */
    fun dismiss(delayMillis: Long) {
        val task = Runnable {
            val view = targetView ?: return@Runnable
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
        }
        dismissTask = task
        handler.postDelayed(task, delayMillis)
    }

    /** The dismissal waiting on [handler], if any. */
    private var dismissTask: Runnable? = null

    companion object {
        /** How long a message stays when it names no duration, in ms. */
        const val DEFAULT_DURATION = 4000L

        /** The activity's content frame, where popups are added. */
        @JvmStatic
        fun findContentView(activity: Activity): FrameLayout? =
            activity.findViewById<ViewGroup>(android.R.id.content) as? FrameLayout
    }
}
