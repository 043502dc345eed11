/*
 * Shows a user's wishes as a bottom-sheet list, with an add footer and a price tip below it,
 * backed by an activity-scoped WishListViewModel. onViewCreated wires the adapters and LiveData
 * observers, then asks the view model for data, and each list update goes into the row adapter
 * through DiffUtil. Female users get a delete icon on each row and direct add buttons. Other users
 * get a send-gift button on rows whose status is not 1, and go through a FullNobleDialog before
 * reaching the add sheet. Closing a gift dialog records a time that suppresses the close event if
 * the sheet itself closes within a second.
 */
package com.talbetix.soulu.calvofen.wish

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil

import app.gift.wish.EventTracker
import app.session.UserInfoService
import app.util.UiUtils
import util.formatPrice
import util.load

import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.calvofen.data.Wish
import com.talbetix.soulu.calvofen.databinding.DialogWishListBinding
import com.talbetix.soulu.calvofen.databinding.LayoutWishListItemBinding
import com.talbetix.ui_component.adapter.SimpleAdapter

class WishListFragmentBottomSheet : BaseBottomSheetBottomSheetDialogFragment() {

    companion object {
        /**
         * The id is stored under "userId" and read back lazily by the userId property, so it must
         * be set before the view model is first requested.
         */
        fun newInstance(userId: String?): WishListFragmentBottomSheet {
            val sheet = WishListFragmentBottomSheet()
            sheet.arguments = android.os.Bundle().apply { putString("userId", userId) }
            return sheet
        }
    }

    /**
     * Inflated once per fragment instance on first access; onCreateView returns this same root.
     */
    val binding by lazy {
        DialogWishListBinding.inflate(layoutInflater)
    }
    val userId by lazy { arguments?.getString("userId") }
    /**
     * The factory is used only when the activity has no WishListViewModel yet, so a later sheet in
     * the same activity gets the existing model whatever userId it was given.
     */
    val viewModel: WishListViewModel by activityViewModels { WishListViewModel.Factory(userId, requireActivity()) }
    val adapter by lazy {
        // Built lazily, so it exists only once initView attaches it to the RecyclerView. Its first
        // lambda handles the delete icon and its trailing lambda handles the gift price button.
        Adapter(onDeleteClick = { item ->
            activity?.let {
                // Kept in a field so that the confirm and cancel listeners can close the same
                // dialog; each delete click replaces it.
                customDialog = CustomViewDialog(it)
                    .title(getString(R.string.Wishgift_new_25))
                    .description(getString(R.string.Wishgift_new_26, item?.giftName))
                    .cancelText(getString(R.string.cancel))
                    .confirmText(getString(R.string.confirm))
                    .setOnConfirmClickListener {
                        // A null item still sends the delete, without an id, rather than skipping
                        // the call.
                        viewModel.deleteWish(item)
                        customDialog?.dismiss()
                    }
                    .setOnCancelClickListener {
                        customDialog?.dismiss()
                    }
                customDialog?.show()
            }
        }) { _, item ->
            activity?.let {
                // Opens a send dialog for the tapped wish, which may be null if the row was no
                // longer bound when tapped.
                WishGiftSendDialog(it)
                    .initData(item)
                    .setGiftSendCallBack(object : WishGiftSendDialog.GiftSendCallBack {

                        override fun onDismiss() {
                            // Recorded so that onDismiss can tell a sheet close that right after
                            // this dialog closed from one made by the user.
                            lastDismissTime = System.currentTimeMillis()
                        }

                        override fun onSendGift(gift: GiftPanelNode) {
                            // A completed send closes the wish list sheet itself.
                            dismiss()
                        }

                    }).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Milliseconds since the epoch; 0 until a gift dialog closes, so the first sheet close is
     * always tracked.
     */
    var lastDismissTime = 0L

    /** When set, the sheet closes once the next wish list has been applied (the wish list observer). */
    var dismiss = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // For example, if the gift dialog closed at time t, a sheet close at t+500 ms logs nothing
        // and one at t+1500 ms logs the event.
        if (System.currentTimeMillis() - lastDismissTime > 1000) {
            if(UserInfoService.getUserInfo()?.isFemale==true){
                EventTracker.track("wish_list", "0")
            }else{
                EventTracker.track("guest_wish_list", "0")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and observers are set up before the data request.
        initView()
        viewModel.getData()
        if (UserInfoService.getUserInfo()?.isFemale == true) {
            ReportHelper.wishPageShow("wish_list")
        } else {
            ReportHelper.wishPageShow("guest_wish_list")
        }
    }

    private fun initView() {
        // Starts with an empty price in the text and is refreshed by the onTvWallMinPrice observer
        // below.
        val tips: TextFooterAdapter = if (UserInfoService.getUserInfo()?.isFemale == true) {
            TextFooterAdapter(
                this@WishListFragmentBottomSheet.getString(R.string.Wishgift_new_4, "")
            )
        } else {
            TextFooterAdapter(
                this@WishListFragmentBottomSheet.getString(R.string.Wishgift_new_4, "")
            )
        }

        // For female users, a click opens the add sheet and closes this one. Other users first see
        // a FullNobleDialog, and only its confirm opens the add sheet. With no activity, the
        // listener returns and nothing is shown.
        val footerAdapter = AddAdapter(View.OnClickListener {
            // Taken when clicked, so the edit sheet gets the list as it is at that moment, or an
            // empty list if none has loaded.
            // The add sheet reads the list from the same activity-scoped view model.
            if(UserInfoService.getUserInfo()?.isFemale==true){
                activity?.supportFragmentManager?.apply {
                    WishListAddFragmentBottomSheet().apply {
                        arguments = Bundle()
                    }.show(this, WishListAddFragmentBottomSheet::class.java.simpleName)
                    dismiss()
                }
            }else {
                FullNobleDialog().apply {
                        listener = object : FullNobleDialog.OnNobleClickListener {
                            override fun onConfirm() {
                                dismiss()
                                activity?.supportFragmentManager?.apply {
                                    WishListAddFragmentBottomSheet().apply {
                                        arguments = Bundle()
                                    }.show(this, WishListAddFragmentBottomSheet::class.java.simpleName)
                                }
                            }

                            override fun onCancel() {
                                dismiss()
                            }

                        }
                    }.show(activity?.supportFragmentManager?: return@OnClickListener, FullNobleDialog::class.java.simpleName)

            }
        })
        tips.visible = true
        // Each new minimum price value replaces the tip text.
        viewModel.onTvWallMinPrice.observe(viewLifecycleOwner) {
            tips.text = getString(R.string.Wishgift_new_4, it)
        }
        // Rows appear in order: wishes, then the add footer, then the tip.
        binding.recyclerView.adapter = ConcatAdapter(adapter, footerAdapter, tips)
        viewModel.wishList.observe(viewLifecycleOwner){
            // The commit callback runs after DiffUtil has applied the list. An empty list hides
            // the add footer.
            adapter.submitList(it) {
                if (it.isEmpty()) {
                    footerAdapter.setShow(false)
                }
                // Wishes that arrive after the first layout are inserted above the rows shown;
                // the list goes back to its top so that they are in view.
                binding.recyclerView.scrollToPosition(0)
            }
        }
        // The add button and tip are shown only to female users, and the sending observer below
        // keeps to the same rule.
        binding.tvBtn.visibility =
            if (UserInfoService.getUserInfo()?.isFemale == true) View.VISIBLE else View.GONE
        binding.tvTip.visibility =
            if (UserInfoService.getUserInfo()?.isFemale == true) View.VISIBLE else View.GONE
        // The add sheet is shown on the activity's fragment manager before this sheet is
        // dismissed. With no activity, the click returns early and this sheet stays open.
        binding.tvBtn.setOnClickListener {
            WishListAddFragmentBottomSheet().apply {
                arguments = Bundle()
            }.show(
                activity?.supportFragmentManager?: return@setOnClickListener,
                WishListAddFragmentBottomSheet::class.java.simpleName
            )
            dismiss()
        }

        // While a send is in progress the button and tip are hidden; when it ends they become
        // visible again only for female users, keeping the female-only rule set above.
        viewModel.getSending().observe(viewLifecycleOwner) {
            val hide = it || UserInfoService.getUserInfo()?.isFemale != true
            binding.tvTip.visibility = if (hide) View.GONE else View.VISIBLE
            binding.tvBtn.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }

    override fun getScreenHeight(): Int {
        // Takes 65 percent of the screen height, truncated; a 2000 px screen gives 1300 px.
        return (UiUtils.getScreenHeight(requireContext()) * 0.65).toInt()
    }

    /**
     * Binds Wish rows and forwards icon and price clicks to the two callbacks passed in by the
     * fragment.
     */
    class Adapter(
        private val onDeleteClick: (data: Wish?) -> Unit,
        private val onGiftClick: (position: Int, data: Wish?) -> Unit,
    ) : SimpleAdapter<Wish>(diffCallback) {

        companion object {
            /**
             * Rows match by wishId, and a match is rebound only when equals reports a change.
             */
            private val diffCallback = object : DiffUtil.ItemCallback<Wish>() {
                override fun areItemsTheSame(oldItem: Wish, newItem: Wish): Boolean {
                    return oldItem.wishId == newItem.wishId
                }

                override fun areContentsTheSame(oldItem: Wish, newItem: Wish): Boolean {
                    return oldItem == newItem
                }
            }

            /**
             * A payload marker; bind skips its work when every payload is this string.
             */
            private const val CHECKED = "checked"
        }

        /**
         * Read once when the adapter is built, so a change in user info later does not change rows
         * already in this adapter.
         */
        private val isFemale = UserInfoService.getUserInfo()?.isFemale == true

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutWishListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding, onDeleteClick, onGiftClick)
        }

        inner class ViewHolder(
            private val binding: LayoutWishListItemBinding,
            onDeleteClick:(data: Wish?) -> Unit,
            onGiftClick:(position: Int, data: Wish?) -> Unit,

            ) : BaseViewHolder<Wish>(binding.root) {

            init {
                binding.secondImage.setOnClickListener {
                    // If the holder is unbound, bindingAdapterPosition is -1, getOrNull gives
                    // null, and the callback receives null.
                    onDeleteClick(currentList.getOrNull(bindingAdapterPosition))
                }
                binding.priceText.setOnClickListener {
                    onGiftClick(bindingAdapterPosition, currentList.getOrNull(bindingAdapterPosition))
                }
            }

            override fun bind(item: Wish, payloads: MutableList<Any>?) {
                // A payload made only of "checked" markers needs no full rebind
                if (!payloads.isNullOrEmpty() && payloads.all { it == CHECKED }) return
                val isFemale = this@Adapter.isFemale
                binding.run {
                    firstImage.load(item.giftUrl)
                    // The shown number is one-based: position 0 shows "1".
                    titleText.text = titleText.context.getString(R.string.Wishgift_new_18, (bindingAdapterPosition + 1).toString(), item.giftName)
                    // Three lines: sent over total count, the formatted price, and the gratitude
                    // method.
                    countText.text = StringBuilder().apply {
                        append(countText.context.getString(R.string.Wishgift_new_21, item.sendNum.toString(), item.totalNum.toString()))
                        append("\n")
                        append(countText.context.getString(R.string.Wishgift_new_22, item.giftPrice.formatPrice()))
                        append("\n")
                        append(countText.context.getString(R.string.Wishgift_new_41, item.gratitudeMethod))
                    }
                    // Status 1 shows the tag and hides the gift button for non-female users.
                    tagView.isVisible = item.status == 1
                    secondImage.isVisible = isFemale
                    priceText.isVisible = !isFemale && item.status != 1
                }
            }
        }
    }

    /**
     * Holds the delete confirmation dialog created by the row adapter's delete callback.
     */
    var customDialog : CustomViewDialog? = null

    /** The loading dialog shown while the wish list loads. */
    var loadingDialog: CustomViewDialog? = null
}
