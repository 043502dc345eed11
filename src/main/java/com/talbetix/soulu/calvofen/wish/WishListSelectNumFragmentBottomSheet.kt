/*
 * Shows a bottom sheet where the user picks a count, either from fixed preset rows or through an
 * editable row, and hands the number to a view model shared with the parent fragment before
 * closing. Preset rows live in a LiveData list. A tap rebuilds that list so only one entry is
 * checked, and the observer submits it to a diff-based adapter whose "checked" payload refreshes
 * only the selection icon. Both the confirm button and the typed entry stamp openTime, call setNum
 * and dismiss, and onDismiss compares against that stamp. The sheet height is 65% of the screen.
 */
package com.talbetix.soulu.calvofen.wish

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.calvofen.databinding.DialogWishListSelectNumBinding
import com.talbetix.soulu.calvofen.databinding.LayoutWishListSelectNumItemBinding
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.gift.wish.EventTracker
import util.ScreenUtils

class WishListSelectNumFragmentBottomSheet : BaseBottomSheetBottomSheetDialogFragment() {
    /**
     * Lazy, so onCreateView and onViewCreated both see the same inflated root.
     */
    val binding: DialogWishListSelectNumBinding by lazy {
        DialogWishListSelectNumBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the parent fragment so setNum reaches the screen that opened the sheet;
     * requireParentFragment throws if the sheet is not hosted as a child fragment.
     */
    val viewModelLazy =
        viewModels<WishListAddViewModel>(
            ownerProducer = { requireParentFragment() },
            factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
        )
    /**
     * Nothing starts checked, so confirm does nothing until a row is tapped.
     */
    val numsLiveData = MutableLiveData(
        listOf(
            NumData(1, false),
            NumData(2, false),
            NumData(3, false),
            NumData(5, false),
            NumData(7, false),
            NumData(10, false)
        )
    )
    /**
     * Text that does not parse as an Int, such as "12a", returns early and leaves the sheet open.
     */
    val editNumAdapter = EditNumAdapter({ }, { text ->
        val num = text?.toString()?.toIntOrNull() ?: return@EditNumAdapter
        // Stamping just before dismiss makes the elapsed time in onDismiss tiny, so a chosen
        // number normally skips the tracking event.
        openTime = System.currentTimeMillis()
        viewModelLazy.value.setNum(num)
        dismiss()
    })

    var openTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // openTime starts at 0, so a cancel or swipe without a prior choice gives a huge elapsed
        // time and is tracked.
        val time = System.currentTimeMillis() - openTime
        if (time > 1000L) {
            EventTracker.track("gift_number_setup", "0")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies every entry, so tapping 5 while 1 is checked yields 1 unchecked and 5 checked,
        // and assigning a new list triggers the observer.
        val adapter = ItemAdapter { item ->
            numsLiveData.value = numsLiveData.value?.map { it.copy(checked = it.num == item.num) }
        }
        editNumAdapter.visible = true
        // Preset rows come first, with the edit row appended after them.
        binding.recyclerView.adapter = ConcatAdapter(adapter, this.editNumAdapter)
        binding.confirmButton.setOnClickListener {
            // With no checked entry the click is ignored and the sheet stays open.
            val checked = numsLiveData.value?.firstOrNull { it.checked } ?: return@setOnClickListener
            openTime = System.currentTimeMillis()
            viewModelLazy.value.setNum(checked.num)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        numsLiveData.observe(viewLifecycleOwner) { nums ->
            adapter.submitList(nums)
        }
        ReportHelper.wishPageShow("gift_number_setup")
    }

    override fun getScreenHeight(): Int {
        // For example, a 2000 px screen gives a 1300 px sheet.
        return (ScreenUtils.getScreenHeight(requireContext()) * 0.65).toInt()
    }

    class ItemAdapter(private val onItemClick: ((NumData) -> Unit)? = null) : SimpleAdapter<NumData>(diffCallback) {
        companion object {
            /**
             * Items match by num, and contents use data class equality on num and checked.
             */
            private val diffCallback = object : DiffUtil.ItemCallback<NumData>() {
                override fun areContentsTheSame(oldItem: NumData, newItem: NumData): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: NumData, newItem: NumData): Boolean {
                    return oldItem.num == newItem.num
                }

                // A change only in checked yields the "checked" payload, and anything else falls
                // back to the default, which forces a full rebind.
                override fun getChangePayload(oldItem: NumData, newItem: NumData): Any? {
                    val equals: Any?
                    if (oldItem.checked != newItem.checked) {
                        equals = "checked"
                    } else {
                        equals = super.getChangePayload(oldItem, newItem)
                    }
                    return equals
                }
            }
        }

        inner class ViewHolder(private val itemBinding: LayoutWishListSelectNumItemBinding) : SimpleAdapter.BaseViewHolder<NumData>(itemBinding.root) {

            init {
                itemView.setOnClickListener {
                    // NO_POSITION occurs while the row is being removed or a layout is pending, so
                    // the tap is dropped.
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    }
                    onItemClick?.invoke(getItem(position))
                }
            }

            override fun bind(item: NumData, payloads: MutableList<Any>?) {
                // Null or empty payloads mean a full bind, and any payload other than "checked"
                // also switches to a full bind.
                var fullBind = payloads?.isEmpty() ?: true
                // A "checked" payload only refreshes the selection state
                if (!fullBind && payloads != null) {
                    for (payload in payloads) {
                        if (payload == "checked") {
                            with(itemBinding) {
                                selectIcon.isSelected = item.checked
                            }
                            continue
                        }
                        fullBind = true
                    }
                }

                if (fullBind) {
                    with(itemBinding) {
                        selectIcon.isSelected = item.checked
                        numberText.text = "${item.num}"
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<NumData> {
            val layoutInflater = LayoutInflater.from(parent.context)
            val bind = LayoutWishListSelectNumItemBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(bind)
        }
    }

    data class NumData(
            val num: Int,
            val checked: Boolean
    )
}
