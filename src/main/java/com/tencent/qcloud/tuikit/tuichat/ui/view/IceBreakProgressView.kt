package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import app.BaseApplication
import app.config.RemoteConfig
import app.image.DensityUtils
import app.util.LanguageHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.WidgetIceBreakProgressBinding

class IceBreakProgressView : FrameLayout {

    /**
     * The binding root is added to this view in init, so it is inflated without a parent.
     */
    private val binding: WidgetIceBreakProgressBinding by lazy {
        WidgetIceBreakProgressBinding.inflate(LayoutInflater.from(context))
    }
    private var maxValue = 100L
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Initializes the view with the given context.
     * @param context The context in which the view is running.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Initializes the view with the given context and attribute set.
     * @param context The context in which the view is running.
     * @param attrs The attribute set to be used to style the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Initializes the view with the given context, attribute set, and default style attribute.
     * @param context The context in which the view is running.
     * @param attrs The attribute set to be used to style the view.
     * @param defStyleAttr The default style attribute to be used to style the view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Initializes the view with the given context, attribute set, default style attribute, and default style resource.
     * @param context The context in which the view is running.
     * @param attrs The attribute set to be used to style the view.
     * @param defStyleAttr The default style attribute to be used to style the view.
     * @param defStyleRes The default style resource to be used to style the view.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * Initializes the view by adding the binding root to the view and initializing the animator.
     * @param context The context in which the view is running.
     */
    private fun init(context: Context) {
        // Every constructor calls init, so the layout is attached and the float animation started
        // whatever the construction path.
        addView(binding.root)
        initAnimator()
    }

    /**
     * Initializes the animator for the view.
     */
    private fun initAnimator() {
        // move animation 0f > 6dp
        val translateAnimation = TranslateAnimation(
            0f, 0f,
            0f, DensityUtils.dpToPxFloat(6)
        )
        translateAnimation.duration = 800
        translateAnimation.repeatMode = Animation.REVERSE
        // Reverse, infinite repeat makes the label bob down 6 dp and back every 1.6 s.
        translateAnimation.repeatCount = TranslateAnimation.INFINITE
        binding.tvFloat.startAnimation(translateAnimation)
    }

    /**
     * Sets the maximum value of the view.
     * @param max The maximum value to be set.
     */
    private fun setMaxValue(max: Long) {
        // Non-positive values are ignored and the previous maximum, 100 by default, is kept.
        if (max > 0) {
            maxValue = max
            // The maximum is in seconds, so integer division gives whole minutes: 150 becomes 2.
            val minute = (maxValue / 60).toInt()
            binding.tvInfo.text = context.getString(R.string.reply_bonus_txt1, minute.toString())
        }
    }

    /**
     * Sets the progress of the view.
     * @param progress The progress to be set.
     */
    private fun setProgress(progress: Float) {
        var finalProgress = progress
        if (finalProgress < 0) finalProgress = 0f
        if (finalProgress > 1) finalProgress = 1f
        // Posted so the width of flBg is read after layout; before that it could still be zero.
        binding.root.post {
            // Image level ranges 0 to 10000, so a progress of 0.25 gives level 2500.
            binding.ivFg.setImageLevel((10000 * finalProgress).toInt())
            // translationX
            val translationXDirection = if (LanguageHelper.isRtl()) -1 else 1
            binding.ivThumb.translationX =
                (binding.flBg.width - DensityUtils.dpToPx(12)) * translationXDirection * finalProgress
        }
    }

    /**
     * Sets the value of the view.
     * @param value The value to be set.
     */
    private fun setValue(value: Long) {
        binding.tvValue.text = "${value}s"
    }

    /**
     * Sets the data for the view and keeps refreshing it while time remains.
     * @param startTime The start time in milliseconds.
     * @param totalInterval The total interval in seconds.
     */
    fun setData(startTime: Long?, totalInterval: Long?) {
        // Pending refreshes are dropped first, so repeated calls never stack several refresh
        // loops.
        mHandler.removeCallbacksAndMessages(null)
        if (!RemoteConfig.isUserShowState(BaseApplication.context)) {
            visibility = GONE
            return
        }
        // Missing or non-positive inputs hide the view and stop refreshing.
        if (startTime == null || startTime <= 0 || totalInterval == null || totalInterval <= 0) {
            visibility = GONE
            return
        }
        val serverTime = V2TIMManager.getInstance().serverTime
        // Server time is in whole seconds, so the local millisecond remainder is added for
        // sub-second smoothness: server time 1000 s, local remainder 400 ms and start 990000 ms
        // give 10400 ms used.
        val usedTime = System.currentTimeMillis() % 1000 + serverTime * 1000 - startTime
        // With a 60 s interval and 10400 ms used, 49600 ms remain, shown as "49s".
        val remainingTime = totalInterval * 1000 - usedTime
        // A start time ahead of server time or an expired interval hides the view and ends the
        // refresh loop.
        if (usedTime >= 0 && remainingTime > 0) {
            setMaxValue(totalInterval)
            setProgress(usedTime * 1f / (maxValue * 1000))
            setValue(remainingTime / 1000)
            mHandler.postDelayed({
                setData(startTime, totalInterval)
            }, 30L)
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

}
