/*
 * Handles results delivered to several voice room fragments and dialogs. It does this by casting
 * the held fragment and the incoming result to the pair of types that [kind] selects, then
 * updating that fragment's views, dialog or view model. Kinds 0 to 7 each name one fragment class,
 * and every other value falls to the message-list branch. A fragment or result of the wrong type
 * for the kind throws at the cast. Kind 7 returns the value of its launch call or null, and the
 * other kinds return Unit.
 */
package app.lantaren.observers

import android.view.View
import androidx.fragment.app.Fragment
import app.event4.RoomFollowResultEvent
import app.valrilor.ui.ValriLorEnterClickListener
import app.valrilor.ui.ValriLorEvent
import app.message.MessageEvents
import app.miniprofile.MiniCardMuteClickListener
import app.session.FeatureFlags
import app.session.PrivilegeType
import analytics2.ReportDispatcher
import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.pk.PkMemberSelectFragment
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment
import com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import org.json.JSONObject
import app.image.ImageLoader

/**
 * Observer shared by several voice room fragments and dialogs; [kind] selects the fragment and the value it handles.
 */
class LantaRenDialogObserver(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Runs only the branch that matches [kind], so one instance serves one fragment and one kind
     * of result for its whole life.
     */
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val f = fragment as PkMemberSelectFragment
                // The seat list is submitted only when the view model's roomId equals the
                // fragment's roomId, so updates for another room are dropped; a null list throws
                // only once that check passes.
                val seats = result as List<LantaRenSeatEntity>?
                if (f.viewModel.roomId == f.roomId) {
                    // 过滤掉空位/无人位，只保留有人的座位
                    val filtered = seats!!.filter {
                        // A seat is kept only when it is marked used and has a non-null, non-empty
                        // userId, so a used seat with a null userId is dropped.
                        it.isUsed && !it.userId.isNullOrEmpty()
                    }
                    f.adapter?.submitList(filtered)
                }
            }

            1 -> {
                val f = fragment as ItemProfileFragment
                val event = result as RoomFollowResultEvent
                val roomId = f.roomInfoViewModel.mRoomInfo?.roomSystemId
                // Nothing is posted when no room is loaded; postValue hands the follow state to
                // observers on the main thread.
                if (roomId != null && event.roomId == roomId) {
                    f.itemProfileViewModel.followState.postValue(event.followed)
                }
            }

            2 -> {
                val f = fragment as MiniUserCardBottomSheetDialogFragment
                val seats = result as List<LantaRenSeatEntity>?
                val userIndex = f.findSeatIndex(f.extraInfo?.userId)
                // A findSeatIndex result of -1 means the card's user holds no seat, and then the
                // mute row is hidden.
                f.binding.llMute.visibility = if (userIndex != -1) View.VISIBLE else View.GONE
                var isForceMute = false
                // Every seat is scanned, so if several seats carry the user's id the last match
                // decides the flag; a null list throws.
                seats!!.forEach { seat ->
                    if (seat.userId == f.extraInfo?.userId) {
                        isForceMute = seat.isForceMute == true
                    }
                }
                f.binding.tvMute.text = ResourceHelper.getStr(if (isForceMute) R.string.unmute else R.string.mute)
                // The listener gets the flag computed here, so each seat update replaces it with a
                // fresh one.
                f.binding.llMute.setOnClickListener(MiniCardMuteClickListener(isForceMute, f))
            }

            3 -> {
                val f = fragment as ValriLorEnterFragment
                val event = result as ValriLorEvent
                // Returns unless isHidden holds exactly false; a null value also skips the update.
                if (f.ctlViewModel.isHidden.value != false) {
                    return Unit
                }

                val data = event.valriLorModel
                // The icon is loaded before the null check, so a null model passes a null URL.
                ImageLoader.loadUrl(f.binding.iconView, data?.turntableUrl)
                if (data == null) {
                    f.binding.container.visibility = View.GONE
                } else {
                    if (data.openStatus == 1) {
                        f.binding.container.visibility = View.VISIBLE
                        // The module-show report is sent only while isSpinning is false, and
                        // isSpinning is then set true, so later open updates skip the report while
                        // it stays true.
                        if (!f.isSpinning) {
                            val params = JSONObject().apply {
                                put("room_id", f.lantaRenViewModel.roomInfoLiveData.value?.roomId ?: "")
                                put("relation_user_id", f.lantaRenViewModel.roomInfoLiveData.value?.homeownerId ?: "")
                                put("relation_showid", f.lantaRenViewModel.roomInfoLiveData.value?.homeownerViewId ?: "")
                            }
                            ReportDispatcher.instance.report("chatroom_wheel_moduleshow", params)
                        }
                        f.isSpinning = true
                    } else {
                        f.binding.container.visibility = View.GONE
                    }

                    if (data.headAvatar?.isNotEmpty() == true) {
                        f.binding.avatarView.visibility = View.VISIBLE
                        ImageLoader.loadUrl(f.binding.avatarView, data.headAvatar)
                    } else {
                        f.binding.avatarView.visibility = View.GONE
                    }

                    f.binding.container.setOnClickListener(ValriLorEnterClickListener(f, 0))
                }
            }

            4 -> {
                val f = fragment as EditSeatTagDialogFragment
                val showDialog = result as Boolean
                // Checked before requireActivity, which would throw once the fragment is detached.
                if (f.activity == null || f.requireActivity().isFinishing) {
                    return Unit
                }
                if (showDialog) {
                    // The loading dialog is created once and reused by later true results.
                    if (f.customDialog == null) {
                        f.customDialog = LoadingUtils.showLoadingDialog(f.requireActivity())
                    }
                    f.customDialog?.show()
                } else {
                    f.customDialog?.dismiss()
                }
            }

            5 -> {
                val f = fragment as MusicPlayerFragment
                val state = result as Int?
                if (state == 1) {
                    f.binding.playButton.setImageResource(R.drawable.music_play_pause)
                } else {
                    f.binding.playButton.setImageResource(R.drawable.music_play_play)
                }
                f.binding.timeBar.isEnabled = state == 1
            }

            6 -> {
                val f = fragment as ProgramListDialogFragment
                val response = result as ResponseEntity<Boolean>?
                if (response?.body == true) {
                    f.fetchPrograms(false)
                    if (f.currentDialog?.isShowing == true) {
                        f.currentDialog?.dismiss()
                    }
                } else {
                    ToastHelper.showText(response?.message)
                }
            }

            7 -> {
                val f = fragment as RoomEffectFragment
                val privilege = result as UserPrivilege?
                if (privilege?.isEnable() == true) {
                    // Only an enabled privilege launches the picker with 1, and the launch result
                    // is returned; a null photoManager yields null.
                    return f.photoManager?.launch(1)
                } else {
                    ToastHelper.showText(privilege?.text)
                    FeatureFlags.guideToPrivilege(PrivilegeType.PRIVILEGE_14)
                    return null
                }
            }

            else -> {
                val f = fragment as RoomMsgFragment
                // The result is only type-checked here, so a result of another type throws before
                // the refresh.
                result as MessageEvents.RefreshEvent?
                f.msgViewModel.refreshState.value = true
                val messages = f.lantaRenViewModel.messageListLiveData.value
                if (messages != null) {
                    // Resubmits the current message list; when it has no value, only the refresh
                    // flag changes.
                    f.submitMessages(messages)
                }
            }
        }
        return Unit
    }
}
