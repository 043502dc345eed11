/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the caller picks a
 * branch with selector and passes two untyped objects, which that branch casts to the concrete
 * types it expects. The branches share a room invite, open and report a banner link, start a user
 * search, show a gift reward dialog, open a block confirmation dialog, forward a relation invite
 * or a list item to its callback, pick a pay channel, and report a room from a popup menu. Several
 * branches wrap their work in TraceLog begin/end pairs with matching names, so each begin is
 * closed on the same path.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import app.image.EventBus2
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreAdapter
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.roomlist.BannerViewHolder
import com.talbetix.game.DismissClickListener
import com.talbetix.game.GameDialogClickListener
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.Menu2Fragment
import com.talbetix.soulu.user.databinding.DialogIdentitySearchBinding
import com.talbetix.soulu.user.ui.identity.IdentitySearchDialogFragment
import com.talbetix.soulu.user.ui.identity.SearchedUserLoader
import com.talbetix.soulu.user.ui.me.GiftSeriesFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.relation.RelationInviteReceivedAdapter
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import com.tencent.qcloud.tuikit.tuichat.R
import app.event5.RoomReportEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.ui.misc.AdvancePopupMenu
import app.relation.invite.RelationInviteItemModel
import torrevik.TorreVikItem
import app.trace.TraceLog
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import app.util.ToastHelper

/**
 * Shared click listener; [selector] picks the action, [data] and [host] are its two inputs.
 */
class ViewHolderClickListener(val selector:Int,val data:Any?,val host:Any?):View.OnClickListener{
    /**
     * Each branch casts data and host to exactly the types it needs, so inputs that don't match
     * the selector throw ClassCastException on click rather than at construction.
     */
    override fun onClick(v: View) {
        when(selector){
            0->{
                MessageRoomShareHolder.shareRoomInvite(data as CustomRoomMessage,
                    host as MessageInfo,  v)
            }
            1->{
                val adapter=host as BannerViewHolder
                // A null data, a missing image link or a null link ends the click here, so nothing
                // is dispatched and no report is sent.
                val link=(data as RoomInfo?)?.imageLink?.link?:return
                LanguageHelper.getUIBusService()!!.dispatch(null, link)
                // The report carries the link as item id, the holder's report label, and its
                // adapter position as text, read at click time.
                ReportBuilder().eventName("ListBannerClick").itemId(link).label(adapter.reportLabel).extra(adapter.bindingAdapterPosition.toString()).send()
            }

            2->{
                val binding=data as DialogIdentitySearchBinding
                val fragment=host as IdentitySearchDialogFragment
                TraceLog.beginTrace("initView\$lambda\$8\$lambda\$3",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment")
                // The raw input is only checked for emptiness, so a string of spaces still starts
                // a search.
                val name=binding.searchInput.text.toString()
                when {
                    name.isEmpty() -> {
                        ToastHelper.showStringResToast(R.string.username_to_search)
                    }
                    else -> {
                        // The load runs in a new MainScope on the main dispatcher, so the trace
                        // below ends once the coroutine is launched, not when loading finishes.
                        MainScope().launch { SearchedUserLoader(fragment, name, binding).load() }
                    }}
                TraceLog.endTrace("initView\$lambda\$8\$lambda\$3",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment")
            }
            3->{
                val adapter=data as GiftSeriesFragment.GiftSeriesRowAdapter.Status2ViewHolder
                val fragment=host as GiftSeriesFragment
                TraceLog.beginTrace("setupClickListeners\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$GiftSeriesRowAdapter\$Status2ViewHolder")
                val p=adapter.item
                // With no bound item nothing is shown; the dialog text falls back to an empty
                // string when the fragment has no context.
                if(p!=null) {
                    fragment.showRewardDialog(
                        p,
                        fragment.context?.getString(R.string.giftwall_new_txt6) ?: ""
                    )
                }
                TraceLog.endTrace("setupClickListeners\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$GiftSeriesRowAdapter\$Status2ViewHolder")
            }
            4->{
                val fragment=data as Menu2Fragment
                val activity=host as UserCenterActivity
                TraceLog.beginTrace("onMenuClick\$lambda\$58\$lambda\$56", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                // The menu is dismissed before the dialog is built, allowing state loss so the
                // dismissal doesn't throw after the host's state is saved.
                fragment.dismissAllowingStateLoss()
                TraceLog.beginTrace("onBlockClick", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                val builder = CommonDialog.Builder(activity)
                builder.setTitle(R.string.block_this_user)
                builder.setMessage(R.string.block_user_des)
                builder.setPositiveButton(R.string.ok, GameDialogClickListener(activity, 2))
                builder.setNegativeButton(com.talbetix.soulu.R.string.cancel, DismissClickListener(2))
                builder.show()
                // The inner onBlockClick trace closes before the outer menu trace, keeping the
                // pairs nested.
                TraceLog.endTrace("onBlockClick", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                TraceLog.endTrace("onMenuClick\$lambda\$58\$lambda\$56", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            }
            5->{
                val vh=data as RelationInviteReceivedAdapter.ReceivedVH
                val model=host as RelationInviteItemModel
                TraceLog.beginTrace("bind\$lambda\$0",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteReceivedAdapter\$ReceivedVH")
                // The bound holder owns the action; this branch only forwards the model and the
                // flag true to it.
                vh.onActionClick.invoke(model,true)
                TraceLog.endTrace("bind\$lambda\$0",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteReceivedAdapter\$ReceivedVH")
            }
            6->{
                val model=(data as SpecialOfferDialogActivity.PayChannelAdapter.ViewHolder)
                val adapter=host as SpecialOfferDialogActivity.PayChannelAdapter
                // A null selected flag counts as unselected, but a null item still skips the
                // callback.
                val isSelected=model.item?.selected
                // only an unselected channel triggers the click callback
                if(isSelected!=true)
                    model.item?.let {
                        adapter.onClick.invoke(v, it)
                    }
            }
            7->{
                // Host must be non-null, since the item is force-unwrapped before the adapter's
                // onClick receives it.
                val adapter=data as TorreVikToMoreAdapter
                val item=host as TorreVikItem?
                adapter.onClick.invoke(item!!)
            }
            else->{
                // Any selector other than 0 to 7 lands here: the popup is dismissed first, then a
                // report event with the room name is posted and logged with the room's name and
                // id.
                val window=data as AdvancePopupMenu
                val fragment=host as RoomInfoBottomSheetDialogFragment
                window.dismiss()
                EventBus2.Holder.instance.post(RoomReportEvent(fragment.roomName))
                StringCryptoUtil.logReport("block_click",fragment.roomName, fragment.roomId)
            }
        }
    }
}
