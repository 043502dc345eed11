package com.tencent.qcloud.tuikit.tuiconversation.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.talbetix.soulu.common.data.ConversationLimitTimeInfo
import com.tencent.qcloud.tuikit.tuiconversation.databinding.WidgetLimitTimeProgressBinding

class LimitTimeProgress : FrameLayout {
    var listener: LimitTimeProgressListener? = null

    private val binding by lazy { WidgetLimitTimeProgressBinding.inflate(LayoutInflater.from(context)) }
    private val mHandler by lazy { ב() }
    private var tickData: ConversationLimitTimeInfo? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        addView(binding.root)
    }

    fun setData(data: ConversationLimitTimeInfo?, withCallback: Boolean = false): Boolean {
        mHandler.removeCallbacksAndMessages(null)
        tickData = null
        if (data?.isValid() == true) {
            visibility = VISIBLE
            setTimeText(data.getTimeDes())
            setProgress(data.getProgress())

            if (withCallback) {
                tickData = data
                mHandler.postDelayed({ ג(this, data) }, 100)
            }
            return true
        } else {
            visibility = GONE
            return false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tickData?.let { ג(this, it) }
    }

    override fun onDetachedFromWindow() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun setProgress(progressValue: Float) {
        var progress = progressValue
        if (progressValue < 0) {
            progress = 0f
        }

        if (progressValue > 1) {
            progress = 1f
        }

        binding.root.post {
            val parentView = binding.viewProgress.parent as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(parentView)

            constraintSet.constrainPercentWidth(binding.viewProgress.id, progress)
            constraintSet.applyTo(parentView)
        }
    }

    private fun setTimeText(timeText: String?) {
        binding.tvTime.text = timeText
    }

    companion object {
        /** The main-thread handler the countdown ticks on (the body of its lazy). */
        @JvmStatic
        fun ב(): Handler = Handler(Looper.getMainLooper())

        /** The countdown's tick: shows the time left, and tells the listener when it has run out. */
        @JvmStatic
        fun ג(progress: LimitTimeProgress, data: ConversationLimitTimeInfo?) {
            if (!progress.setData(data, true)) {
                progress.listener?.onTimerEnd()
            }
        }
    }

    interface LimitTimeProgressListener {
        fun onTimerEnd()
    }
}
