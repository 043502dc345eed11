/*
 * Routes a view click to one of eleven handlers chosen by the action code, casting the two untyped
 * arguments to whatever that branch needs. Codes 0 to 9 each have a branch, and any other code
 * reaches the word-list add placeholder. The branches cover family-invite applies, adapter item
 * clicks, banner and honor-popup navigation, an official-info dialog and a blocked-user failure
 * callback. Several branches check for null items or fast repeat taps, so a stale or double tap
 * does nothing. Wherever TraceLog.begin is called, the matching end runs on each path through that
 * branch.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.os.Bundle
import android.view.View
import androidx.activity.u5d1_2
import com.talbetix.caipiao.circle.ui.fragments.LambdaDispatcher
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.ui.mic.adapter.MicManagerItemViewHolder
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.widget.BannerWidget
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.FamilyInviteInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.databinding.CmpCollectionDialogLayoutBinding
import com.talbetix.soulu.common.dialog.OfficialInfoDialog
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.talbetix.soulu.user.model.UserInformationFeed
import com.talbetix.soulu.user.ui.me.InformationAdapter
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter
import com.talbetix.wallet.adapter.AristocracyAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.api.AristocracyDetail
import com.galviza.audiolive.common.dialog.CMPCollectionDialog
import app.relation.invite.RelationSentItemModel
import router.UriDispatcherImpl
import app.trace.TraceLog
import util.ClickUtils
import util.EventReporter
import util.Routers
import util.ScopeUtils

/** Shared click listener; [action] selects which handler runs on [first] and [second]. */
class MultiActionClickListener2(
    private val action: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    /**
     * v is non-null here and is handed on by branches 0, 1 and 3.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> MessageFamilyInviteHolder.onApplyJoinClick(
                first as FamilyInviteInfo,
                second as MessageInfo,
                v
            )

            1 -> {
                val holder = first as AristocracyAdapter.ViewHolder
                val adapter = second as AristocracyAdapter
                // If the holder has no bound item, the adapter's onClick is not called.
                val item = holder.item as AristocracyDetail?
                if (item != null) {
                    adapter.onClick.invoke(v, item)
                }
            }

            2 -> {
                val holder = first as WeekPayHeaderAdapter.ViewHolder
                val adapter = second as WeekPayHeaderAdapter
                // The numeric argument picks which handler runs on the adapter; keep it in step
                // with the value used for this click wherever else it appears.
                // u5d1_2 kind 13 reports the click of header position 1; the holder is not used.
                u5d1_2(adapter, 13).invoke()
            }

            3 -> {
                val holder = first as InformationAdapter.MomentsViewHolder
                val adapter = second as InformationAdapter
                TraceLog.begin("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/InformationAdapter\$MomentsViewHolder")
                val item = holder.item as UserInformationFeed?
                if (item != null) {
                    // imageList is read through a safe call, so a feed with no moments counts as
                    // an empty collection and the tap is ignored.
                    val collection = item.moments?.imageList as Collection<*>?
                    // Only moments that carry media are clickable
                    if (!collection.isNullOrEmpty()) {
                        TraceLog.begin("getOnClick", "com/talbetix/soulu/user/ui/me/InformationAdapter")
                        val onClick = adapter.onClick
                        TraceLog.end("getOnClick", "com/talbetix/soulu/user/ui/me/InformationAdapter")
                        onClick.onItemClick(v, item)
                    }
                }
                TraceLog.end("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/InformationAdapter\$MomentsViewHolder")
            }

            4 -> {
                val vh = first as RelationInviteSentAdapter.SentVH
                val model = second as RelationSentItemModel
                TraceLog.begin("bind\$lambda\$2", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$SentVH")
                // The 1 passed with the model goes unchanged to the holder's onSendClick callback.
                vh.onSendClick.invoke(model, 1)
                TraceLog.end("bind\$lambda\$2", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$SentVH")
            }

            5 -> {
                val viewBinding: CmpCollectionDialogLayoutBinding = first as CmpCollectionDialogLayoutBinding
                val cMPCollectionDialog: CMPCollectionDialog = second as CMPCollectionDialog
                // The numeric argument selects the dialog handler run with this binding.
                // LambdaDispatcher kind 25 closes the dialog; the binding is not used.
                LambdaDispatcher(cMPCollectionDialog, 25).invoke()
            }

            6 -> {
                // The banner bean may be null: navigation then gets a null link, while the report
                // falls back to an empty string.
                val bean = first as BannerBean?
                val adapter = second as BannerWidget.SimpleAdapter
                val navigator = Routers.navigator()
                (navigator as UriDispatcherImpl).navigate(null, bean?.link)
                val link = bean?.link ?: ""
                // Reports a banner_click event with the link and the adapter's position string;
                // the remaining arguments are passed as given.
                EventReporter.report("banner_click", link, null, null, adapter.posStr, null, null, null, null, 2028, null, null)
            }

            7 -> {
                val holder = first as MicManagerItemViewHolder
                val info = second as BlockedUserInfo
                if (!ClickUtils.isFastClick()) {
                    // Repeated fast taps are dropped, and a null listener ignores the tap;
                    // otherwise the listener's onBlockFailure gets this row's info.
                    holder.listener?.onBlockFailure(info)
                }
            }

            8 -> {
                val fragment = first as MiniUserCardBottomSheetDialogFragment
                val bean = second as MiniCardUserBean
                if (!ClickUtils.isFastClick()) {
                    // The dialog is shown on the card's parent fragment manager, not on the card's
                    // own child manager.
                    val parentFragmentManager = fragment.parentFragmentManager
                    val officialInfo = bean.officialInfo
                    TraceLog.begin("show", "com/talbetix/soulu/common/dialog/OfficialInfoDialog\$Companion")
                    // With no official info, no dialog is shown; only the trace is closed.
                    if (officialInfo == null) {
                        TraceLog.end("show", "com/talbetix/soulu/common/dialog/OfficialInfoDialog\$Companion")
                    } else {
                        try {
                            val dialog = OfficialInfoDialog()
                            val bundle = Bundle()
                            // The info goes into the dialog's arguments as a Parcelable under the
                            // key ARG_DATA.
                            bundle.putParcelable("ARG_DATA", officialInfo)
                            dialog.arguments = bundle
                            // Any exception from building or showing the dialog is caught and
                            // ignored, so the tap shows nothing; the trace end still runs after
                            // the catch.
                            dialog.show(parentFragmentManager, null)
                        } catch (e: Exception) {
                        }
                        TraceLog.end("show", "com/talbetix/soulu/common/dialog/OfficialInfoDialog\$Companion")
                    }
                }
            }

            9 -> {
                val info = first as HonorPopupInfo
                val dialog = second as FullServiceHonorDialog
                val jumpUrl = info.jumpUrl
                // A null or empty jump URL leaves the dialog open and does nothing.
                if (!jumpUrl.isNullOrEmpty()) {
                    val navigator = Routers.navigator()
                    (navigator as UriDispatcherImpl).navigate(null, info.jumpUrl)
                    // clickAction is set before the dismiss call, so it already holds
                    // Custom_button when the dialog is dismissed.
                    dialog.clickAction = "Custom_button"
                    dialog.dismissAllowingStateLoss()
                }
            }

            else -> {
                // The row's item is looked up by bindingAdapterPosition. getOrNull returns null
                // for -1 (RecyclerView.NO_POSITION) or for a position past the list, so in those
                // cases the click is dropped.
                val holder = first as RoomMessageManagerFragment.WordsItemAdapter.AddViewHolder
                val adapter = second as RoomMessageManagerFragment.WordsItemAdapter
                // The add placeholder goes to the adapter's click listener, which opens the word
                // input.
                val item = adapter.currentList.getOrNull(holder.bindingAdapterPosition) as RoomMessageManagerFragment.Word?
                if (item != null) {
                    adapter.clickListener.invoke(item)
                }
            }
        }
    }
}
