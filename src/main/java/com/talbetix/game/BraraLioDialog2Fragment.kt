/*
 * Shows a bottom-sheet dialog built from a BraraLioBean passed in its arguments. It fills the
 * title, prize and line texts, and colours the bracketed parts of a template string. It also fills
 * a RecyclerView with ten distinct random numbers, puts the bean's yesterday coins at index 2 and
 * scrolls to that item. Tapping the count text asks the activity-scoped view model for a draw.
 * Heartbeat events, view-model errors and taps on the cover or avatar dismiss the dialog. An SVGA
 * effect plays with svgaCallback attached, which later reads resultNumber and stores its animators
 * back into fields here, so onDestroy can detach the callback, cancel those animators and release
 * the sound player.
 */
package com.talbetix.game

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.BaseApplication.AppHolder as AppContext
import com.talbetix.game.databinding.BraraLioLayout2Binding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.viewmodel.GameViewModel
import com.opensource.svgaplayer.SVGAParser
import app.util.UserInfoKVUtils
import app.util.moneyFormat
import app.event5.HeartbeatEvent
import app.image.DensityUtils
import app.image.EventBus2
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.random.Random

class BraraLioDialog2Fragment : BaseBottomSheetDialogFragment() {

    /**
     * Size of each result digit image; the negative start margin makes every digit after the first
     * overlap the previous one by 15dp.
     */
    val digitWidth = DensityUtils.dpToPx(34)
    val digitHeight = DensityUtils.dpToPx(36)
    val digitMarginStart = -DensityUtils.dpToPx(15)
    /**
     * Position equals digit value, so digitResIds[n] is the image for digit n;
     * ResultAnimationCallback indexes it this way and needs all ten entries in this order.
     */
    val digitResIds by lazy {
        listOf(
            R.drawable.game_num_0,
            R.drawable.game_num_1,
            R.drawable.game_num_2,
            R.drawable.game_num_3,
            R.drawable.game_num_4,
            R.drawable.game_num_5,
            R.drawable.game_num_6,
            R.drawable.game_num_7,
            R.drawable.game_num_8,
            R.drawable.game_num_9,
        )
    }

    override fun getTheme() = R.style.base_dialog_anim_style

    /**
     * Inflated once on first access; onCreateView returns its root, so this class and its
     * callbacks all reach the views through this one instance.
     */
    val binding by lazy {
        BraraLioLayout2Binding.inflate(layoutInflater)
    }

    /**
     * Null when the argument is missing or is not a BraraLioBean; the title then falls back to
     * empty text and the winning number to 0.
     */
    val bankData by lazy {
        arguments?.getSerializable("game_bank_2_info") as? BraraLioBean
    }

    /**
     * Scoped to the host activity, so the same GameViewModel instance is shared with the activity
     * rather than created per dialog.
     */
    val viewModel by activityViewModels<GameViewModel> { ViewModelProvider.NewInstanceFactory() }

    var hardStateEnabled = true
    val svgaParser by lazy { SVGAParser(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    var mediaPlayer: MediaPlayer? = null

    /**
     * The coin count is refreshed only when listContainer is visible, which
     * ResultAnimationCallback sets after the effect finishes, so only once a result has been
     * shown.
     */
    override fun onDestroy() {
        if (binding.listContainer.visibility == View.VISIBLE) {
            viewModel.getcoinsNums()
        }
        // The callback is cleared before stopping so stopAnimation() cannot fire onFinished, which would
        // start new animators on a dialog being torn down.
        binding.effectSvga.callback = null
        binding.effectSvga.stopAnimation()
        super.onDestroy()
        // Listeners are removed before cancelling so no end callback runs while the dialog is
        // being destroyed.
        rotationAnimator?.removeAllListeners()
        rotationAnimator?.cancel()
        rotationAnimator = null
        scaleAnimatorSet?.cancel()
        scaleAnimatorSet?.removeAllListeners()
        scaleAnimatorSet = null
        mediaPlayer?.release()
        mediaPlayer = null
        // Pulse animators repeat without end by default, so each one started by
        // startPulseAnimation is cancelled here.
        runningAnimators?.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        runningAnimators?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 订阅心跳事件
        addDisposable(
            EventBus2.Holder.instance.observe(HeartbeatEvent::class.java)
                .subscribe { dismissAllowingStateLoss() }
        )

        // 封面图点击事件
        binding.coverImage.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 头像点击事件
        binding.avatarImage.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 注册倒计时点击事件
        binding.countText.setOnClickListener {
            // The tap switches the count background to the second drawable; gameerrorData switches
            // it back to the first before dismissing.
            binding.countText.setBackgroundResource(R.drawable.game_bank_count_bg_2)
            viewModel.braraLioLottery()
        }

        // The placeholder gets an empty string when the bean or its yesterdayTime is null.
        binding.titleText.text = AppContext.fetchApplication().getString(R.string.LionBank_floatingLayer_text8, bankData?.yesterdayTime ?: "")
        binding.marqueeText.setTextWithAnimation(bankData?.yesterdayCoins.moneyFormat())

        val template = AppContext.fetchApplication().getString(R.string.LionBank_LotteryPage_text3)
        val highlightColor = Color.parseColor("#6F0000")
        val spannableText = SpannableStringBuilder()
        // Each [text] is copied without brackets and coloured, the rest copied as is, e.g. "Win
        // [100] coins" becomes "Win 100 coins" with only "100" coloured; the lazy .*? stops at the
        // first ], so "[a] and [b]" gives two spans.
        val pattern = Pattern.compile("\\[(.*?)\\]")
        val matcher = pattern.matcher(template)
        // Start index in the template of the plain text not yet copied, moved past each match.
        var lastMatchEnd = 0
        while (matcher.find()) {
            val purpleText = matcher.group(1) // 提取 [] 内的内容
            spannableText.append(template, lastMatchEnd, matcher.start()) // 添加 [] 前的普通文本

            val start = spannableText.length // 记录高亮文案的起始位置
            spannableText.append(purpleText) // 添加高亮文案
            // group(1) is nullable in its Java signature; the check only skips the span in that
            // case.
            if (purpleText != null) {
                spannableText.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    start + purpleText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            lastMatchEnd = matcher.end()
        }
        // Copies the tail after the last match, or the whole template when it has no brackets.
        spannableText.append(template, lastMatchEnd, template.length) // 添加最后一段普通文本

        binding.priceText.text = spannableText
        binding.nameText.text = ResourceHelper.getStr(R.string.LionBank_LotteryPage_text2, bankData?.lotteryLine.toString())

        // The stored flag, true when unset, decides whether braraLioHard is shown and pulses
        // between 1x and 1.3x each second.
        hardStateEnabled = UserInfoKVUtils.INSTANCE.getBooleanWithDefault("game_bank_hard_state_2", true)
        binding.braraLioHard.isVisible = hardStateEnabled
        if (hardStateEnabled) {
            binding.braraLioHard.startPulseAnimation(duration = 1000, scale = 1.3f)
        }

        viewModel.gameLiveData.observe(this, ObserverRouter(this, 0))
        viewModel.erroeData.observe(this) {
            this.dismissAllowingStateLoss()
        }
        viewModel.gameerrorData.observe(this) {
            binding.countText.setBackgroundResource(R.drawable.game_bank_count_bg_1)
            this@BraraLioDialog2Fragment.dismissAllowingStateLoss()
        }
        // The callback is attached before the effect starts so its end reaches
        // ResultAnimationCallback; starting is posted to the view's message queue rather than run
        // inline.
        binding.effectSvga.callback = svgaCallback
        svgaParser.א("game_bank_go_gift.svga", SvgaLoadCallback(this))
        binding.effectSvga.post {
            binding.effectSvga.startAnimation()
        }

        // 创建动画数据
        var maxNumber = 100_000L
        val winNumber = bankData?.yesterdayCoins ?: 0L
        if(winNumber > 0) {
            maxNumber = winNumber + 15L
        }
        // The set keeps the ten strings distinct, retrying duplicates; the loop can end only when
        // maxNumber is at least 10, and both branches give at least 16.
        val numList = mutableSetOf<String>()
        while (numList.size < 10) {
            numList.add(Random.nextLong(maxNumber).toString())
        }
        val finalNumberList = numList.toMutableList()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.gameRecyclerView.layoutManager = layoutManager
        // Index 2 is replaced with the real value after the random fill, and the list is scrolled
        // to that item once the RecyclerView has run its posted work.
        finalNumberList[2] = winNumber.toString()
        lotteryAdapter = LotteryAdapter(finalNumberList)
        binding.gameRecyclerView.adapter = lotteryAdapter
        binding.gameRecyclerView.post {
            binding.gameRecyclerView.scrollToPosition(2)
        }
    }

    // 动画结束后展示抽奖结果
    val svgaCallback by lazy {
        ResultAnimationCallback(this)
    }

    /**
     * Animates a float 1 → scale → 1 per cycle, reversing on repeat and infinite by default; each
     * animator is kept in runningAnimators so onDestroy can cancel it.
     */
    fun View.startPulseAnimation(repeatCount: Int = ValueAnimator.INFINITE, duration: Long, scale: Float) {
        val animator = ValueAnimator.ofFloat(1.0f, scale, 1.0f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            this.repeatCount = repeatCount
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener(ViewScaleUpdater(this@startPulseAnimation))
        }
        animator.start()
        // The list is created on the first pulse, so it stays null when braraLioHard never pulses.
        if (runningAnimators == null) runningAnimators = arrayListOf()
        runningAnimators?.add(animator)
    }

    var rotationAnimator: ObjectAnimator? = null
    var lotteryAdapter: LotteryAdapter? = null
    var scaleAnimatorSet: AnimatorSet? = null
    var runningAnimators: ArrayList<ValueAnimator>? = null
    /**
     * -1 until a result is stored; ResultAnimationCallback's digit check rejects it because of the
     * minus sign.
     */
    var resultNumber = -1L

    /**
     * Releases any earlier player first so only one sound holds a MediaPlayer; MediaPlayer.create
     * returns null on failure, which the safe calls tolerate, and any thrown exception, including
     * requireActivity on a detached fragment, is dropped.
     */
    fun playSound(resId: Int) {
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            mediaPlayer = MediaPlayer.create(requireActivity(), resId)
            mediaPlayer?.setOnPreparedListener(BankPreparedListener(this))
            mediaPlayer?.start()
        } catch (e: Exception) {
        }
    }
}
