/*
 * Routes a single click to one of several screens' handlers, picked by the integer kind set at
 * construction, with receiver and extra cast to the objects that branch needs. Kinds 0 to 6 each
 * have a fixed branch; any other value falls through to the last branch, which expects a
 * Menu2Fragment and a UserCenterActivity. Most branches wrap their work in TraceLog.beginTrace and
 * endTrace calls with matching names, opening the outer pair first and closing it last. A kind
 * paired with the wrong objects fails with a ClassCastException at its first cast.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import app.BaseApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.bus.UIBusServiceImpl
import app.config.SafeStringGetter
import app.friends.ui.ConfirmClickListener
import app.friends.ui.HelperCallback
import app.friends.ui.RecFriendsCharCounterWatcher
import app.friends.ui.RecFriendsShowListener
import app.session.UserInfoService
import app.trace.TraceLog
import app.user.model.GiftSeriesModel
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.TimeUtils2
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.roomlist.Banner3ViewHolder
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.IntimacyInfo
import com.talbetix.soulu.common.databinding.WidgetInputAreaBinding
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.Menu2Fragment
import com.talbetix.soulu.user.databinding.DialogIdentityBinding
import com.talbetix.soulu.user.ui.friends.RecFriendsListFragment
import com.talbetix.soulu.user.ui.identity.IdentityDialogFragment
import com.talbetix.soulu.user.ui.identity.IdentityListHolder
import com.talbetix.soulu.user.ui.identity.IdentitySearchDialogFragment
import com.talbetix.soulu.user.ui.me.GiftSeriesFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.wallet.adapter.PayChannelListAdapter
import com.talbetix.wallet.data.PayChannel
import com.tencent.qcloud.tuikit.tuichat.R

/**
 * All three fields are fixed at construction, so every click on one instance runs the same branch.
 * receiver and extra are untyped, and their meaning depends entirely on kind: kind 3, for example,
 * needs a PayChannelListAdapter.ViewHolder and a one-argument function.
 */
class ActionClickListener2(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?
) : View.OnClickListener {

    /**
     * Only kind 0 passes view on to its handler. Every other branch gets its context from receiver
     * or extra.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = receiver as TUIC2CChatFragment
                // The intimacy info comes from extra. The whole reaction, including what view is
                // used for, lives in the fragment's static handler.
                TUIC2CChatFragment.onIntimacyClick(fragment, extra as IntimacyInfo, view)
            }
            1 -> {
                val holder = receiver as Banner3ViewHolder
                // extra may be null. In that case the red-point click below still happens, but no
                // link is dispatched and no report is sent.
                val item = extra as RoomInfo?
                // The second slot's red point: its click marks the sail event as seen.
                holder.binding.tvNew2.performClick()
                // The second image link of the banner is the one opened here
                item?.imageLinkList?.getOrNull(1)?.link?.let {
                    (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, it)
                    // The report is only sent when the banner has a second link, and it goes out
                    // after that link has been dispatched. The link becomes the item id and the
                    // adapter position becomes text, so position 2 sends extra "2" and a holder
                    // with no position sends "-1".
                    ReportBuilder().eventName("ListBanner3Click").itemId(it)
                        .label(holder.eventLabel)
                        .extra(holder.bindingAdapterPosition.toString())
                        .send()
                }
            }
            2 -> {
                val holder = receiver as RecFriendsListFragment.RecFriendsDelegate.RecFriendsViewHolder
                val info = extra as BlockedUserInfo
                // The outer trace stays open until the dialog has been shown, so it covers the
                // whole friend-request popup.
                TraceLog.beginTrace(
                    "onBind\$lambda\$6\$lambda\$4",
                    "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder"
                )
                // This callback, with code 0, captures the user and the holder. It is handed to
                // the positive button's ConfirmClickListener, and nothing in this branch invokes
                // it directly.
                val addFriend = HelperCallback(0, info, holder)
                TraceLog.beginTrace(
                    "addFriendPop",
                    "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder"
                )
                val binding = holder.binding
                // The input area is inflated without a parent, using the holder's context, so its
                // root can become the dialog's custom view.
                val inputBinding = WidgetInputAreaBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )
                with(inputBinding) {
                    // The counter watcher gets the whole input binding, not just the edit text it
                    // listens to.
                    etAnnounce.addTextChangedListener(RecFriendsCharCounterWatcher(this))
                    // With no stored user info, or no nickname, the name becomes empty and the
                    // hint is the tip string with a blank name.
                    val userInfo = UserInfoService.getUserInfo().let {
                        ResourceHelper.getFormattedString(
                            R.string.user_add_friends_tips,
                            it?.nickName.orEmpty()
                        )
                    }
                    etAnnounce.hint = userInfo
                }
                CommonDialog.Builder(binding.root.context).apply {
                    setTitle(ResourceHelper.getStr(R.string.user_friend_request))
                    setCancelable(true)
                    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding")
                    // The same inflated root whose edit text got the watcher and hint is the one
                    // placed in the dialog.
                    val root = inputBinding.rootView
                    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding")
                    setView(root)
                    setButtonOrientation(1)
                    setPositiveButton(
                        ResourceHelper.getStr(R.string.user_ok),
                        ConfirmClickListener(addFriend, 0)
                    )
                }.let {
                    // The show listener is registered on the builder before show(), so it is in
                    // place when the dialog first appears.
                    it.setOnShowListener(RecFriendsShowListener(inputBinding))
                    it.show()
                }
                // The traces close in reverse order of opening, so addFriendPop ends inside the
                // onBind trace.
                TraceLog.endTrace(
                    "addFriendPop",
                    "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder"
                )
                TraceLog.endTrace(
                    "onBind\$lambda\$6\$lambda\$4",
                    "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder"
                )
            }
            3 -> {
                // The channel is read from holder.item at click time rather than at bind time, so
                // a rebound holder passes its current channel. A null item calls nothing.
                val holder = receiver as PayChannelListAdapter.ViewHolder
                val listener = extra as Function1<Any?, Unit>
                (holder.item as PayChannel?)?.let(listener)
            }
            4 -> {
                val fragment = receiver as IdentityDialogFragment
                val binding = extra as DialogIdentityBinding
                TraceLog.beginTrace(
                    "initView\$lambda\$7\$lambda\$6",
                    "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment"
                )
                TraceLog.beginTrace("isOwner", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
                // Ownership is read from the fragment on each click, not cached in this listener.
                val isOwner = fragment.isOwner
                TraceLog.endTrace("isOwner", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
                // Only the owner on the first page searches as admin
                val isAdmin = isOwner && binding.viewPager.currentItem == 0
                // The search dialog is shown on the fragment's parent manager, so it sits beside
                // this dialog rather than inside it.
                val fragmentManager = fragment.parentFragmentManager
                val roomSystemId = fragment.roomSystemId
                TraceLog.beginTrace(
                    "showDialog",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment\$Companion"
                )
                val searchFragment = IdentitySearchDialogFragment()
                val bundle = Bundle()
                // Settings travel as arguments: the owner on page 0 sends admin=true, while an
                // owner on page 1, or any non-owner, sends admin=false.
                bundle.putBoolean("admin", isAdmin)
                bundle.putLong("roomSystemId", roomSystemId)
                searchFragment.arguments = bundle
                try {
                    searchFragment.show(fragmentManager, null)
                } catch (e: Exception) {
                }
                TraceLog.endTrace(
                    "showDialog",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment\$Companion"
                )
                TraceLog.endTrace(
                    "initView\$lambda\$7\$lambda\$6",
                    "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment"
                )
            }
            5 -> {
                val holder = receiver as IdentityListHolder
                val info = extra as BlockedUserInfo
                TraceLog.beginTrace("bind\$lambda\$3\$lambda\$1", "com/talbetix/soulu/user/ui/identity/IdentityListHolder")
                // Taps that TimeUtils2.isClickTooFast rejects are dropped. The block listener is
                // optional, so a holder without one ignores the tap.
                if (!TimeUtils2.isClickTooFast()) {
                    holder.onBlockClickListener?.invoke(info)
                }
                TraceLog.endTrace("bind\$lambda\$3\$lambda\$1", "com/talbetix/soulu/user/ui/identity/IdentityListHolder")
            }
            6 -> {
                val holder = receiver as GiftSeriesFragment.GiftSeriesRowAdapter.Status0ViewHolder
                val fragment = extra as GiftSeriesFragment
                TraceLog.beginTrace(
                    "setupClickListeners\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$GiftSeriesRowAdapter\$Status0ViewHolder"
                )
                (holder.item as GiftSeriesModel?)?.apply {
                    // A detached fragment has no context, so the scene falls back to an empty
                    // string and the reward dialog is still requested.
                    val openScene =
                        fragment.context?.getString(R.string.giftwall_new_txt6)
                            ?: ""
                    fragment.showRewardDialog(
                        this,
                        openScene
                    )
                }
                TraceLog.endTrace(
                    "setupClickListeners\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$GiftSeriesRowAdapter\$Status0ViewHolder"
                )
            }
            else -> {
                val bottomSheet = receiver as Menu2Fragment
                val jumpUserCenter = extra as UserCenterActivity
                TraceLog.beginTrace(
                    "onMenuClick\$lambda\$58\$lambda\$52",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
                // The sheet is closed with state loss allowed before navigating, so it can be
                // dismissed even after the host has saved its state.
                bottomSheet.dismissAllowingStateLoss()
                val service = BaseApplication.AppHolder.fetchUIBus()
                // urlFormatter builds the route from the activity's userId and the "meProfile"
                // tag. Its result is cast to String, so a non-string result throws before
                // dispatch.
                val url = SafeStringGetter.urlFormatter.invoke(jumpUserCenter.userId, "meProfile") as String
                (service as UIBusServiceImpl).dispatch(null, url)
                TraceLog.endTrace(
                    "onMenuClick\$lambda\$58\$lambda\$52",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
            }
        }
    }
}
