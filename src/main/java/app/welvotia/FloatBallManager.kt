/*
 * Keeps one floating overlay ball above other apps. It owns the view reference, the shared window
 * LayoutParams and the drag state, and WelvoTiaTouchListener and SnapAnimatorListener read and
 * change that state, so every move of the ball goes through this object. On first use it
 * subscribes to ScoreEvent and shows or hides the view by whether the app is in the foreground.
 * openWelvoTia checks the data, can ask for the overlay permission, and then starts
 * WelvoTiaService. stopFloatService stops that service and removes the view.
 */
package app.welvotia

import io.reactivex.BackpressureStrategy
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import app.BaseApplication
import app.image.DensityUtils
import app.image.EventBus2
import app.util.LanguageHelper
import app.util.ToastHelper
import app.videosnapshot.VideoSnapshotManager
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.func.match.view.WelvoTiaView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import io.reactivex.disposables.CompositeDisposable
import app.event5.ScoreEvent
import io.reactivex.android.schedulers.AndroidSchedulers

@Suppress("MemberVisibilityCanBePrivate")
object FloatBallManager {

    val TAG = FloatBallManager::class.java.simpleName
    var floatView: WelvoTiaView? = null
    var eventSubscriber: CompositeDisposable? = null

    /**
     * Pixel distance a finger may travel from its down point while the gesture still counts as a
     * tap; the touch listener reads it on each move.
     */
    val touchSlop = ViewConfiguration.get(BaseApplication.context).scaledTouchSlop

    val windowManager: WindowManager by lazy {
        BaseApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Gap kept between the ball and the screen edge; it is both the starting x offset and the x
     * target when snapping.
     */
    val edgeMargin: Int =
        DensityUtils.dpToPx(15)

    /**
     * One params instance is shared by every drag and snap update; its x and y are offsets from
     * the gravity corner set in createLayoutParams, not from the top-left.
     */
    var layoutParams: WindowManager.LayoutParams = createLayoutParams()

    /**
     * Raw screen position of the latest touch event, so each move applies only the step since the
     * previous event.
     */
    var lastRawX = 0
    var lastRawY = 0

    /**
     * Set on down and cleared once the finger leaves the touch slop; on up it decides whether the
     * gesture opens a screen.
     */
    var isTapCandidate = false

    @SuppressLint("ClickableViewAccessibility")
    val touchListener = WelvoTiaTouchListener()

    init {
        // Every ScoreEvent, buffered rather than dropped and delivered on the main thread,
        // re-evaluates visibility; the subscription is kept in eventSubscriber so it can be
        // disposed with any others.
        val disposable = EventBus2.Holder.instance.observe(ScoreEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateVisibility()
            }
        if (eventSubscriber == null) {
            eventSubscriber = CompositeDisposable()
        }
        eventSubscriber!!.add(disposable)
    }

    fun updateVisibility() {
        // Does nothing while no view is set; otherwise the view is VISIBLE in the foreground and
        // GONE in the background.
        floatView?.visibility =
            if (ActivityLifecycleManager.isForeground) View.VISIBLE else View.GONE
    }

    fun createLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            // From Android O the overlay window type is TYPE_APPLICATION_OVERLAY; older releases
            // use TYPE_PHONE.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }

            // The ball never takes key focus, and touches outside its bounds go to the windows
            // behind it.
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

            format = PixelFormat.RGBA_8888

            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

            // Anchoring to the bottom-end corner makes x count leftward from the right edge
            // (rightward from the left edge in RTL) and y count upward from the bottom, which is
            // why the touch listener subtracts drag deltas.
            gravity =
                if (LanguageHelper.isRtl()) Gravity.BOTTOM or Gravity.START else Gravity.BOTTOM or Gravity.END

            x = edgeMargin

            // The ball starts 187dp above the bottom edge.
            y = DensityUtils.dpToPx(187)
        }
    }

    fun removeFloatBall() {
        // Removes the view synchronously; floatView is cleared only when removal succeeds,
        // otherwise the error is logged and the reference is kept.
        try {
            windowManager.removeViewImmediate(floatView)
            floatView = null
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "doRemoveFloatBall error: ${e.message}")
        }
    }

    @JvmStatic
    fun openWelvoTia(
        data: WelvoTiaData?,
        result: ((Boolean) -> Unit)? = null,
        requestPermission: Boolean = true
    ) {
        // Data must be non-null. Invalid data returns without ever calling result. For type 3 the
        // record's video snapshot is released before launching.
        if (data!!.isValid()) {
            if (data.floatType == 3) {
                VideoSnapshotManager.release(data.recordId)
            }
            if (requestPermission) {
                // Asks for the draw-over-apps permission first. If granted, it starts the service
                // and reports whether it launched; if denied, it shows a toast and reports false.
                PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        val launched = WelvoTiaService.WelvoTiaLauncher.startWelvoTia(data)
                        result?.invoke(launched)
                    }

                    override fun onDenied() {
                        ToastHelper.showStringResToast(R.string.home_match_loading10)
                        result?.invoke(false)
                    }
                })
            } else {
                // Launches directly, for callers that already hold the permission.
                val launched = WelvoTiaService.WelvoTiaLauncher.startWelvoTia(data)
                result?.invoke(launched)
            }
        }
    }

    fun openWelvoTiaWithPermission(
        data: WelvoTiaData?,
        result: ((Boolean) -> Unit)? = null
    ) {
        openWelvoTia(data, result, true)
    }

    @JvmStatic
    fun stopFloatService() {
        // Stops the service first, then takes the ball off the window.
        BaseApplication.context.stopService(
            Intent(
                BaseApplication.context,
                WelvoTiaService::class.java
            )
        )
        removeFloatBall()
    }

}
