package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

import action.PendingAction
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.lantaren.ui.mic.adapter.MicManagerItemViewHolder
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomTaskGiftFragment
import com.talbetix.soulu.app.act.SplashActivity
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.Day
import com.talbetix.soulu.common.data.FreePopupInfo
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.common.databinding.CmpCollectionDialogLayoutBinding
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.FreePopupDialog
import com.talbetix.soulu.common.dialog.videocard.VideoCardTipDialog
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.mall.adapter.MallListAdapter
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter
import com.talbetix.wallet.adapter.CoinListAdapter
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.galviza.audiolive.common.dialog.CMPCollectionDialog
import dialogaction.DialogAction
import giftaction.GiftAction
import app.data.CallingPageInfo
import app.data.TaskGift
import app.relation.invite.RelationSentItemModel
import app.trace.TraceLog
import util.ClickUtils
import util.EventReporter
import util.KtExtensions
import app.freegift.TaskGiftManager

/**
 * Click listener shared by several screens; [caseId] selects which handler runs
 * with the two captured values.
 */
class SwitchClickListener(val caseId: Int, val primary: Any?, val secondary: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val viewHolder: ConversationTopFragment.Adapter.ViewHolder =
                    primary as ConversationTopFragment.Adapter.ViewHolder
                val itemClickListener: Function1<Day, Unit> =
                    secondary as Function1<Day, Unit>
                val item = viewHolder.item
                if (item != null) {
                    itemClickListener.invoke(item)
                }
            }

            1 -> {
                val freePopupInfo: FreePopupInfo = primary as FreePopupInfo
                val freePopupDialog: FreePopupDialog = secondary as FreePopupDialog
                FreePopupDialog.onChatClick(freePopupInfo, freePopupDialog, v)
            }

            2 -> {
                val viewHolder: CoinListAdapter.ViewHolder = primary as CoinListAdapter.ViewHolder
                val itemClickListener: Function1<CoinListResponse, Unit> =
                    secondary as Function1<CoinListResponse, Unit>
                val item = viewHolder.item as CoinListResponse?
                if (item != null) {
                    itemClickListener.invoke(item)
                }
            }

            3 -> {
                val minutePickerDialog: CustomViewDialog? = primary as CustomViewDialog?
                val minuteSelector: UnbindActivity = secondary as UnbindActivity
                TraceLog.begin(
                    "onCreate\$lambda\$14\$lambda\$13\$lambda\$11",
                    "com/talbetix/soulu/login/act/UnbindActivity"
                )
                minutePickerDialog?.dismiss()
                minuteSelector.viewModel.unbind("GOOGLE")
                TraceLog.end(
                    "onCreate\$lambda\$14\$lambda\$13\$lambda\$11",
                    "com/talbetix/soulu/login/act/UnbindActivity"
                )
            }

            4 -> {
                val viewHolder: RelationInviteSentAdapter.SentVH = primary as RelationInviteSentAdapter.SentVH
                val item: RelationSentItemModel = secondary as RelationSentItemModel
                TraceLog.begin(
                    "bind\$lambda\$3",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$SentVH"
                )
                viewHolder.onSendClick.invoke(item, 2)
                TraceLog.end(
                    "bind\$lambda\$3",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$SentVH"
                )
            }

            5 -> {
                val viewHolder: SelectPayCountryDialogFragment.CountryListAdapter.ViewHolder =
                    primary as SelectPayCountryDialogFragment.CountryListAdapter.ViewHolder
                val itemClickListener: Function1<Pair<String, String>, Unit> =
                    secondary as Function1<Pair<String, String>, Unit>
                val item = viewHolder.item as Pair<String, String>?
                if (item != null) {
                    itemClickListener.invoke(item)
                }
            }

            6 -> {
                val binding: CmpCollectionDialogLayoutBinding = primary as CmpCollectionDialogLayoutBinding
                val dialog: CMPCollectionDialog = secondary as CMPCollectionDialog
                KtExtensions.withBinding(binding, DialogAction(dialog, 5))
            }

            7 -> {
                val context: SplashActivity = primary as SplashActivity
                val action: PendingAction = secondary as PendingAction
                TraceLog.begin(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                context.initDisposable?.dispose()
                action.invoke()
                TraceLog.end(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }

            8 -> {
                val viewHolder: MallListAdapter.ViewHolder = primary as MallListAdapter.ViewHolder
                val adapter: MallListAdapter = secondary as MallListAdapter
                TraceLog.begin("_init_\$lambda\$1", "com/talbetix/soulu/mall/adapter/MallListAdapter\$ViewHolder")
                val item = viewHolder.item as MallDetails?
                if (item != null && !ClickUtils.isFastClick()) {
                    TraceLog.begin("access\$getOnClick\$p", "com/talbetix/soulu/mall/adapter/MallListAdapter")
                    val onClick = adapter.onClick
                    TraceLog.end("access\$getOnClick\$p", "com/talbetix/soulu/mall/adapter/MallListAdapter")
                    onClick.invoke(item)
                }
                TraceLog.end("_init_\$lambda\$1", "com/talbetix/soulu/mall/adapter/MallListAdapter\$ViewHolder")
            }

            9 -> {
                val callFragment: CallFragment = primary as CallFragment
                val callingPageInfo: CallingPageInfo = secondary as CallingPageInfo
                if (!ClickUtils.isFastClick()) {
                    val childFragmentManager = callFragment.childFragmentManager
                    val discount = callingPageInfo.discount
                    TraceLog.begin("show", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog\$Companion")
                    try {
                        val dialog = VideoCardTipDialog()
                        val bundle = Bundle()
                        bundle.putString("discount", discount)
                        dialog.arguments = bundle
                        dialog.show(childFragmentManager, null)
                    } catch (e: Exception) {
                    }
                    TraceLog.end("show", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog\$Companion")
                }
            }

            10 -> {
                val viewHolder: MicManagerItemViewHolder = primary as MicManagerItemViewHolder
                val userInfo: BlockedUserInfo = secondary as BlockedUserInfo
                if (!ClickUtils.isFastClick()) {
                    viewHolder.listener?.onUnblockSuccess(userInfo)
                }
            }

            11 -> {
                val viewHolder: RoomMessageManagerFragment.WordsItemAdapter.ViewHolder =
                    primary as RoomMessageManagerFragment.WordsItemAdapter.ViewHolder
                val wordsItemAdapter: RoomMessageManagerFragment.WordsItemAdapter =
                    secondary as RoomMessageManagerFragment.WordsItemAdapter
                // The adapter's click listener deletes the word (and opens the input for the add
                // placeholder).
                val item = wordsItemAdapter.currentList.getOrNull(viewHolder.bindingAdapterPosition) as RoomMessageManagerFragment.Word?
                if (item != null) {
                    wordsItemAdapter.clickListener.invoke(item)
                }
            }

            else -> {
                val roomTaskGiftFragment: RoomTaskGiftFragment = primary as RoomTaskGiftFragment
                val giftInfo: TaskGift = secondary as TaskGift
                val arguments = roomTaskGiftFragment.arguments
                EventReporter.report("watchgift_get", roomId = arguments?.getLong("roomId")?.toString())
                TraceLog.begin("getGift", "com/talbetix/soulu/common/viewmodel/TaskGiftManager")
                KtExtensions.runDelayed(TaskGiftManager, 2000L, GiftAction(giftInfo, 10))
                TraceLog.end("getGift", "com/talbetix/soulu/common/viewmodel/TaskGiftManager")
            }
        }
    }
}
