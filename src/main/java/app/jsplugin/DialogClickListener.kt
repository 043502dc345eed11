/*
 * Handles a dialog button press, acting on a target chosen by kind. Kind 0 treats the target as a
 * web view: it dismisses the dialog and closes the view. Any other kind treats the target as a
 * mini user card fragment: it changes the user's speaking state, or reports unmuting, then
 * dismisses both the dialog and the fragment.
 */
package app.jsplugin

import android.content.DialogInterface
import android.webkit.WebView
import app.miniprofile.changeUserSpeak
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.jsbridge.core.widget.CloseableWebView

class DialogClickListener(target: Any, kind: Int) : DialogInterface.OnClickListener {
    val kind = kind
    val target: Any = target

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Kind 0 needs a target that is a CloseableWebView, or one of the two casts throws
                // ClassCastException.
                val webView = target as WebView
                dialog.dismiss()
                (webView as CloseableWebView).onClose()
            }

            else -> {
                val fragment = target as MiniUserCardBottomSheetDialogFragment
                val viewModel = fragment.miniUserCardViewModel
                val roomInfo = fragment.roomInfo
                // Kotlin's toString on a null room yields the text "null", so roomId is never
                // null.
                val roomId = roomInfo?.roomSystemId.toString()
                val targetUserId = fragment.extraInfo?.userId
                val callback = { mute: Boolean ->
                    fragment.micUserCardController.onChangeMuteMic(fragment.roomInfo?.roomSystemId.toString(), mute)
                }
                // With no target user, the mic controller is told mute false directly instead of
                // going through the view model.
                if (targetUserId != null) {
                    viewModel.changeUserSpeak(roomId, targetUserId, callback)
                }else{
                    callback.invoke(false)
                }
                dialog.dismiss()
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
