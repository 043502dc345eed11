/*
 * Shows the outcome of a two-team contest in a full-screen, undimmed dialog built from the
 * "ARG_PK_INFO" argument. onCreateDialog does all the work, in this order: it sets up the window,
 * resets every seat to an empty state, copies the blue and red user lists, and picks the result
 * text, image and divider emphasis by comparing the two scores. It then fills the seats from those
 * lists through bindSeatItem. The static bindSeatItem undoes the empty-seat reset for one seat, so
 * it must run after that reset.
 */
package com.talbetix.func.lantaren.ui.pk

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import app.BaseApplication
import com.talbetix.func.lantaren.databinding.FragmentPkResultDialogBinding
import com.talbetix.func.lantaren.databinding.PkResultSeatItemBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.PkInfo
import com.talbetix.soulu.common.data.UserInfo
import app.image.ImageLoader
import util.RemoteConfigState

class PkResultDialogFragment : AppCompatDialogFragment() {

    /**
     * This is null when no "ARG_PK_INFO" parcelable was passed. Every later use goes through ?., so
     * the dialog still opens, showing eight empty seats and default result texts.
     */
    private val pkInfo by lazy { requireArguments().getParcelable<PkInfo>("ARG_PK_INFO") }

    val binding by lazy {
        FragmentPkResultDialogBinding.inflate(layoutInflater)
    }

    /** The eight seats of the dialog: 0..3 blue, 4..7 red. */
    private val seatBindings by lazy {
        listOf(
            binding.seatOneBinding,
            binding.seatTwoBinding,
            binding.seatThreeBinding,
            binding.seatFourBinding,
            binding.seatFiveBinding,
            binding.seatSixBinding,
            binding.seatSevenBinding,
            binding.seatEightBinding,
        )
    }

    /**
     * Working copies of the two team lists. They are cleared and refilled on each onCreateDialog,
     * so creating the dialog a second time does not append duplicates.
     */
    private val blueUsers = arrayListOf<UserInfo>()
    private val redUsers = arrayListOf<UserInfo>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // When the dialog has no window, every step in this block is skipped, including
        // cancel-on-outside-touch.
        dialog.window?.let { window ->
            dialog.setCanceledOnTouchOutside(true)
            // The transparent background and zero dimAmount leave only the layout's own drawing
            // visible, with no grey scrim behind it.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val windowLayoutParams = window.attributes
            windowLayoutParams.dimAmount = 0f
            windowLayoutParams.gravity = Gravity.TOP
            windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = windowLayoutParams
        }

        // Three views of the layout close the dialog, in addition to a tap outside it.
        binding.dividerFourth.setOnClickListener { dismiss() }
        binding.dividerThird.setOnClickListener { dismiss() }
        binding.imageViewFirst.setOnClickListener { dismiss() }

        // Every seat starts empty: the placeholder seat image, no effect, a hidden avatar ring and
        // coin, and an invisible layoutFirst. The number label restarts for each team; for
        // example, index 5 gives 5 % 4 + 1 = 2, the second red seat.
        seatBindings.forEachIndexed { index, seatBinding ->
            val number = index % 4 + 1
            val headEffectView = seatBinding.headView
            seatBinding.indexText.text = number.toString()
            headEffectView.setEffectsUrl(null)
            headEffectView.circleImageView.setImageResource(R.drawable.ic_seat)
            seatBinding.avatarCircle.visibility = View.GONE
            seatBinding.nameText.text = ""
            seatBinding.coinIcon.visibility = View.GONE
            seatBinding.coinText.text = ""
            seatBinding.layoutFirst.visibility = View.INVISIBLE
        }

        blueUsers.clear()
        redUsers.clear()

        // A null pkInfo or a null list leaves that team empty, so its seats keep the reset state.
        pkInfo?.blueUserInfo?.let { blueUsers.addAll(it) }
        pkInfo?.redUserInfo?.let { redUsers.addAll(it) }

        // 1. 背景图和分隔色
        // 2. 结果文案和图标
        // 3. 惩罚文案
        pkInfo?.let { info ->
            val redScore = info.redScore
            val blueScore = info.blueScore

            // Equal scores, including both at zero, fall through to the draw branch.
            when {
                // On a red win, dividerFirst drops to 0.1 and dividerSecond goes to 0.7, and
                // pkPunishment is shown as given. The blue-win branch swaps the two alphas.
                redScore > blueScore -> {
                    binding.textViewSecond.setText(R.string.pk_result_des_red_win)
                    binding.imageViewSecond.setImageResource(R.drawable.pk_result_red)
                    binding.dividerFirst.alpha = 0.1f
                    binding.dividerSecond.alpha = 0.7f
                    binding.textViewFirst.text = info.pkPunishment
                }

                redScore < blueScore -> {
                    binding.textViewSecond.setText(R.string.pk_result_des_blue_win)
                    binding.imageViewSecond.setImageResource(R.drawable.pk_result_blue)
                    binding.dividerFirst.alpha = 0.7f
                    binding.dividerSecond.alpha = 0.1f
                    binding.textViewFirst.text = info.pkPunishment
                }

                else -> {
                    // A draw hides the result description instead of setting one, keeps both
                    // dividers at 0.7 and replaces pkPunishment with a fixed draw string.
                    binding.textViewSecond.visibility = View.GONE
                    binding.imageViewSecond.setImageResource(R.drawable.pk_result_draw)
                    binding.dividerFirst.alpha = 0.7f
                    binding.dividerSecond.alpha = 0.7f
                    binding.textViewFirst.setText(R.string.pk_result_draw_punishment)
                }
            }
        }

        // Inside this lambda, binding is the seat item and shadows the dialog binding. Seats 4..7
        // read redUsers at index - 4, so index 6 takes redUsers[2]. getOrNull leaves a seat empty
        // when a team has fewer than four users, and users past the fourth are never shown.
        seatBindings.forEachIndexed { index, binding ->
            if (index >= 4) {
                redUsers.getOrNull(index - 4)?.let { bindSeatItem(it, binding) }
            } else {
                blueUsers.getOrNull(index)?.let { bindSeatItem(it, binding) }
            }
        }

        return dialog
    }

    companion object {
        @JvmStatic
        fun bindSeatItem(info: UserInfo, binding: PkResultSeatItemBinding) {
            // Anonymous users (anonymStatus 1) get the hidden-avatar image and the anonymity name
            // instead of their picture and nickname. Other users' lowQualityImg loads with
            // ic_default as both the placeholder and the error image.
            with(binding) {
                if (info.anonymStatus == 1) {
                    ImageLoader.loadResourceWithDefaults(
                        headView.circleImageView.context,
                        R.drawable.ic_avatar_hide,
                        headView.circleImageView
                    )
                    avatarCircle.visibility = View.VISIBLE
                    nameText.text = BaseApplication.context.getString(R.string.Anonymity_name)
                } else {
                    ImageLoader.loadImageWithPlaceholder(
                        headView.circleImageView.context,
                        info.lowQualityImg,
                        headView.circleImageView,
                        R.drawable.ic_default,
                        R.drawable.ic_default
                    )
                    avatarCircle.visibility = View.VISIBLE
                    nameText.text = info.nickName
                }
                // These three steps run in both cases and reverse the reset done in
                // onCreateDialog, so a bound seat always shows its score and layoutFirst.
                coinIcon.visibility = View.VISIBLE
                coinText.text = RemoteConfigState.getShowNum(info.score)
                layoutFirst.visibility = View.VISIBLE
            }
        }
    }
}
