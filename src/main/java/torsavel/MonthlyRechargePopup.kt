/*
 * Shows a reward popup that grows out of an anchor image, runs a short countdown and then shrinks
 * back into the anchor. The caller calls prepareShow, which posts showFromAnchor; that method
 * animates the content from the anchor to full size and then calls startCountdown. The countdown
 * or a tap calls collapseToAnchor, which animates back and hides the views. The animatorSet and
 * countDownTimer fields are shared by these steps and cleared by cancelAnimations. Once released
 * is set, the public entry points and the animator and timer callbacks do no further work.
 */
package torsavel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.talbetix.soulu.R
import com.talbetix.wallet.data.PopInfo
import com.talbetix.wallet.databinding.ItemTorsaVelBinding
import com.talbetix.wallet.databinding.PopupMonthlyRechargeRewardBinding
import formatting.AmountFormatter
import app.util.loadLogoWithFixedSize
import app.image.DensityUtils

class MonthlyRechargePopup(
    private val container: FrameLayout,
    @JvmField val contentView: View,
    private val anchorView: ImageView
) {
    /**
     * Scale and translation that place contentView over the anchor, measured between the two
     * views' on-screen centres.
     */
    data class AnchorTransform(
        val scaleX: Float,
        val scaleY: Float,
        val transX: Float,
        val transY: Float
    )

    private val binding = PopupMonthlyRechargeRewardBinding.bind(contentView)
    private var countDownTimer: CountDownTimer? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Runs at most once, on a tap on contentView, and is then cleared; a tap on binding.image
     * collapses without running it.
     */
    var pendingCallback: (() -> Unit)? = null
    var showRunnable: Runnable? = null
    @JvmField var pendingTask: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Volatile, so a write from another thread is seen by the UI callbacks that check it.
     */
    @Volatile
    @JvmField var released = false

    init {
        binding.image.setOnClickListener {
            collapseToAnchor()
        }
        contentView.isClickable = true

        contentView.setOnClickListener {
            if (released) return@setOnClickListener
            pendingCallback?.invoke()
            pendingCallback = null
            collapseToAnchor()
        }
    }

    /**
     * Returns null while either view has zero size, for example before layout. Example: anchor
     * 40x40 at (100,200), content 400x200 at (0,300), dpToPx(8) = 24 gives targetCenterX 144,
     * popupCenterX 200, transX -56, transY 220-400 = -180, sx 0.1, sy 0.2.
     */
    private fun computeAnchorTransform(): AnchorTransform? {
        if (contentView.width <= 0 || contentView.height <= 0 || anchorView.width <= 0 || anchorView.height <= 0) {
            return null
        }

        val popupPos = IntArray(2)
        contentView.getLocationOnScreen(popupPos)

        val anchorPos = IntArray(2)
        anchorView.getLocationOnScreen(anchorPos)

        val marginLeft = DensityUtils.dpToPx(8)
        val targetCenterX = anchorPos[0] + anchorView.width / 2f + marginLeft
        val targetCenterY = anchorPos[1] + anchorView.height / 2f
        val popupCenterX = popupPos[0] + contentView.width / 2f
        val popupCenterY = popupPos[1] + contentView.height / 2f

        val transX = targetCenterX - popupCenterX
        val transY = targetCenterY - popupCenterY
        val sx = anchorView.width.toFloat() / contentView.width.toFloat()
        val sy = anchorView.height.toFloat() / contentView.height.toFloat()

        if (sx.isInfinite() || sx.isNaN() || sy.isInfinite() || sy.isNaN()) {
            return null
        }

        return AnchorTransform(
            scaleX = sx,
            scaleY = sy,
            transX = transX,
            transY = transY
        )
    }

    /**
     * Cancelling the set also runs its listener, so onAnimationEnd of the running transform fires
     * here.
     */
    fun cancelAnimations() {
        countDownTimer?.cancel()
        countDownTimer = null
        animatorSet?.cancel()
        animatorSet = null
        contentView.animate().cancel()
    }

    fun runTransformAnimation(
        fromScaleX: Float,
        toScaleX: Float,
        fromScaleY: Float,
        toScaleY: Float,
        fromTransX: Float,
        toTransX: Float,
        fromTransY: Float,
        toTransY: Float,
        onEnd: () -> Unit
    ) {
        // A centred pivot makes scaling shrink toward the middle, which matches the
        // centre-to-centre translation from computeAnchorTransform.
        contentView.pivotX = contentView.width / 2f
        contentView.pivotY = contentView.height / 2f
        // Android calls onAnimationEnd after onAnimationCancel, so cancelling the previous set
        // here can still run its onEnd unless released is set.
        animatorSet?.cancel()
        val duration = 500L

        val set = AnimatorSet().apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(contentView, "scaleX", fromScaleX, toScaleX),
                ObjectAnimator.ofFloat(contentView, "scaleY", fromScaleY, toScaleY),
                ObjectAnimator.ofFloat(contentView, "translationX", fromTransX, toTransX),
                ObjectAnimator.ofFloat(contentView, "translationY", fromTransY, toTransY)
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animator: Animator) {
                    animatorSet = null
                }

                override fun onAnimationEnd(animator: Animator) {
                    animatorSet = null
                    // onEnd is skipped after release so no countdown starts and no view is
                    // changed.
                    if (!released) onEnd()
                }
            })
        }
        animatorSet = set
        set.start()
    }

    /**
     * The content is made INVISIBLE rather than GONE so it keeps its layout size. Posting
     * showFromAnchor lets a layout pass run first, so computeAnchorTransform sees nonzero widths.
     * showRunnable keeps the posted Runnable so a caller can remove it.
     */
    fun prepareShow() {
        if (released) return
        cancelAnimations()
        container.visibility = View.VISIBLE
        contentView.visibility = View.INVISIBLE
        val runnable = Runnable {
            showFromAnchor()
        }
        showRunnable = runnable
        contentView.post(runnable)
    }

    fun hideImmediately() {
        if (released) return
        container.visibility = View.GONE
        contentView.visibility = View.GONE
    }

    fun collapseToAnchor() {
        if (released) return
        cancelAnimations()
        // Checked again because cancelAnimations runs animator callbacks before this point.
        if (released) return
        // Without a usable transform, such as when the views have no size, the popup hides with no
        // animation.
        val transform = computeAnchorTransform() ?: run {
            hideImmediately()
            return
        }
        if (animatorSet?.isRunning == true) return
        runTransformAnimation(
            fromScaleX = contentView.scaleX,
            toScaleX = transform.scaleX,
            fromScaleY = contentView.scaleY,
            toScaleY = transform.scaleY,
            fromTransX = contentView.translationX,
            toTransX = transform.transX,
            fromTransY = contentView.translationY,
            toTransY = transform.transY
        ) {
            hideImmediately()
        }
    }

    /**
     * If the transform is unavailable, the popup appears at full size shifted 8dp right, and the
     * countdown starts with no grow animation.
     */
    fun showFromAnchor() {
        if (released) return
        val transform = computeAnchorTransform()
        if (transform == null) {
            contentView.translationX = DensityUtils.dpToPx(8).toFloat()
            contentView.translationY = 0f
            contentView.scaleX = 1f
            contentView.scaleY = 1f
            contentView.visibility = View.VISIBLE
            startCountdown()
            return
        }
        contentView.pivotX = contentView.width / 2f
        contentView.pivotY = contentView.height / 2f
        contentView.scaleX = transform.scaleX
        contentView.scaleY = transform.scaleY
        contentView.translationX = transform.transX
        contentView.translationY = transform.transY
        contentView.visibility = View.VISIBLE
        // The animation is posted so the anchor-sized state is applied and drawn before it starts
        // growing.
        contentView.post {
            runTransformAnimation(
                fromScaleX = transform.scaleX,
                toScaleX = 1f,
                fromScaleY = transform.scaleY,
                toScaleY = 1f,
                fromTransX = transform.transX,
                toTransX = 0f,
                fromTransY = transform.transY,
                toTransY = 0f
            ) {
                startCountdown()
            }
        }
    }

    /**
     * The timer runs 8000 ms and ticks every 1000 ms. Integer division truncates, so a tick at
     * 7999 ms shows 7. When a tick reports 1 (for example at 1999 ms), the timer cancels itself
     * and collapses, about six seconds in. onFinish collapses too if that tick is skipped.
     */
    fun startCountdown() {
        if (released) return
        countDownTimer?.cancel()
        var secondsLeft = 7
        binding.message.text = contentView.context.getString(R.string.self_growth_22, secondsLeft.toString())
        countDownTimer = object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (released) {
                    cancel()
                    return
                }
                secondsLeft = (millisUntilFinished / 1000).toInt()
                binding.message.text = contentView.context.getString(R.string.self_growth_22, secondsLeft.toString())
                if (secondsLeft == 1) {
                    cancel()
                    collapseToAnchor()
                }
            }

            override fun onFinish() {
                if (released) return
                binding.message.text = contentView.context.getString(R.string.self_growth_22, "0")
                collapseToAnchor()
            }
        }.start()
    }

    /**
     * A null popInfo throws here. Old reward rows are removed before at most three awards are
     * added.
     */
    fun populate(popInfo: PopInfo?) {
        DensityUtils.setText(binding.title, popInfo!!.title)
        binding.rewardList.removeAllViews()

        popInfo.awardList?.take(3)?.forEach { award ->
            val inflater = LayoutInflater.from(contentView.context)
            // The row is inflated with attachToRoot false and then added explicitly at the end of
            // the loop.
            val item = inflater.inflate(R.layout.item_monthly_reward, binding.rewardList, false)
            val rewardBinding = ItemTorsaVelBinding.bind(item)

            // The image is loaded only for a non-empty URL. Otherwise the row keeps whatever image
            // its layout defines.
            val imageUrl = award.url?.takeIf { it.isNotEmpty() }
            if (!imageUrl.isNullOrEmpty()) {
                rewardBinding.imageView.loadLogoWithFixedSize(
                    award.url,
                    R.drawable.ic_default,
                    R.drawable.ic_default,
                    40,
                    40
                )
            }

            // For type 0 the amount is shown: null gives an empty string, and zero or a negative
            // amount gives "0". 1,000 and above use the K ratio and 1,000,000 and above the M
            // ratio; 999 stays "999". Other types show the name.
            val displayNameValue = when (award.type) {
                0 -> {
                    val amount = award.amount
                    when {
                        amount == null -> ""
                        amount <= 0L -> "0"
                        amount >= 1_000_000L -> "${AmountFormatter.formatRatio(amount, 1_000_000L, "M")}"
                        amount >= 1_000L -> "${AmountFormatter.formatRatio(amount, 1_000L, "K")}"
                        else -> amount.toString()
                    }
                }
                else -> award.name ?: ""
            }?.takeIf { it.isNotBlank() }

            DensityUtils.setText(rewardBinding.textView, displayNameValue)

            binding.rewardList.addView(item)
        }
    }
}
