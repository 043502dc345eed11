/*
 * Shows a bottom sheet where the user writes a thanks message for a wish, either by typing or by
 * tapping recommended phrases, and then saves it. onViewCreated calls initView, which wires the
 * buttons and the input field, fills a wrapping list from recommendListLiveData and mirrors the
 * view model's wish into the text field. Tapping a phrase writes its text both to the view model
 * and to the field. The save click stamps dismissTime before dismissing, so onDismiss can tell a
 * save from a plain close.
 */
package com.talbetix.soulu.calvofen.wish

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.calvofen.databinding.DialogWishListAddBinding
import com.talbetix.soulu.calvofen.databinding.ItemWishThanksRecommendBinding
import com.talbetix.ui_component.adapter.SimpleAdapter
import kotlinx.coroutines.launch
import util.getScreenHeight
import app.gift.wish.EventTracker
import wishkit.WishInputFilter

class WishListAddFragmentBottomSheet : BaseBottomSheetBottomSheetDialogFragment() {


    /**
     * Inflated once on first access and kept for the fragment's lifetime, so every onCreateView
     * returns this same root.
     */
    private val bindingLazy = lazy { DialogWishListAddBinding.inflate(layoutInflater) }
    val binding: DialogWishListAddBinding by bindingLazy

    /**
     * After a phrase is tapped, its text becomes the thanks in the view model and in the field.
     * The cursor is then moved to the new end, which needs the length read after setText.
     */
    private val itemAdapterLazy = lazy {
        ItemAdapter {
            viewModel.setThanks(it.text)
            binding.tvThanks.setText(it.text)
            binding.tvThanks.setSelection(binding.tvThanks.text.length)
        }
    }

    val itemAdapter by itemAdapterLazy

    /**
     * The sheet takes 65% of the screen height, so a 2000 px screen gives 1300 px.
     */
    override fun getScreenHeight() = (requireContext().getScreenHeight() * 0.65).toInt()

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).also {
            // The window resizes when the keyboard opens instead of being covered by it.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Time in milliseconds of the last save click. At 0 (never saved), the gap checked in
     * onDismiss is always large.
     */
    var dismissTime = 0L

    /**
     * A save at t=5000 followed by a dismiss at t=5200 gives a gap of 200, so no event is sent.
     * Closing with the close button after no save sends "gift_setup" "0".
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only report when the sheet was not just closed by saving
        if (System.currentTimeMillis() - dismissTime > 1000) {
            EventTracker.track("gift_setup", "0")
        }
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            closeButton.setOnClickListener {
                dismiss()
            }
            recyclerView.apply {
                // Phrases flow left to right and wrap onto new rows, aligned to the start.
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    alignItems = AlignItems.FLEX_START
                    justifyContent = JustifyContent.FLEX_START
                }
                isNestedScrollingEnabled = false
                adapter = itemAdapter
            }
            // dismissTime must be set before dismiss() so that onDismiss sees a fresh timestamp
            // and skips its close event.
            saveButton.setOnClickListener {
                dismissTime = System.currentTimeMillis()
                EventTracker.track("gift_setup_wish", "1")
                viewModel.addWish(binding.tvThanks.text.toString())
                dismiss()
                // This reads the view model's wish after addWish, so it sees whatever addWish left
                // there.
                if (viewModel.wish.value?.thanks.isNullOrEmpty()) {
                    ReportHelper.wishGiftIsNotActivity("editview", "1", "2")
                }
            }
            addButton.setOnClickListener {
                // Only the view model's thanks is cleared here; the field changes only if the wish
                // observer below fires.
                viewModel.setThanks("")
                ReportHelper.wishGiftClick("edit_view_gift_setup")
            }
            clearButton.setOnClickListener {
                tvThanks.setText("")
                clearButton.visibility = View.VISIBLE
                // The check reads the field just emptied by setText("").
                if (tvThanks.text.isEmpty()) {
                    ReportHelper.wishGiftIsNotActivity("editview", "1", "2")
                }
            }
            // The clear button is shown only while the field has text.
            tvThanks.addTextChangedListener {
                if (it.isNullOrEmpty()) {
                    binding.clearButton.visibility = View.GONE
                } else {
                    binding.clearButton.visibility = View.VISIBLE
                }
            }

            // The field's existing filters are kept and WishInputFilter is appended, so all of
            // them apply. Assigning a single filter would drop the others.
            tvThanks.filters = buildList<InputFilter> {
                addAll(tvThanks.filters)
                add(WishInputFilter())
            }.toTypedArray()
        }

        // Runs in the fragment's lifecycle scope. Results reach the list through
        // recommendListLiveData, observed below.
        lifecycleScope.launch {
            viewModel.loadWordList()
        }

        viewModel.recommendListLiveData.observe(viewLifecycleOwner) {
            itemAdapter.submitList(it)
        }

        // Each wish update overwrites the field and puts the cursor at the end. A null wish or
        // null thanks leaves the field empty.
        viewModel.wish.observe(viewLifecycleOwner) {
            binding.tvThanks.setText(it?.thanks)
            binding.tvThanks.setSelection(binding.tvThanks.text.length)
        }

        ReportHelper.wishPageShow("gift_setup")
    }

    /**
     * Scoped to this fragment and built by its factory for the wish list's user. WishListViewModel
     * below is shared with the activity.
     */
    private val addViewModelLazy = viewModels<WishListAddViewModel> {
        app.click3.DelegateDispatcher(this, 2).invoke() as ViewModelProvider.Factory
    }
    val viewModel by addViewModelLazy
    private val viewModelLazy = activityViewModels<WishListViewModel>()
    val wishListViewModel by viewModelLazy

    /**
     * One recommended phrase. Its text identifies it, and checked picks the background.
     */
    data class Recommend(val text: String, val checked: Boolean)

    class ItemAdapter(val onItemClick: ((Recommend) -> Unit)? = null) :
        SimpleAdapter<Recommend>(diffCallback = diffCallback) {

        companion object {
            /**
             * Items match by text and are equal by data-class equality. If only checked differs,
             * for example ("Thanks", false) to ("Thanks", true), the payload "checked" lets bind
             * swap just the background.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Recommend>() {
                override fun areItemsTheSame(oldItem: Recommend, newItem: Recommend): Boolean {
                    return oldItem.text == newItem.text
                }

                override fun areContentsTheSame(oldItem: Recommend, newItem: Recommend): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(oldItem: Recommend, newItem: Recommend): Any? =
                    if (oldItem.checked != newItem.checked) {
                        "checked"
                    } else super.getChangePayload(oldItem, newItem)

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = with(parent) {
            ViewHolder(ItemWishThanksRecommendBinding.inflate(LayoutInflater.from(context), this, false))
        }

        inner class ViewHolder(private val binding: ItemWishThanksRecommendBinding) :
            BaseViewHolder<Recommend>(binding.root) {
            init {
                // The position is resolved at click time. getOrNull returns null for -1 or a stale
                // index, so no callback runs.
                binding.root.setOnClickListener {
                    (currentList.getOrNull(absoluteAdapterPosition) as? Recommend)?.let {
                        onItemClick?.invoke(it)
                    }
                }
            }

            /**
             * A full bind (text and background) runs when payloads are null or empty, or when any
             * payload is not "checked". A "checked" payload alone only swaps the background.
             */
            override fun bind(item: Recommend, payloads: MutableList<Any>?) {
                item as Recommend
                var isFullyBound = payloads.isNullOrEmpty()
                payloads?.forEach {
                    when (it) {
                        "checked" -> {
                            if (item.checked) {
                                binding.recommendText
                                    .setBackgroundResource(R.drawable.ic_wish_list_item_recommend_selected)
                            } else {
                                binding.recommendText
                                    .setBackgroundResource(R.drawable.ic_wish_list_item_recommend)
                            }
                        }
                        else -> isFullyBound = true
                    }
                }

                if (isFullyBound) {
                    binding.recommendText.text = item.text
                    if (item.checked) {
                        binding.recommendText
                            .setBackgroundResource(R.drawable.ic_wish_list_item_recommend_selected)
                    } else {
                        binding.recommendText
                            .setBackgroundResource(R.drawable.ic_wish_list_item_recommend)
                    }
                }
            }
        }
    }
}
