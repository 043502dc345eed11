/*
 * Shows a party's wish grid, progress bar, reward totals and a scrolling barrage in a dialog, all
 * fed by PartyPlayViewModel. The room id and type come from the arguments: both go to the
 * ViewModel factory, and the type also picks the artwork. onViewCreated sets up the click
 * listeners and the barrage holder, registers every LiveData observer and then starts the first
 * refresh. The barrage holder is created lazily, initialised with the view there and released in
 * onDestroyView.
 */
package com.talbetix.func.lantaren.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.talbetix.func.lantaren.databinding.FragmentPartyPlayDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.PartyWishItem
import party.ThemeHolder
import partyplay.WindowInsetsPaddingListener
import app.callbacks2.ValueProvider
import app.util.ToastHelper
import callbacks.FragmentActionLambda
import util.ResourceHelper
import util.dpToPx

/**
 * Bottom sheet for the party wish list. It reads "arg_room_id" and "arg_room_type" from its arguments, so
 * it must be created with both set.
 */
class PartyPlayDialogFragment : BaseDialogFragment() {

    val roomId: Long by lazy { requireArguments().getLong("arg_room_id") }
    val partyType: Int by lazy { requireArguments().getInt("arg_room_type") }
    /**
     * The room id becomes the ViewModel's partyId. The ViewModel is scoped to this fragment, so it
     * outlives a recreated view but not the fragment.
     */
    val viewModel: PartyPlayViewModel by viewModels {
        PartyPlayViewModel.Factory(roomId, partyType)
    }

    /**
     * Inflated once per fragment instance and returned from onCreateView; all view access below
     * goes through it.
     */
    val binding by lazy {
        FragmentPartyPlayDialogBinding.inflate(layoutInflater)
    }

    val wishAdapter: PartyWishAdapter by lazy {
        PartyWishAdapter(FragmentActionLambda(this, 24))
    }

    /**
     * The last list received from the ViewModel, kept so that display mode 0 can resubmit it after
     * another mode emptied the adapter.
     */
    var wishItems = listOf<PartyWishItem>()

    /** The party whose wishes are shown. */
    var partyId = 0L
    /**
     * Mirrors the ViewModel's selected wish; 0 means none and keeps the bottom bar disabled.
     */
    var selectedWishId = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Created on first use, which is the init call in onViewCreated; the cast throws
     * ClassCastException if the provider returns anything but a ThemeHolder.
     */
    private val barrageViewHolder by lazy { ValueProvider(this, 1).invoke() as ThemeHolder }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the holder's resources are released; the lazy instance stays and is initialised
        // again if a new view is created.
        barrageViewHolder.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 添加边到边的 Padding
        val bottomPadding = binding.constraintContainer.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.constraintContainer,
            WindowInsetsPaddingListener(bottomPadding)
        )

        // Only type 14 gets the flower, romance progress and romance button drawables; every other
        // type uses the birthday set.
        val isRomance = partyType == 14
        binding.imageView.setImageResource(
            if (isRomance) R.drawable.party_wanfa_flower else R.drawable.birthday_wanfa_cake
        )
        binding.progressBarSecond.progressDrawable = ContextCompat.getDrawable(
            requireContext(),
            if (isRomance) R.drawable.layer_party_progress_romance else R.drawable.layer_party_progress_birthday
        )
        binding.linearLayoutTop.setBackgroundResource(
            if (isRomance) R.drawable.bg_party_send_btn_romance else R.drawable.bg_party_send_btn_birthday
        )

        binding.dividerSecond.setOnClickListener {
            // Refreshes only when isBusy is exactly false; a running refresh posts true, and a
            // null value also blocks the tap.
            if (viewModel.isBusy.value == false) {
                viewModel.refreshWishes()
            }
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = wishAdapter

        // 初始化弹幕视图
        binding.barrageView.also { barrageView ->
            barrageViewHolder.init(barrageView)
            // Each item is 75 dp high and each bullet animates for 6000 ms; the view stays hidden
            // while the holder has no bullets.
            barrageView.apply {
                // 设置每个 item 的高度
                barrageItemHeight = dpToPx(75).toFloat()
                // 设置弹幕动画时长，单位 毫秒
                animationTime = 6000
                visibility = if (barrageViewHolder.bullets.isEmpty()) View.GONE else View.VISIBLE
            }
            barrageViewHolder.fillBarrages()
        }

        binding.linearLayoutBottom.setOnClickListener { }

        binding.textViewFourth.setOnClickListener {
            if (viewModel.isBusy.value == false) {
                // Closing is blocked during a refresh.
                dismissAllowingStateLoss()
            }
        }

        binding.linearLayoutTop.setOnClickListener { }

        binding.iconImage.setOnClickListener { }

        // ----- LiveData 观察 -----
        viewModel.progress.observe(viewLifecycleOwner) {
            binding.progressBarSecond.apply {
                progress = it
            }
        }
        viewModel.progressText.observe(viewLifecycleOwner) { progressText ->
            binding.textViewProgress.text = progressText
        }

        // Mode 0 shows the grid, divider and bottom bar; any other value hides them, empties the
        // adapter and clears the selection. The ViewModel starts at 1, so these views begin
        // hidden.
        viewModel.displayMode.observe(viewLifecycleOwner) { mode ->
            binding.dividerSecond.visibility = if (mode == 0) View.VISIBLE else View.GONE
            when (mode) {
                0 -> {
                    wishAdapter.submitList(wishItems)
                    // An unset id falls back to 0, which leaves the bottom bar disabled.
                    selectedWishId = viewModel.currentWishIdLive.value ?: 0L
                    binding.linearLayoutBottom.apply {
                        isEnabled = selectedWishId != 0L
                        alpha = 1f
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.dividerSecond.visibility = View.VISIBLE
                    binding.linearLayoutBottom.visibility = View.VISIBLE
                }

                else -> {
                    wishAdapter.submitList(emptyList())
                    selectedWishId = 0L
                    binding.linearLayoutBottom.apply {
                        isEnabled = false
                        alpha = 0.5f
                    }
                    binding.recyclerView.visibility = View.GONE
                    binding.dividerSecond.visibility = View.GONE
                    binding.linearLayoutBottom.visibility = View.GONE
                }
            }
        }

        viewModel.isRefreshing.observe(viewLifecycleOwner) { }

        viewModel.canSend.observe(viewLifecycleOwner) { canSend ->
            binding.linearLayoutTop.isEnabled = canSend
        }

        // The list is cached before it is submitted so that a later switch back to mode 0 can
        // restore it.
        viewModel.wishes.observe(viewLifecycleOwner) { list ->
            wishItems = list
            wishAdapter.submitList(wishItems)
        }
        viewModel.currentWishIdLive.observe(viewLifecycleOwner) { id ->
            selectedWishId = id
            // Enabled only for a non-zero id; alpha returns to full even if another mode had
            // dimmed it.
            binding.linearLayoutBottom.apply {
                isEnabled = id != 0L
                alpha = 1f
            }
        }

        viewModel.bullets.observe(viewLifecycleOwner) { list ->
            barrageViewHolder.setListAndUpdateWorker(list)
            // Visibility follows the holder's list after the update, not the list just received.
            binding.barrageView.visibility = if (barrageViewHolder.bullets.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            if (!msg.isNullOrEmpty()) ToastHelper.showToast(msg)
        }

        viewModel.userAccount.observe(viewLifecycleOwner) { act ->
            binding.textViewFirst.setDrawableEndText(
                text = ResourceHelper.getShowNum(act?.coinsBalance ?: 0L),
                drawableRes = R.drawable.money
            )
        }
        // No drawable is passed, so the end drawable already on this view stays.
        viewModel.totalReward.observe(viewLifecycleOwner) { money ->
            binding.textViewSecond.setDrawableEndText(
                text = ResourceHelper.getShowNum(money)
            )
        }

        // Runs after all observers are registered; it also asks the user service to refresh the
        // account.
        viewModel.refreshWishes()
    }

    /** Shows [text] with [drawableRes] at its end; without one the drawables already set stay. */
    private fun TextView.setDrawableEndText(text: CharSequence, drawableRes: Int? = null) {
        this.text = text
        if (drawableRes != null) setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }
}
