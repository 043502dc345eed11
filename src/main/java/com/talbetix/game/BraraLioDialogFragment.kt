/*
 * Shows a bottom sheet with yesterday's and today's coin totals, taken from a BraraLioBean passed
 * under "game_bank_info". It also shows a bubble and badge whose state is kept in UserInfoKVUtils
 * under "game_check_button_state" and "game_bank_hard_state". onViewCreated reads those stored
 * flags, fills the dates and amounts, chooses which bubble views to show and may start a looping
 * scale animation that is kept in animators. Tapping the bubble or the badge hides the bubble
 * views and writes the flags back. While bubbleCoins is positive, every HeartbeatEvent and the
 * final onDestroy ask the activity-scoped GameViewModel to refresh with getcoinsNums.
 */
package com.talbetix.game

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.BaseApplication
import app.image.EventBus2
import com.talbetix.game.databinding.BraraLioLayoutBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.viewmodel.GameViewModel
import com.talbetix.soulu.common.widget.SlideTextView
import app.dialog.queue.DialogQueue
import app.event5.HeartbeatEvent
import app.util.ImageLoader
import app.util.UserInfoKVUtils

class BraraLioDialogFragment :  BaseBottomSheetDialogFragment() {

    var animatorSet: AnimatorSet? = null
    /**
     * Inflated with no parent on first access, which happens in onCreateView, so binding must not
     * be read before the view is created.
     */
    private val bindingLazy = lazy {
        BraraLioLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity's ViewModelStore, so this dialog shares one GameViewModel
     * instance with the activity; NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModelLazy = createViewModelLazy(
        GameViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { ViewModelProvider.NewInstanceFactory() }
    )

    /**
     * Read once; it is null when the argument is missing or of another type, and every use falls
     * back to 0L or an empty string.
     */
    private val bankBeanLazy = lazy {
        arguments?.getSerializable("game_bank_info") as? BraraLioBean
    }

    /**
     * Starts true, is replaced from storage in onViewCreated, and is saved again when the bubble
     * is tapped.
     */
    var hardState = true

    val binding by bindingLazy
    val bankBean by bankBeanLazy


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh is skipped unless the bean has positive bubbleCoins; the subscription is
        // handed to addDisposable.
        addDisposable(
            EventBus2.Holder.instance.observe(HeartbeatEvent::class.java).subscribe {
                if ((bankBean?.bubbleCoins ?: 0L) > 0L) {
                    viewModelLazy.value.getcoinsNums()
                }
            }
        )

        binding.priceText.setOnClickListener {
        }
        binding.countText.setOnClickListener {
        }
        binding.image1.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Tapping the bubble marks the badge selected and stores true for the check state, so the
        // next opening takes the checked path and shows the full today amount.
        binding.braraLioPopLayout.setOnClickListener {
            binding.braraLioPopLayout.visibility = View.GONE
            binding.braraLioPao2.visibility = View.GONE
            binding.badgeLayout.isSelected = true
            UserInfoKVUtils.INSTANCE.putBoolean("game_bank_hard_state", hardState)
            UserInfoKVUtils.INSTANCE.putBoolean("game_check_button_state", binding.badgeLayout.isSelected)
        }

        val mmkv = UserInfoKVUtils.INSTANCE
        // The badge image is shown and selected only when a checked state was saved earlier; the
        // default is false.
        val savedBadgeState = mmkv.getBoolean("game_check_button_state", false)
        if (savedBadgeState) {
            binding.badgeImage.visibility = View.VISIBLE
        } else {
            binding.badgeImage.visibility = View.GONE
        }
        binding.badgeImage.isSelected = savedBadgeState

        // Flips all three selection flags, hides every bubble view and redraws both rows; here
        // slideText2 always gets the full todayCoins, whichever way the toggle went.
        binding.badgeLayout.setOnClickListener {
            binding.badgeImage.isEnabled = !binding.badgeImage.isEnabled
            binding.badgeImage.isSelected = !binding.badgeImage.isSelected
            binding.badgeLayout.isSelected = !binding.badgeLayout.isSelected
            binding.braraLioHard.visibility = View.GONE
            binding.braraLioPao2.visibility = View.GONE
            binding.braraLioPopLayout.visibility = View.GONE
            binding.titleText.text = requireContext().getString(
                R.string.LionBank_floatingLayer_text8,
                bankBean?.yesterdayTime ?: ""
            )
            SlideTextView.setCoins(
                binding.slideText1, ImageLoader.moneyFormat(
                    bankBean?.yesterdayCoins
                )
            )

            binding.subtitleText.text = requireContext().getString(
                R.string.LionBank_floatingLayer_text8,
                bankBean?.todayTime ?: ""
            )
            SlideTextView.setCoins(
                binding.slideText2, ImageLoader.moneyFormat(
                    bankBean?.todayCoins
                )
            )
            // Persists the new layout selection so the next opening starts from it.
            mmkv.putBoolean("game_check_button_state", binding.badgeLayout.isSelected)
        }

        binding.image3.post(Runnable {
        })

        binding.image3.post(Runnable {
        })


        // 设置日期
        binding.titleText.text = BaseApplication.context.getString(
            R.string.LionBank_floatingLayer_text8,
            bankBean?.yesterdayTime ?: ""
        )

        binding.subtitleText.text = BaseApplication.context.getString(
            R.string.LionBank_floatingLayer_text8,
            bankBean?.todayTime ?: ""
        )
        // 设置金额
        SlideTextView.setCoins(binding.slideText1, ImageLoader.moneyFormat(bankBean?.yesterdayCoins))

        // When unchecked, the bubble's share is held back. Example: todayCoins 500 and bubbleCoins
        // 120 pass 380 to moneyFormat, while the checked state passes 500.
        if (mmkv.getBoolean("game_check_button_state", false)) {
            SlideTextView.setCoins(
                binding.slideText2,
                ImageLoader.moneyFormat(bankBean?.todayCoins ?: 0L)
            )
        } else {
            SlideTextView.setCoins(
                binding.slideText2,
                ImageLoader.moneyFormat((bankBean?.todayCoins ?: 0L) - (bankBean?.bubbleCoins ?: 0L))
            )
        }

        hardState = mmkv.getBoolean("game_bank_hard_state", true)

        // With no bean, or with the badge layout already selected, none of the three bubble views
        // are shown.
        if (binding.badgeLayout.isSelected || bankBean == null) {
            binding.braraLioHard.visibility = View.GONE
            binding.braraLioPao2.visibility = View.GONE
            binding.braraLioPopLayout.visibility = View.GONE
        } else {
            val savedChecked = mmkv.getBoolean("game_check_button_state", false)
            bankBean?.let { data ->
                val shouldShowPop = !savedChecked && hardState && data.bubbleCoins > 0
                binding.braraLioHard.visibility = if (shouldShowPop) View.VISIBLE else View.GONE
                binding.braraLioPopLayout.visibility =
                    if (!savedChecked && data.bubbleCoins > 0) View.VISIBLE else View.GONE
                binding.braraLioPao2.visibility =
                    if (!savedChecked && data.bubbleCoins > 0) View.VISIBLE else View.GONE

                if (!savedChecked && data.bubbleCoins > 0) {
                    binding.braraLioPopLayout.post {
                    }
                    binding.braraLioPao2.post {
                    }
                }

                // 为 braraLioHard 添加循环缩放动画
                if (shouldShowPop) {
                    // Scales 1 → 1.3 → 1 over 1000 ms and repeats forever in reverse, so it keeps
                    // running until cancelAnimators stops it.
                    val hardAnimator = ValueAnimator.ofFloat(1f, 1.3f, 1f)
                    hardAnimator.duration = 1000
                    hardAnimator.interpolator = AccelerateDecelerateInterpolator()
                    hardAnimator.repeatCount = ValueAnimator.INFINITE
                    hardAnimator.repeatMode = ValueAnimator.REVERSE

                    hardAnimator.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        binding.braraLioHard.scaleX = value
                        binding.braraLioHard.scaleY = value
                    }

                    hardAnimator.start()
                    // The list is created lazily on the first animation.
                    if (animators == null) {
                        animators = ArrayList()
                    }
                    animators?.add(hardAnimator)
                }
            }
        }

        binding.image4.setOnClickListener {
        }
    }

    /**
     * Holds Any?, but cancelAnimators casts every entry to ValueAnimator, so anything else added
     * here throws ClassCastException on destroy.
     */
    var animators: ArrayList<Any?>? = null

    /**
     * The coin refresh runs before super.onDestroy and only when bubbleCoins is positive; the
     * animations and DialogQueue are then cancelled on every destroy.
     */
    override fun onDestroy() {
        val data = bankBean
        if ((data?.bubbleCoins ?: 0L) > 0L) {
            viewModelLazy.value.getcoinsNums()
        }
        super.onDestroy()

        animatorSet?.removeAllListeners()
        animatorSet?.cancel()

        cancelAnimators()

        DialogQueue.cancel()
    }

    /**
     * Listeners are removed first, so no AnimatorListener gets the cancel or end callbacks;
     * clearing the list makes a second call a no-op.
     */
    fun cancelAnimators() {
        animators?.forEach {
            it as ValueAnimator
            it.removeAllListeners()
            it.cancel()
        }
        animators?.clear()

    }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }
}
