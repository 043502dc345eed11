/*
 * Dispatches one View.OnClickListener to one of nine click behaviors chosen by caseIndex, casting
 * primaryArg and secondaryArg to the types that branch expects and handing the click to the
 * adapter, holder, dialog, fragment or view model behind them. Both arguments are fixed at
 * construction and only read when a click arrives, so positions and state are taken at click time.
 * The pair passed in must match its index, or the casts throw ClassCastException on the click.
 * Every index outside 0 to 7 falls to the last branch, which expects a CallResponseFragment and a
 * CallingPageInfo.
 */
package app.click

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.custommsg.LordeNiaData
import app.data.CallingPageInfo
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import util.runOnBinding
import com.talbetix.func.gonghui.databinding.FragmentGuildMainBinding
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.gonghui.ui.join.JoinAgencyListAdapter
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.soulu.common.data.AccostRecommendItem
import com.talbetix.soulu.common.data.CustomChatText
import com.talbetix.soulu.common.data.GuildSearchResult
import com.talbetix.soulu.common.dialog.accost.AccostRecommendAdapter
import com.talbetix.soulu.common.dialog.videocard.VideoCardTipDialog
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.packet.list.list.LordeNiaDataViewHolder
import com.talbetix.soulu.user.adapter.PhotoListViewNumAdapter
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.ui.setting.DeleteAccountActivity
import com.talbetix.wallet.adapter.CoinSellersAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextViewHolder

class SwitchClickListener(
    private val caseIndex: Int,
    private val primaryArg: Any?,
    private val secondaryArg: Any?
) : View.OnClickListener {
    override fun onClick(it: View) {
        val holder = primaryArg
        val secondaryArg = secondaryArg
        when (caseIndex) {
            0 -> {
                val viewHolder = holder as PhotoListViewNumAdapter.ViewHolder
                val listener = secondaryArg as (PhotoModel, Int) -> Unit
                // The position is read when the click happens, so it reflects moves made since
                // binding. A holder with no item makes no call.
                viewHolder.item?.let {
                    listener.invoke(
                        it,
                        viewHolder.bindingAdapterPosition
                    )
                }
            }

            1 -> {
                val callback = holder as CustomChatTextViewHolder
                // The whole click is delegated to the holder class, which receives the message,
                // the holder and the clicked view.
                CustomChatTextViewHolder.ג(secondaryArg as CustomChatText, callback, it)
            }

            2 -> {
                val callback = holder as AccostRecommendAdapter
                val content = secondaryArg as AccostRecommendItem
                // Only the item's textContent reaches the adapter callback, not the item itself.
                callback.onItemClick.invoke(content.textContent)
            }

            3 -> {
                val viewHolder = holder as LordeNiaDataViewHolder
                val item = secondaryArg as LordeNiaData
                val fragment = LordeNiaDialogFragment().apply {
                    // The packet data goes into the fragment arguments under "redInfo", so
                    // LordeNiaData must be Serializable.
                    this.arguments = Bundle().apply {
                        putSerializable(
                            "redInfo",
                            item
                        )
                    }
                }
                // The dialog needs a FragmentActivity's fragment manager. If the item view's
                // context is any other kind, nothing is shown.
                val activity = viewHolder.itemView.context.let {
                    if (it is FragmentActivity) it else null
                }
                if (activity != null) {
                    try {
                        // A failure from show is caught here and the click ends with no dialog.
                        fragment.show(activity.supportFragmentManager, "redTag")
                    } catch (e: Exception) {
                    }
                }
            }

            4 -> {
                val holder = holder as CoinSellersAdapter.PayChannelGridAdapter.ViewHolder
                val adapter = secondaryArg as CoinSellersAdapter.PayChannelGridAdapter

                // For example, with selectedCode "A", tapping channel "A" passes false and tapping
                // "B" passes true.
                holder.runOnBinding {
                    // A position with no item yields null, and then no callback runs. Tapping the
                    // selected channel unselects it.
                    adapter.items.getOrNull(holder.bindingAdapterPosition)?.let { item ->
                        adapter.onClick.invoke(item, item.payChannelName != adapter.selectedCode)
                    }
                }
            }

            5 -> {
                val dialog = holder as AlertDialog
                val activity = secondaryArg as DeleteAccountActivity
                // The dialog is closed before the delete request is sent.
                dialog.dismiss()
                // The reason index is sent as a string, and the report below reuses the same index
                // as button_pos alongside the reason text.
                activity.viewModel.accountDelete(activity.viewModel.deleteReasonIndex.toString())

                StringCryptoUtil.logReport("general_secpage_delacct_click",reason =  activity.viewModel.deleteReason, button_pos = activity.viewModel.deleteReasonIndex.toString())
            }

            6 -> {
                val caller = holder as FragmentGuildMainBinding
                val frag = secondaryArg as GuildMainFragment
                val searchBinding = caller.searchBinding
                // Acts only while the search root sits at its start state. A tap while it is
                // expanded or mid-transition does nothing.
                if (searchBinding.rootView.currentState == searchBinding.rootView.startState) {
                    searchBinding.rootView.transitionToEnd()

                    // 切换到ID搜索模式
                    frag.viewModel.changeSearchType("SEARCH_TYPE_ID")

                    // 聚焦搜索框并弹出键盘
                    searchBinding.searchInput.postDelayed({
                        // Runs 300 ms after the click through the input's message queue. Flags 0
                        // ask for the keyboard without forcing it.
                        caller.searchBinding.searchInput.let { et ->
                            et.requestFocus()
                            (et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                                et,
                                0
                            )
                        }
                    }, 300)
                }
            }

            7 -> {
                val holder = holder as JoinAgencyListAdapter
                val item = secondaryArg as GuildSearchResult
                // While a join is in progress, further taps are ignored, so one click cannot start
                // a second join.
                if (!holder.isJoining) {
                    holder.onJoinClick(item)
                }
            }

            else -> {
                val frag = holder as CallResponseFragment
                val item = secondaryArg as CallingPageInfo
                // When isClickTooFast reports true, the click returns before any dialog is
                // created.
                if (TimeUtils2.isClickTooFast()) {
                    return
                }
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment, with the page's discount passed in.
                VideoCardTipDialog.show(frag.childFragmentManager, item.discount)
            }
        }
    }
}
