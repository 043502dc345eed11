/*
 * Shows a bottom-sheet game popup with six flippable cards and a banner filled from the
 * GameLuckBean in the arguments. Once the view exists, it sends a show report, gives each card a
 * flip handler, then fills images, title, colours and description from configVO. A flip turns a
 * card on its Y axis and reveals coverImage; tapping coverImage dismisses the sheet, which runs
 * onDismissCallback. The shared hasShown flag permits only one flip.
 */
package com.talbetix.soulu.common.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.image.DensityUtils
import app.image.ImageLoader
import app.lazyinit.LazyInitializer

import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.databinding.GameLuckyMomentLayoutBinding
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout

class GameLuckyMomentDialogFragment : BaseBottomSheetDialogFragment() {

    private val binding by lazy { GameLuckyMomentLayoutBinding.inflate(layoutInflater) }

    /**
     * Read once from the "gameLuckBean" argument. It is null when that entry is absent, and every
     * later use then skips its work.
     */
    val gameLuckBean by lazy { arguments?.getParcelable<GameLuckBean>("gameLuckBean") }

    var onDismissCallback: LazyInitializer? = null

    /**
     * The first flip sets this to true, whether it comes from a tap or from
     * toLoadingGameLuncyResult. While it is true, card taps do nothing.
     */
    var hasShown = false

    var customViewDialog: CustomViewDialog? = null

    override fun getTheme(): Int = R.style.base_dialog_anim_style

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.run {
            // An outside tap does not close the sheet, so coverImage is the in-layout way to
            // dismiss it.
            setCanceledOnTouchOutside(false)
        }

        // extra1 falls back to an empty id. extra2 is "2" only when isWhite equals "1", and "1"
        // otherwise, including when isWhite is null.
        ReportBuilder().eventName("game_popup_show").label("Game_Lucky")
            .extra1(gameLuckBean?.configVO?.gameId ?: "")
            .extra2(if (gameLuckBean?.configVO?.isWhite.equals("1")) "2" else "1")
            .send()

        initListener()
        initView()
    }

    private fun initListener() {
        binding.slotLayout1.setAnimate()
        binding.slotLayout2.setAnimate()
        binding.slotLayout3.setAnimate()
        binding.slotLayout4.setAnimate()
        binding.slotLayout5.setAnimate()
        binding.slotLayout6.setAnimate()
        binding.coverImage.setOnClickListener {
            dismiss()
        }
    }

    private fun RoundCornerFrameLayout.setAnimate() {
        // A large camera distance flattens the perspective during the rotationY turn, so the card
        // does not seem to swell toward the viewer.
        this.cameraDistance = (100 * 1000).toFloat()
        setOnClickListener {
            // Flip the card over, showing the cover while it faces backwards
            if (hasShown) return@setOnClickListener
            if (this.rotationY == 0F) {
                hasShown = true
                // This matches the animators' starting scale, so the card grows from 0.875 to 1 as
                // it turns.
                this.scaleX = 0.875f; this.scaleY = 0.875f
                start(this, 0F, 180F)
                binding.coverImage.visibility = View.VISIBLE
            } else {
                this.scaleX = 0.875F; this.scaleY = 0.875F
                start(this, 180F, 0F)
                binding.coverImage.visibility = View.GONE
            }
        }
    }

    /** Turns the tapped card over to show the result; after that, taps only tell it was shown. */
    fun toLoadingGameLuncyResult(view: RoundCornerFrameLayout) {
        hasShown = true
        view.scaleX = 0.875f; view.scaleY = 0.875f
        start(view, 0F, 180F)
        binding.coverImage.visibility = View.VISIBLE
    }

    private fun start(
        view: RoundCornerFrameLayout,
        startAngle: Float,
        endAngle: Float
    ) {
        // All three animators run for 300 ms together, so the card turns and regains full size at
        // once.
        val animator1 = ObjectAnimator.ofFloat(view, "rotationY", startAngle, endAngle).apply {
            duration = 300
        }
        val animator2 = ObjectAnimator.ofFloat(view, "scaleX", 0.875f, 1f).apply {
            duration = 300
        }
        val animator3 = ObjectAnimator.ofFloat(view, "scaleY", 0.875f, 1f).apply {
            duration = 300
        }
        AnimatorSet().apply {
            playTogether(animator1, animator2, animator3)
            start()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Without a bean or configVO, nothing is loaded and the layout keeps its defaults.
        gameLuckBean?.configVO?.run {
            try {
                ImageLoader.loadUrl(binding.iconImage1, gameUrl)
                ImageLoader.loadResized(binding.iconImage2, gameWatermark, DensityUtils.dpToPx(105))
                binding.titleText.text = gameBrandName
                // parseColor throws on a malformed colour string. The catch then skips every later
                // step, so the title can be set while the colours and description are not.
                binding.slotLayout7.setBackgroundColor(Color.parseColor(gameColor))
                binding.bonusLayout.setBackgroundColor(Color.parseColor(gameTextboxColor))
                val ssb = SpannableStringBuilder(gameDes ?: "")
                // Only the first occurrence is coloured. For gameDes "Win 50 coins" and highlight
                // "50", indexOf gives 4, so the span covers 4 to 6.
                if (!TextUtils.isEmpty(gameDesHighlight) && gameDes?.contains(gameDesHighlight!!) == true) {
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFE570")),
                        ssb.toString().indexOf(gameDesHighlight.toString()),
                        ssb.toString().indexOf(gameDesHighlight.toString()) + gameDesHighlight.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.countText.text = ssb
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
