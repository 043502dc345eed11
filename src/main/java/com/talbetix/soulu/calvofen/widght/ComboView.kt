/*
 * Combo tap button that shows itself, spins and pulses its image, and hides once hideDelayMs
 * passes without a new show call. show cancels the pending hide and reposts this view as the
 * Runnable, so each call restarts the countdown. run then calls hide, which resets comboIndex,
 * clears the text, notifies onHide and cancels both animators.
 */
package com.talbetix.soulu.calvofen.widght

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnCancel

import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.databinding.TtViewComboBinding

/**
 * 礼物连击按钮
 */
class ComboView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    Runnable {

    /**
     * Inflated in init with this view as parent, so the layout's children attach directly to it.
     */
    lateinit var binding : TtViewComboBinding

    private var rotationAnimator: ValueAnimator? = null

    private var scaleAnimator: ValueAnimator? = null

    var label: String? = null

    /** The highest combo count shown so far; the count label only ever grows. */
    var maxNum: Int = 0

    var onHide: (() -> Unit)? = null

    // 旋转动画时长
    val hideDelayMs = 3000L

    /**
     * -1 means no combo is in progress; hide resets it and increaseCombo lifts it to at least 1.
     */
    private var comboIndex = -1

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = TtViewComboBinding.inflate(inflater, this)
    }

    override fun run() {
        hide()
    }

    fun setGoldenMode(goldenMode: Boolean) {
        binding.imageView.setImageResource(
            if (goldenMode) {
                R.drawable.ic_gift_combo_img1_gold
            } else {
                R.drawable.ic_gift_combo_img1
            }
        )
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Only the image takes clicks, but the listener receives this view, not the image, as the
        // source.
        binding.imageView.setOnClickListener {
            l?.onClick(this)
        }
    }

    @UiThread
    fun hide() {
        visibility = GONE
        comboIndex = -1
        binding.textView.visibility = GONE
        onHide?.invoke()
        // Cancelling fires each animator's doOnCancel, which returns rotation and scale to their
        // rest values.
        rotationAnimator?.cancel()
        scaleAnimator?.cancel()
        binding.textView.text = null
    }

    /**
     * Shows the button for the combo [label] (the send's combo id) and hides it again when no
     * further tap comes within hideDelayMs.
     */
    @UiThread
    fun show(label: String?) {
        // Removing the pending hide first keeps a single countdown, so repeated shows keep the
        // button visible until hideDelayMs after the last call.
        removeCallbacks(this)
        this.label = label
        visibility = VISIBLE
        startRotation()
        startScale()
        postDelayed(this, hideDelayMs)
    }

    /** One more tap within the combo time: the combo goes on from where it stands. */
    fun increaseCombo() {
        // Worked example: from -1 (after hide), maxOf gives 0, so the result is 1; from 1 it
        // becomes 2.
        comboIndex = maxOf(comboIndex, DEFAULT_INDEX) + 1
    }

    /** Plays the button's turn and pulse again for a further tap. */
    fun startComboAnimation() {
        startRotation()
        startScale()
    }

    fun startRotation() {
        // Cancelling the previous spin resets rotation to 0 through its doOnCancel before the new
        // spin starts.
        rotationAnimator?.cancel()
        rotationAnimator =
            ValueAnimator.ofFloat(0f, 360f).apply {
                // repeatCount 1 plays the 0 to 360 spin twice, each pass lasting hideDelayMs, so
                // the spin is still running when the hide scheduled by show fires and cancels it.
                repeatCount = 1
                interpolator = LinearInterpolator()
                addUpdateListener {
                    binding.imageView.rotation = (it.animatedValue as Float)
                }
                doOnCancel {
                    binding.imageView.rotation = 0f
                }
                duration = hideDelayMs
            }.also {
                it.start()
            }
    }

    fun startScale() {
        scaleAnimator?.cancel()
        scaleAnimator =
            ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
                repeatCount = 0
                interpolator = AccelerateInterpolator()
                addUpdateListener {
                    val animatedValue = (it.animatedValue as Float)
                    binding.imageView.scaleX = animatedValue
                    binding.imageView.scaleY = animatedValue
                }
                doOnCancel {
                    binding.imageView.scaleX = 1f
                    binding.imageView.scaleY = 1f
                }
                duration = 250
            }.also {
                it.start()
            }
    }

}
