/*
 * Handles a tap on one of the mini user card's guest actions, choosing the action by the position
 * given at construction. Position 0 opens a text input dialog addressed to the card's user and
 * then closes the card; any other position asks the card to show its add-guest dialog.
 */
package app.miniprofile

import android.view.View
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.common.widget.ait.UserTag

class GuestClickListener(private val fragment: MiniUserCardBottomSheetDialogFragment, private val pos: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (pos) {
      0 -> {
        fragment.userBean?.nickName
        // The room id falls back to an empty string when the room info or its id is null, and the
        // card becomes the dialog's message listener before the dialog is shown.
        InputTextMsgDialog.newInstance(
          fragment.roomInfo?.roomSystemId?.toString() ?: "",
          fragment.lantaRenViewModel.refer,
          UserTag().apply {
            id = fragment.extraInfo?.userId
            nickname = fragment.extraInfo?.userName
          },
          ""
        ).apply {
          messageListener = fragment
        }.showDialog(fragment.parentFragmentManager, "")
        fragment.dismissAllowingStateLoss()
        fragment.trackEvent("room_profile_remind_click", "", "")
      }

      else -> {
        fragment.showAddGuestDialog()
      }
    }
  }
}
