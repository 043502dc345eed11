/*
 * Confirms a kick from the room once a duration has been picked in the kick-time dialog. It maps
 * the checked radio button to minutes, reports that choice, asks the card's view model to kick the
 * user, and then closes both the card and the dialog.
 */
package app.miniprofile

import android.content.DialogInterface
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.databinding.RoomKickTimeSelectBinding
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.soulu.R
import app.dispatch3.DispatchLambda

class KickTimeConfirmListener(
  private val binding: RoomKickTimeSelectBinding,
  private val fragment: MiniUserCardBottomSheetDialogFragment,
  private val bean: MiniCardUserBean
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    // Minutes come from the checked button: radio1 gives 5, radio2 gives 30 and radio3 gives 180.
    // No checked button, or any other one, gives -1, which is reported below as permanent.
    val time = when (binding.timeRadioGroup.checkedRadioButtonId) {
      R.id.radio1 -> 5
      R.id.radio2 -> 30
      R.id.radio3 -> 180
      else -> -1
    }
    fragment.trackEvent(
      "room_remove_click",
      when (time) {
        5 -> { "5mins" }
        30 -> { "30mins" }
        180 -> { "3hours" }
        else -> { "permanent" }
      },
      "mini_profile")
    // When the room info or its id is null, the room id passed here is the text "null", because
    // toString is called on the nullable value.
    fragment.miniUserCardViewModel.kickObserverUser(
      fragment.roomInfo?.roomSystemId.toString(),
      time,
      bean.userId,
      DispatchLambda(fragment, 22)
    )
    // Both dialogs close right after the kick is requested; the result goes to DispatchLambda 22.
    fragment.dismissAllowingStateLoss()
    dialog?.dismiss()
  }
}
