/*
 * Shows a centred game reward card that pops in with an animation, built from a GameLuckBean
 * passed in the fragment arguments. onCreateView returns a lazily inflated binding, and onStart
 * makes the window full width with wrapped height. onViewCreated then blocks dismissal by touching
 * outside, fills the views, wires the taps and starts the animation. Tapping the content closes
 * the card and runs the optional callback, while tapping the cover only closes it.
 */
package com.talbetix.soulu.common.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import app.image.DensityUtils
import app.image.ImageLoader

import com.talbetix.soulu.common.base.BaseNoLeakageDialogFragment
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.databinding.GameLuckyMoment2LayoutBinding

class GameLuckyMoment2DialogFragment : BaseNoLeakageDialogFragment() {

    private val binding: GameLuckyMoment2LayoutBinding by lazy {
        GameLuckyMoment2LayoutBinding.inflate(layoutInflater)
    }
    /**
     * Read once on first use; it is null when there are no arguments or no "gameLuckBean" entry.
     */
    val gameLuckBean: GameLuckBean? by lazy {
        arguments?.getParcelable("gameLuckBean")
    }
    /**
     * Held only in memory and not stored in the arguments, so a recreated fragment has no
     * callback.
     */
    var callback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Done in onStart because the dialog window exists by then; the attributes are changed
            // and then set back so the new size and gravity take effect.
            it.window?.apply {
                val attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
                setAttributes(attributes)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        binding.initView()
        binding.initListener()
        binding.playTogetherAnimator()
    }

    private fun GameLuckyMoment2LayoutBinding.initView() {
        // With no configVO, all styling is skipped, but the title below is still set.
        gameLuckBean?.configVO?.run {
            // Color.parseColor throws on a null or malformed value, and the catch stops the
            // remaining steps; for example, a bad gameColor leaves the textbox colour and
            // description unset.
            try {
                ImageLoader.loadUrl(badgeImage, this.gameUrl)
                ImageLoader.loadResized(iconImage, this.gameWatermark, DensityUtils.dpToPx(81))
                dividerView.setBackgroundColor(Color.parseColor(this.gameColor))
                frameLayout.setBackgroundColor(Color.parseColor(this.gameTextboxColor))

                val string = SpannableStringBuilder(this.gameDes.orEmpty())
                // The highlight applies only when the highlight text is non-empty and appears in
                // gameDes with matching case. For example, "Win 500 coins" with highlight "500"
                // colours indices 4 to 7.
                if (!TextUtils.isEmpty(this.gameDesHighlight) && this.gameDes?.contains(
                        this.gameDesHighlight!!, false
                    ) == true
                ) {
                    // Only the first occurrence is coloured.
                    val indexOf =
                        string.toString().indexOf(this.gameDesHighlight.toString(), 0, false)
                    string.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFE570")),
                        indexOf,
                        indexOf + this.gameDesHighlight.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                countText.text = string

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A missing awardCoin shows as "0".
        titleText.text = (gameLuckBean?.awardCoin ?: 0).toString()
    }

    private fun GameLuckyMoment2LayoutBinding.initListener() {
        contentLayout.setOnClickListener {
            // The card is dismissed before the callback runs; allowing state loss keeps the
            // dismissal from failing after the fragment's state has been saved.
            dismissAllowingStateLoss()
            callback?.invoke()
        }
        coverImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun GameLuckyMoment2LayoutBinding.playTogetherAnimator() {
        // The card starts transparent and at zero scale so it is not drawn at full size before the
        // animation begins.
        cardLayout.alpha = 0f
        cardLayout.scaleX = 0f
        cardLayout.scaleY = 0f
        cardLayout.visibility = View.VISIBLE

        val scaleX = ObjectAnimator.ofFloat(cardLayout, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(cardLayout, View.SCALE_Y, 0f, 1f)
        val alpha = ObjectAnimator.ofFloat(cardLayout, View.ALPHA, 0f, 1f)

        scaleX.duration = 300
        scaleY.duration = 300
        alpha.duration = 300

        val animatorSet = AnimatorSet()
        // The scale and alpha animators run in parallel, each going from 0 to 1 over 300 ms.
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.start()
    }
}
