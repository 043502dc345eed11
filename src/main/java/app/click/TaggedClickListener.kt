/*
 * Dispatches one View.OnClickListener to one of eight click behaviors chosen by caseIndex, casting
 * primaryArg and secondaryArg to the types each branch expects and forwarding to the holder,
 * adapter, binding or fragment view model they point to. Nothing is read until the click, so
 * adapter positions and view model values are current when used. The pair given must match the
 * index, or the casts throw on click. Any index above 6 takes the last branch, which expects a
 * ProgramListAdapter and a ProgramItem.
 */
package app.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.TimeUtils2
import util.runOnBinding
import com.talbetix.func.gonghui.databinding.FragmentGuildMainBinding
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.lantaren.data.MyCydeLia
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.share.ShareRoomToFriendHolder
import com.talbetix.func.lantaren.ui.room.adapter.ProgramListAdapter
import com.talbetix.func.lantaren.ui.cydelia.adapter.viewholder.MineThemeViewHolder
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.Tag
import com.talbetix.soulu.login.fragment.BaseTagFragment
import com.talbetix.soulu.login.fragment.HobbyAdapter
import com.talbetix.soulu.user.adapter.UserCenterPhotoPagerAdapter
import com.talbetix.wallet.databinding.CoinSellersItemUserBinding
import com.talbetix.wallet.fragment.coinseller.Record

class TaggedClickListener(
    private val caseIndex: Int,
    private val primaryArg: Any?,
    private val secondaryArg: Any?
) : View.OnClickListener {
    override fun onClick(it: View) {
        val holder = primaryArg
        val secondaryArg = secondaryArg
        when (caseIndex) {
            0 -> {
                val viewHolder = holder as UserCenterPhotoPagerAdapter.ViewHolder
                val adapter = secondaryArg as UserCenterPhotoPagerAdapter
                // -1 means the holder is no longer bound to a position. The photos check skips
                // the index mapping when there is nothing to map to.
                if (viewHolder.bindingAdapterPosition != -1 && adapter.photos.isNotEmpty()) {
                    adapter.onClick(
                        adapter.getRealIndex(viewHolder.bindingAdapterPosition)
                    )
                }
            }

            1 -> {
                val viewHolder = holder as MineThemeViewHolder
                val data = secondaryArg as MyCydeLia
                // Rapid repeat taps return here, before the use callback gets the holder and theme
                // data.
                if (TimeUtils2.isClickTooFast())
                    return
                viewHolder.onUseClick.invoke(viewHolder, data)
            }

            2 -> {
                val holder = holder as CoinSellersItemUserBinding
                val item = secondaryArg as Record
                holder.runOnBinding {
                    // A null or empty userId copies nothing. Otherwise the id goes to the
                    // clipboard as plain text labelled "userId".
                    item.userId?.takeIf { userId ->
                        userId.isNotEmpty()
                    }?.let { userId ->
                        val clipboard = root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("userId", userId))
                    }
                }
            }

            3 -> {
                val holder = holder as BaseTagFragment.TagAdapter.ViewHolder
                // Here secondaryArg is the tag callback, invoked only when the holder has an item
                // bound.
                holder.item?.let(
                    secondaryArg as (Tag) -> Unit
                )
            }

            4 -> {
                val viewHolder = holder as HobbyAdapter.ItemAdapter.ViewHolder
                val adapter = secondaryArg as HobbyAdapter.ItemAdapter
                // The callback needs both the holder's tag and the adapter's group, and onTagClick
                // may itself be null, in which case nothing happens.
                viewHolder.item?.let { tag ->
                    adapter.group?.let { group ->
                        adapter.onTagClick?.invoke(group, tag)
                    }
                }
            }

            5 -> {
                val caller = holder as FragmentGuildMainBinding
                val frag = secondaryArg as GuildMainFragment
                val searchBinding = caller.searchBinding
                // Clearing both the text and the stored keyword before the refresh makes the
                // refresh run with no keyword.
                searchBinding.searchInput.setText(null)
                frag.viewModel.searchKeyword = null
                // trySend queues the refresh without suspending, which lets it be called from this
                // click handler.
                frag.viewModel.refreshChannel.trySend(Unit)
                searchBinding.rootView.transitionToStart()
                // If the search was left in ID mode, the saved currentSearchType is restored and a
                // second refresh is sent. For example, a saved type goes back into searchTypeData,
                // while a null saved type leaves the mode at SEARCH_TYPE_ID after one refresh.
                if (frag.viewModel.searchTypeData.value == "SEARCH_TYPE_ID") {
                    val currentType = frag.viewModel.currentSearchType
                    if (currentType != null) {
                        frag.viewModel.searchTypeData.value = currentType
                        frag.viewModel.refreshChannel.trySend(Unit)
                    }
                }
                // The keyboard is hidden using the input's window token, which works whether or
                // not the input still has focus.
                searchBinding.searchInput.let { et ->
                    (et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        et.windowToken,
                        0
                    )
                }
            }

            6 -> {
                val holder = holder as ShareRoomToFriendHolder
                val item = secondaryArg as BlockedUserInfo
                if (TimeUtils2.isClickTooFast())
                    return
                // clickListener is optional, so with none set the tap passes the throttle check
                // and does nothing.
                holder.clickListener?.invoke(item)
            }

            else -> {
                val adapter = holder as ProgramListAdapter
                val item = secondaryArg as ProgramItem
                // The clicked view's id is forwarded, so one adapter callback can tell apart the
                // different views in a row that share this listener.
                adapter.onClick.invoke(item, it.id)
            }
        }
    }
}
