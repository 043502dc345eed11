/*
 * Shows a bottom sheet listing gifts for the wish list and hands the tapped gift to the parent
 * screen. A view model owned by this sheet supplies the gift list and the load state.
 * onViewCreated observes both to fill the adapter and drive the base class's load display, and
 * onReload asks that view model to fetch again. Tapping a row only records selectedGift; the add
 * button passes it to a view model owned by the parent fragment and closes the sheet. Each
 * lifecycle step and accessor is wrapped in paired begin and end trace calls.
 */
package com.talbetix.soulu.calvofen.wish

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.calvofen.databinding.DialogWishListSelectGiftBinding
import com.talbetix.soulu.calvofen.dialog.GiftAdapter
import com.talbetix.soulu.calvofen.data.Gift
import app.trace.TraceLog
import app.gift.wish.EventTracker
import app.util.UiUtils

class WishListSelectGiftFragmentBottomSheet : BaseBottomSheetBottomSheetDialogFragment() {

    /**
     * Inflated from layoutInflater on the first getBinding call and kept by the lazy delegate, so
     * later calls return the same binding and the same root view.
     */
    @get:JvmName("bindingLazy")
    val binding = lazy { DialogWishListSelectGiftBinding.inflate(layoutInflater) }

    /**
     * Scoped to the parent fragment and built with its factory, so this sheet and the parent share
     * one instance; requireParentFragment throws if the sheet is not hosted by a fragment.
     */
    val addViewModel = viewModels<WishListAddViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
    )

    /**
     * Owned by this sheet itself through the default owner and factory; it supplies the gift list
     * and the load state.
     */
    @get:JvmName("viewModelLazy")
    val viewModel = viewModels<WishListSelectGiftViewModel>(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Reference time in wall-clock milliseconds for the check in onDismiss.
     */
    var showTime: Long = 0

    /** The gift last tapped in the list; null until one is tapped. */
    private var selectedGift: Gift? = null

    /**
     * The click callback ignores its second argument and only stores the gift; nothing is sent
     * until the add button is tapped.
     */
    val giftAdapter = lazy { GiftAdapter { gift, _ -> selectedGift = gift } }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        val binding = getBinding()
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
        val root: ConstraintLayout = binding.root
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        TraceLog.beginTrace("onDismiss", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        super.onDismiss(dialog)
        // The event is tracked only when more than 1000 ms have passed since showTime; for
        // example, showTime 5000 and a dismissal at 5800 give 800, so nothing is sent.
        if (System.currentTimeMillis() - this.showTime > 1000) {
            EventTracker.track("gift_Selection", "0")
        }
        TraceLog.endTrace("onDismiss", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
    }

    /**
     * Fetches the data again through the view model; the results arrive through the observers set
     * up in onViewCreated.
     */
    override fun onReload(view: View?) {
        TraceLog.beginTrace("onReload", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        super.onReload(view)
        val viewModel = getViewModel()
        TraceLog.beginTrace("getData", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
        viewModel.getData()
        TraceLog.endTrace("getData", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
        TraceLog.endTrace("onReload", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        super.onViewCreated(view, savedInstanceState)
        TraceLog.beginTrace("initView", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        registerLoadService(getBinding().giftRecycler)
        val binding = getBinding()
        binding.closeButton.setOnClickListener { dismiss() }
        val recyclerView: RecyclerView = binding.giftRecycler
        TraceLog.beginTrace("getGiftAdapter", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        val giftAdapter = this.giftAdapter.value
        TraceLog.endTrace("getGiftAdapter", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        recyclerView.adapter = giftAdapter
        // Passes whatever row was tapped last, or null if none was tapped, and then closes the
        // sheet.
        binding.addButton.setOnClickListener {
            addViewModel.value.addGift(selectedGift)
            dismiss()
        }
        val viewModel = getViewModel()
        TraceLog.beginTrace("getGiftList", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
        val giftList = viewModel.getGiftsData()
        TraceLog.endTrace("getGiftList", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
        // Both observers follow the view lifecycle, so updates stop once the sheet's view is
        // destroyed.
        giftList.observe(viewLifecycleOwner) { gifts -> this.giftAdapter.value.submitList(gifts) }
        getViewModel().loadState.observe(viewLifecycleOwner) { state -> showCallBack(state) }
        TraceLog.endTrace("initView", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        TraceLog.beginTrace("wishPageShow", "com/talbetix/soulu/calvofen/wish/ReportHelper")
        // The page-show report is sent every time the view is created.
        ReportBuilder().eventName("consume_wishgift_page_show").refer("gift_Selection").send()
        TraceLog.endTrace("wishPageShow", "com/talbetix/soulu/calvofen/wish/ReportHelper")
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
    }

    /**
     * Caps the sheet at 65 percent of the screen height, truncated to whole pixels; for example, a
     * 2000 px screen gives 1300.
     */
    override fun getScreenHeight(): Int {
        TraceLog.beginTrace("getHeight", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        val screenHeight = (UiUtils.getScreenHeight(requireContext()) * 0.65).toInt()
        TraceLog.endTrace("getHeight", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        return screenHeight
    }

    fun getBinding(): DialogWishListSelectGiftBinding {
        TraceLog.beginTrace("getBinding", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        val dialogWishListSelectGiftBinding = this.binding.value
        TraceLog.endTrace("getBinding", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        return dialogWishListSelectGiftBinding
    }

    /**
     * Returns the single instance that the viewModels delegate resolves on first access.
     */
    fun getViewModel(): WishListSelectGiftViewModel {
        TraceLog.beginTrace("getViewModel", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        val wishListSelectGiftViewModel = this.viewModel.value
        TraceLog.endTrace("getViewModel", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
        return wishListSelectGiftViewModel
    }
}
