/*
 * Handles clicks for several room screens in one listener: eventType picks the action, and target
 * is cast to the screen type that action expects. The actions dismiss dialogs, save edited room
 * info through the create-room view model, open the PK member picker through the router, show the
 * gift record sheet, forward a mic menu choice, or toggle a message setting flag. A target of the
 * wrong type for its eventType throws ClassCastException at click time.
 */
package party

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import router.Router
import app.util.TimeUtils2
import com.talbetix.func.lantaren.party.PartyRewardResultDialogFragment
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.func.lantaren.ui.create.FragmentRoomInfoCallback
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment
import com.talbetix.func.lantaren.ui.popwidget.GiftRecordFragmentBottomSheet
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.showDialogSafely
import com.talbetix.func.lantaren.ui.room.fragment.DeleteSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ExitRoomDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.soulu.R

/**
 * target is untyped and each branch casts it, so the caller must pair each eventType with the
 * matching screen instance.
 */
class RoomViewClickListener(private val target: Any, private val eventType: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (eventType) {
            0 -> {
                (target as PartyRewardResultDialogFragment).dismissAllowingStateLoss()
            }

            1 -> {
                run {
                    val fragment0 = target as CreateOrEditRoomFragment
                    val vm = fragment0.createRoomViewModel
                    val roomInfo = fragment0.roomInfo
                    val photoUri = fragment0.clippedPhotoUri
                    // The roomDescInput text is sent as the room name only when it differs from
                    // roomInfo's roomName, and unchanged text passes null; if roomInfo is null the
                    // comparison is against null, so the text is always sent.
                    val roomNameOrNull =
                        if (fragment0.binding.roomDescInput.text.toString() != fragment0.roomInfo?.roomName) {
                            fragment0.binding.roomDescInput.text.toString()
                        } else {
                            null
                        }
                    // The same rule applies to roomNameInput against the announcement.
                    val announcementOrNull =
                        if (fragment0.binding.roomNameInput.text.toString() != fragment0.roomInfo?.announcement) {
                            fragment0.binding.roomNameInput.text.toString()
                        } else {
                            null
                        }
                    // selectedTag() is read at click time, so the tag chosen when the button is
                    // pressed is the one saved.
                    vm.modifyRoomInfo(
                        roomInfo,
                        photoUri,
                        roomNameOrNull,
                        announcementOrNull,
                        fragment0.selectedTag(),
                        FragmentRoomInfoCallback(fragment0)
                    )
                }
            }

            2 -> {
                run {
                    val fragment1 = target as CreatePkFragment
                    // When TimeUtils2.isClickTooFast() reports true, the click is ignored and no
                    // route is built.
                    if (TimeUtils2.isClickTooFast()) return@run
                    val context = fragment1.requireContext()
                    val roomId = fragment1.roomInfo?.roomSystemId
                    val title = fragment1.getString(R.string.red_member_select)
                    // The route opens BaseEmptyActivity with routerStr naming the PK member select
                    // fragment and childBundle carrying the room id, edit type 2 and the title.
                    Router.getInstance()
                        .build("/common/BaseEmptyActivity")
                        .withString(
                            "routerStr",
                            "/LantaRen/PkMemberSelectFragment"
                        )
                        .withBundle(
                            "childBundle",
                            Bundle().apply {
                                // A missing room info or system id becomes -1L.
                                putLong("ARG_ROOM_ID", roomId ?: -1L)
                                putInt("ARG_EDIT_TYPE", 2)
                                putString("ARG_TITLE", title)
                            }
                        )
                        .navigation(context)
                }
            }

            3 -> {
                run {
                    val activity = target as LantaRenActivity
                    if (TimeUtils2.isClickTooFast()) return@run
                    val roomId = activity.roomId
                    // The room id goes to the sheet as an argument under ARG_ROOM_ID rather than
                    // being set on the instance.
                    val dialogFragment = GiftRecordFragmentBottomSheet().apply {
                        this.arguments = Bundle().apply {
                            putLong("ARG_ROOM_ID", roomId)
                        }
                    }
                    // The sheet is shown with an empty tag.
                    activity.showDialogSafely(dialogFragment, "")
                }
            }

            4 -> {
                (target as DeleteSeatTagDialogFragment).dismiss()
            }

            5 -> {
                val dialog: DialogFragment = target as ExitRoomDialogFragment
                // Any exception thrown by dismiss is caught and dropped.
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }

            6 -> {
                run {
                    val fragment2 = target as MicMenuSheetDialogFragment
                    // The menu is hidden and the listener gets the clicked view's tag before the
                    // dialog goes away.
                    fragment2.notifyOnDismiss = false
                    fragment2.menuListener?.onMenuClick(v.tag.toString())
                    fragment2.dismissAllowingStateLoss()
                }
            }

            else -> {
                (target as RoomMessageManagerFragment).settingViewModel.toggleFlag(1)
            }
        }
    }
}
