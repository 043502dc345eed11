package com.talbetix.func.match.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.helper.MultiAnimUpdateListener
import app.match.impression.ImpressionAnimatorListener
import com.talbetix.func.match.databinding.ViewImpressionProgressBinding

/**
 * Shows how the impression of the chat partner builds up: [start] fills the bar over the given
 * time and hides the view when it is full.
 */
class ImpressionProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewImpressionProgressBinding =
        ViewImpressionProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private var animator: ValueAnimator? = null

    fun start(durationMillis: Long) {
        animator?.cancel()
        visibility = VISIBLE
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis
            addUpdateListener(MultiAnimUpdateListener(this@ImpressionProgressView, 1))
            addListener(ImpressionAnimatorListener(this@ImpressionProgressView))
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}
