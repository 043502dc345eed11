/*
 * Shows a dialog that sums up party rewards, with the user's own rewards in a wrapping, centred
 * grid and other rewards in a horizontal strip. The reward lists and the theme id are read lazily
 * from the fragment arguments. The view binding is inflated once, on first access, so onCreateView
 * and onViewCreated work on the same views. onViewCreated picks the skin by theme and wires
 * dismiss-on-tap. It then hides each section or fills it, depending on whether that section's list
 * is empty.
 */
package com.talbetix.func.lantaren.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.talbetix.func.lantaren.databinding.DialogPartyRewardResultBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.custommsg.PartyRewardItem
import party.PartySkinConfig

class PartyRewardResultDialogFragment : BaseDialogFragment() {
    /**
     * A missing arguments bundle or key gives an empty list, which hides the matching section.
     */
    private val myRewards: List<PartyRewardItem> by lazy {
        arguments?.getParcelableArrayList(ARG_REWARDS) ?: emptyList()
    }
    private val otherRewards: List<PartyRewardItem> by lazy {
        arguments?.getParcelableArrayList(ARG_OTHER_REWARDS) ?: emptyList()
    }
    private val themeId: Int by lazy {
        // The 16 fallback applies only when arguments are null; a bundle without the key returns 0
        // from getInt, which also takes the non-14 skin.
        arguments?.getInt(ARG_THEME_ID) ?: 16
    }

    /**
     * Lazy, so the layout is inflated once and reused; onCreateView returns its root and all later
     * steps write into those same views.
     */
    private val binding by lazy {
        DialogPartyRewardResultBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theme 14 chooses the romance drawables and every other id chooses birthday; this block
        // uses only the result background, title image and OK button background.
        val skinConfig = if (themeId == 14) {
            PartySkinConfig(
                R.drawable.romance_room_headview,
                R.drawable.romance_bless_barrage_bg,
                R.string.romance_party,
                R.drawable.romance_wanfa_result_dialog_bg,
                R.drawable.romance_wanfa_result_dialog_title_bg,
                R.drawable.bg_party_reward_ok_btn_romance,
                R.drawable.bg_party_other_reward_item_romance
            )
        } else {
            PartySkinConfig(
                R.drawable.birthday_room_headview,
                R.drawable.birthday_bless_barrage_bg,
                R.string.birthday_party,
                R.drawable.birthday_wanfa_result_dialog_bg,
                R.drawable.birthday_wanfa_result_dialog_title_bg,
                R.drawable.bg_party_reward_ok_btn_birthday,
                R.drawable.bg_party_other_reward_item
            )
        }

        binding.resultLayout.setBackgroundResource(skinConfig.resultDialogBgRes)
        binding.avatarImage.setImageResource(skinConfig.resultDialogTitleRes)
        binding.titleText.setBackgroundResource(skinConfig.resultDialogOkBtnBgRes)

        // Taps on the reward image, on the title button, or on any part of the root not claimed by
        // a child close the dialog.
        binding.rewardImage.setOnClickListener { dismiss() }
        binding.titleText.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
        // Empty listeners make the card and the avatar clickable, so taps on them are consumed and
        // do not fall through to the root's dismiss.
        binding.resultLayout.setOnClickListener { }
        binding.avatarImage.setOnClickListener { }

        if (myRewards.isEmpty()) {
            binding.tvMyRewardsTitle.visibility = View.GONE
            binding.rvMyRewards.visibility = View.GONE
        } else {
            binding.tvMyRewardsTitle.visibility = View.VISIBLE
            binding.rvMyRewards.visibility = View.VISIBLE

            // Each dp value is multiplied by density and rounded to nearest. At density 2.0 on a
            // 1080px screen the item is 144px, the padding 96px and the available width 984px, so
            // the width is min(576, 984) = 576. On a 200px screen the available width is 104px,
            // below 144, so the width becomes 144.
            val itemWidthPx = (72 * resources.displayMetrics.density + 0.5f).toInt()
            val padding = (48 * resources.displayMetrics.density + 0.5f).toInt()
            val screenWidth = resources.displayMetrics.widthPixels
            val availableWidth = screenWidth - padding
            // at most four items per row, at least one
            val rvWidth = minOf(itemWidthPx * 4, if (availableWidth >= itemWidthPx) availableWidth else itemWidthPx)

            // Fixing the RecyclerView width makes the flexbox wrap at that width, so each centred
            // row holds as many 72dp items as fit.
            val lp = binding.rvMyRewards.layoutParams
            lp.width = rvWidth
            binding.rvMyRewards.layoutParams = lp

            binding.rvMyRewards.layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            binding.rvMyRewards.adapter = PartyRewardAdapter(myRewards)
        }

        if (otherRewards.isEmpty()) {
            binding.tvOtherRewardsTitle.visibility = View.GONE
            binding.rvOtherRewards.visibility = View.GONE
        } else {
            binding.tvOtherRewardsTitle.visibility = View.VISIBLE
            binding.rvOtherRewards.visibility = View.VISIBLE

            // Built with the same theme choice as above; only its other-reward item background is
            // used, and it is passed to the strip's adapter.
            val otherSkinConfig = if (themeId == 14) {
                PartySkinConfig(
                    R.drawable.romance_room_headview,
                    R.drawable.romance_bless_barrage_bg,
                    R.string.romance_party,
                    R.drawable.romance_wanfa_result_dialog_bg,
                    R.drawable.romance_wanfa_result_dialog_title_bg,
                    R.drawable.bg_party_reward_ok_btn_romance,
                    R.drawable.bg_party_other_reward_item_romance
                )
            } else {
                PartySkinConfig(
                    R.drawable.birthday_room_headview,
                    R.drawable.birthday_bless_barrage_bg,
                    R.string.birthday_party,
                    R.drawable.birthday_wanfa_result_dialog_bg,
                    R.drawable.birthday_wanfa_result_dialog_title_bg,
                    R.drawable.bg_party_reward_ok_btn_birthday,
                    R.drawable.bg_party_other_reward_item
                )
            }

            binding.rvOtherRewards.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvOtherRewards.adapter = PartyOtherRewardAdapter(otherRewards, otherSkinConfig.otherRewardItemBgRes)
        }
    }

    companion object {
        private const val ARG_REWARDS = "rewards"
        private const val ARG_OTHER_REWARDS = "other_rewards"
        private const val ARG_THEME_ID = "theme_id"
    }
}
