/*
 * Shows the bag page of the gift dialog as a list that shares selection state with the
 * activity-scoped GiftDialogViewModel. Whenever bagList changes, updateList submits copies of the
 * bag to the adapter, each marked as selected when its giftId and innerId match selectedGift. A
 * click stores a fresh copy of the gift, with quantity 1, both locally and in currentSelectGift,
 * and onResume publishes it again when the page comes back to the front. LoadSir covers the list
 * with an empty-gift state when checkBackpackBottom finds the bag empty.
 */
package com.talbetix.soulu.calvofen.dialog

import app.util.ExperimentEventHandler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.gift.EmptyGiftCallback

import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.databinding.TtFragmentGiftEquipmentBinding
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir

class GiftAndEquipmentListFragment : SmartBaseFragment(), Callback.OnReloadListener {

    companion object {
        const val ARG_ROOM_ID = "ARG_ROOM_ID"
        const val ARG_TAB_INDEX = "ARG_TAB_INDEX"
        const val ARG_GIFT_TYPE = "ARG_GIFT_TYPE"
    }

    /**
     * Null outside the view lifecycle, from onDestroyView until the next onCreateView; getBinding
     * throws if it is called then.
     */
    @get:JvmName("bindingOrNull")
    var binding: TtFragmentGiftEquipmentBinding? = null

    var roomId: String? = null
    var selectGiftId:Long?=null
    var giftType: Int = 0

    var selectedGift:Gift?=null

    /** The hash tag whose gift list this page shows, if any; its list is loaded again when a particle effect changed. */
    var currentHashTag: String? = null

    val viewModel by activityViewModels<GiftDialogViewModel>()

    /**
     * Created once for each fragment instance, so it survives view recreation and is attached to
     * the new RecyclerView in onViewCreated.
     */
    val adapter by lazy {
        GiftAdapter(object :(Gift,Int)->Unit{
            override fun invoke(gift: Gift, position: Int) {
                /// 创建新的 Gift 对象
                val newSelectedGift = gift.copy(isSelected = true, quantity = 1)
                selectedGift = newSelectedGift
                viewModel.currentSelectGift.value = newSelectedGift
            }

        })
    }

    override fun logPageEvent() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            roomId = it.getString(ARG_ROOM_ID)
            // Bundle.getLong gives 0 when the key is absent, so this is never null after arguments
            // are read.
            selectGiftId=it.getLong("selectGiftId")
            it.getInt(ARG_TAB_INDEX)
            giftType = it.getInt(ARG_GIFT_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TtFragmentGiftEquipmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onReload(v: View?) {
    }

    override fun onResume() {
        super.onResume()
        // This may set null, clearing the shared selection when this page has none yet.
        viewModel.currentSelectGift.setValue(selectedGift)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        registerLoadService(getBinding().view)
        getBinding()
        getBinding().recyclerView.adapter = getGiftAdapter()
        // Observed with the view lifecycle so that no update reaches a destroyed binding.
        viewModel.bagList.observe(viewLifecycleOwner) {
            updateList()
        }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // Sent each time the page turns visible, tagged with the view model's refer and "bag".
            ExperimentEventHandler.newReport("consume_gift_page_show").refer(viewModel.refer).extra("bag").send()
        }
    }

    override fun registerLoadService(target: View?) {
        loadService = (LoadSir.beginBuilder().addCallback(EmptyGiftCallback()).build().register(target, this@GiftAndEquipmentListFragment))
    }

    /** An empty bag shows the empty state over the list; a bag with gifts shows the list. */
    fun checkBackpackBottom() {
        // A null list counts as empty.
        if (viewModel.bagList.value.isNullOrEmpty()) {
            loadService?.showCallback(EmptyGiftCallback::class.java)
        } else {
            loadService?.showSuccess()
        }
    }

    fun getBinding(): TtFragmentGiftEquipmentBinding {
        return binding!!
    }

    private fun getGiftAdapter(): GiftAdapter {
        return adapter
    }

    fun updateList(position: Int? = null) {
        viewModel.bagList.value?.let { gifts ->
            getGiftAdapter().submitList(gifts.map {
                // Copies keep the view model's objects unchanged, and they give DiffUtil separate
                // old and new instances to compare.
                it.copy().apply {
                    isSelected = it.giftId == selectedGift?.giftId && it.innerId == selectedGift?.innerId
                }
            }) {
                // Scrolling waits for the list to be committed, so the position refers to the new
                // items.
                position?.let { getBinding().recyclerView.scrollToPosition(it) }
            }
        }
    }

}
