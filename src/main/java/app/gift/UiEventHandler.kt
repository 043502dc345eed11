/*
 * Routes callbacks from several screens through one two-argument function. Each branch casts
 * captured to the screen it expects, so pairing a kind with the wrong owner throws at the cast.
 * Kind 16 handles a tap in the user-select sheet, 0 handles a gift pick in the lucky list, and 1
 * opens a confirm dialog for deleting a wish. Kind 2 acts on the result code of answering a call,
 * 23 shows or hides a login progress bar, and any other kind handles a click on a music row. Every
 * branch returns Unit.
 */
package app.gift

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.call.starter.CallStarter
import app.gift.wish.EventTracker
import app.gift.wish.WishDeleteClickListener
import app.gift.wish.WishDismissListener
import app.gift.wish.WishShowListener
import app.helper.CoinListDialogLauncher
import app.match.acceptcall.AcceptCallAction
import app.trace.TraceLog
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.data.MusicData
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.CallMaterData
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.RealPersonAuthDialogFragment
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.data.Wish
import com.talbetix.soulu.calvofen.dialog.GiftLuckyListFragment
import com.talbetix.soulu.calvofen.dialog.UserSelectDialogFragment
import com.talbetix.soulu.calvofen.wish.ReportHelper
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5e2_2
import app.image.JsonUtils
import java.util.ArrayList

// One handler class shared by several callbacks; kind selects the callback and captured holds its owner.
class UiEventHandler(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any {

    /**
     * p1 and p2 arrive untyped; each branch casts them to what its caller passes, and a mismatched
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            16 -> {
                // A user of the select-user sheet was tapped (the adapter passes its position):
                // that user is chosen or unchosen.
                val fragment = captured as UserSelectDialogFragment
                val position = p1 as Int
                TraceLog.beginTrace("userAdapter_delegate\$lambda\$2\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
                // getOrNull turns an out-of-range position into null, e.g. position 5 in a 3-item
                // list, and then setRoomCode is skipped.
                val userId = fragment.userAdapter.currentList.getOrNull(position)?.userId
                if (userId != null) {
                    fragment.getChatGroupUserListViewModel().setRoomCode(userId)
                }
                TraceLog.endTrace("userAdapter_delegate\$lambda\$2\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
                return Unit
            }
            0 -> {
                val fragment = captured as GiftLuckyListFragment
                val gift = p1 as Gift
                p2 as Int
                TraceLog.beginTrace("giftAdapter_delegate\$lambda\$1\$lambda\$0", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                val viewModel = fragment.viewModel
                TraceLog.beginTrace("onSelectGiftClick", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                // A super-match gift posts false to matchSelectAll; postValue delivers it
                // asynchronously, unlike the direct value assignment further down.
                if (gift != null && gift.isSuperMatch()) {
                    viewModel.matchSelectAll.postValue(false)
                }
                TraceLog.endTrace("onSelectGiftClick", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                // The gift_select report is sent for every pick, whatever the lifecycle state.
                fragment.viewModel.report("gift_select", gift.giftId)
                // currentSelectGift only changes while the fragment is RESUMED; in any other state
                // only the fragment's own selectedGift is updated.
                if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    fragment.viewModel.currentSelectGift.value = gift
                }
                fragment.selectedGift = gift
                TraceLog.beginTrace("updateList\$default", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                // updateList runs after selectedGift is assigned, so it sees the new selection.
                fragment.updateList(null)
                TraceLog.endTrace("updateList\$default", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                val objRet = Unit
                TraceLog.endTrace("giftAdapter_delegate\$lambda\$1\$lambda\$0", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                return objRet
            }
            1 -> {
                val sheet = captured as WishListFragmentBottomSheet
                val position = p1 as Int
                val wish = p2 as Wish
                TraceLog.beginTrace("adapter_delegate\$lambda\$16\$lambda\$14", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                EventTracker.track("wish_list", "5")
                val builder = CommonSoulDialog.Builder(sheet.context)
                with(builder) {
                    setCancelable(true)
                    // The message shows the wish's 1-based rank: position 0 is shown as "1", next
                    // to the wish's gift name.
                    setMessage(sheet.getString(R.string.Wishgift_new_25, (position + 1).toString(), wish.giftName))
                    // Confirming passes the sheet and this wish to WishDeleteClickListener;
                    // cancelling uses u5e2_2(3).
                    setPositiveButtonText(sheet.getString(R.string.confirm), WishDeleteClickListener(sheet, wish))
                    setNegativeButton(sheet.getString(R.string.cancel), u5e2_2(3))
                    setOnDismissListener(WishDismissListener())
                    setOnShowListener(WishShowListener())
                    show()
                    // The delete_confirm page report is sent only after show() has been called.
                    ReportHelper.wishPageShow("delete_confirm")
                }
                val objRet = Unit
                TraceLog.endTrace("adapter_delegate\$lambda\$16\$lambda\$14", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                return objRet
            }
            2 -> {
                val fragment = captured as CallResponseFragment
                val retCode = p1 as Int
                val message = p2 as String
                // retCode 1 means success; the other codes pick an error path, and every path
                // continues to the report below.
                when (retCode) {
                    1 -> {
                        val callEvent = fragment.callEvent
                        val accept = AcceptCallAction(fragment)
                        // callEvent.msg is parsed into CallMaterData and handed, with an
                        // AcceptCallAction bound to this fragment, to the permission request.
                        CallStarter.requestPermission(JsonUtils.fromJson(callEvent?.msg, CallMaterData::class.java), accept, callEvent)
                    }
                    121077 -> {
                        val callData = fragment.callMaterData
                        // Only isVideo equal to 1 counts as video; null data, null isVideo or any
                        // other value gives im_voice, which becomes the dialog's refer argument.
                        val videoCall = if (callData != null && callData.isVideo != null && callData.isVideo == 1) {
                            "video_call"
                        } else {
                            "im_voice"
                        }
                        val childFragmentManager = fragment.childFragmentManager
                        // Opens the real-person verification dialog
                        TraceLog.beginTrace("show", "com/talbetix/soulu/common/dialog/RealPersonAuthDialogFragment\$Companion")
                        // Any exception while building or showing the dialog is swallowed, so the
                        // report below still runs.
                        try {
                            val dialog = RealPersonAuthDialogFragment()
                            val bundle = Bundle()
                            bundle.putString("refer", videoCall)
                            dialog.arguments = bundle
                            dialog.show(childFragmentManager, null)
                        } catch (e: Exception) {
                            // ignored
                        }
                        TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/RealPersonAuthDialogFragment\$Companion")
                    }
                    120022, 121093 -> {
                        // Both codes open the coin list dialog, but only 120022 first shows the
                        // message as an error toast.
                        if (retCode == 120022) {
                            ToastHelper.showError(message)
                        }
                        try {
                            // A failure to launch the coin list is also swallowed, so the report
                            // still follows.
                            CoinListDialogLauncher.launch(
                                "im_voice",
                                fragment.getString(R.string.first_recharge_block1),
                                fragment.getString(R.string.first_recharge_block2),
                                false
                            )
                        } catch (e: Exception) {
                            // ignored
                        }
                    }
                    else -> {
                        // Any other code shows the message and then calls refreshState on the
                        // fragment.
                        ToastHelper.showError(message)
                        fragment.refreshState()
                    }
                }
                // The report uses the same test as above: retCode 1 is labelled success with no
                // action param; e.g. retCode 120022 with message m is labelled fail with action
                // param "120022 m"; extra is video_call only when isVideo is 1.
                ExperimentEventHandler.newReport("im_answer_click")
                    .itemId(fragment.callMaterData?.userId)
                    .label(if (1 == retCode) "success" else "fail")
                    .actionParam(if (1 == retCode) null else "$retCode $message")
                    .extra(if (fragment.callMaterData?.isVideo == 1) "video_call" else "im_voice")
                    .extra1(fragment.callMaterData?.recordId)
                    .extra3(fragment.callMaterData?.extra3)
                    .send()
                return Unit
            }
            23 -> {
                // The TikTok sign-in's progress: the guidance dialog's progress bar shows while it
                // runs.
                val fragment = captured as LoginFailedGuidanceDialogFragment
                val show = p1 as Boolean
                // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
                fragment.binding.progressBar.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
                return Unit
            }
            else -> {
                val activity = captured as MusicListActivity
                val music = p1 as MusicData
                val isSelected = p2 as Boolean
                // A true p2 edits the list's pending-delete marks, and a false p2 drives playback
                // of the clicked item.
                if (isSelected) {
                    // Toggle the pending-delete mark of the clicked music
                    val musicViewModel = activity.musicViewModel
                    val originalList = musicViewModel.musicList.value
                    var newList: MutableList<MusicData>? = null
                    if (originalList != null) {
                        // A new list is built and only items matching the id are replaced with
                        // toggled copies; when musicList has no value, updateMusicList receives
                        // null.
                        newList = ArrayList(originalList.size)
                        for (item in originalList) {
                            newList.add(if (item.id == music.id) item.copy(pendingDelete = !item.pendingDelete) else item)
                        }
                    }
                    musicViewModel.updateMusicList(newList)
                } else {
                    val musicPlayer = activity.musicViewModel
                    val playState = musicPlayer.playState
                    val value = musicPlayer.currentMusic.value
                    // Clicking the current music: state 1 leaves it alone, 0 and -1 start playing,
                    // 2 resumes, and any other value does nothing.
                    if (value != null && music.id == value.id) {
                        if (playState.value != 1) {
                            if (playState.value == 0) {
                                musicPlayer.startPlay()
                            } else if (playState.value == -1) {
                                musicPlayer.startPlay()
                            } else if (playState.value == 2) {
                                musicPlayer.resume()
                            }
                        }
                    } else {
                        // Clicking another music sets currentIndex to its first match, e.g. 2 for
                        // the third item, then starts playing; a null list or an id that is not
                        // found does nothing.
                        val musicList = musicPlayer.musicList.value
                        if (musicList != null) {
                            val index = musicList.indexOfFirst { it.id == music.id }
                            if (index > -1) {
                                musicPlayer.currentIndex = index
                                musicPlayer.startPlay()
                            }
                        }
                    }
                }
                // Every music click is reported, with isSelected as the action param and the
                // activity's referPage as refer.
                ExperimentEventHandler.newReport("item_click").actionParam(isSelected.toString()).refer(activity.referPage).send()
                return Unit
            }
        }
    }
}
