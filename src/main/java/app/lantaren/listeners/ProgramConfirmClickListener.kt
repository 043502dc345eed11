/*
 * Answers a program confirmation dialog. When a room id exists, an owner closes the program
 * through closeProgram, while anyone else deletes only the given item by programId. The dialog is
 * dismissed in every case, even when roomId or item is null and nothing is sent.
 */
package app.lantaren.listeners

import android.content.DialogInterface
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment

class ProgramConfirmClickListener(
    private val fragment: ProgramListDialogFragment,
    private val isOwner: Boolean,
    private val item: ProgramItem?,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.roomId?.let { roomId ->
            if (isOwner) {
                fragment.programViewModel.closeProgram(roomId)
            } else {
                item?.let {
                    fragment.programViewModel.deleteProgram(roomId, it.programId)
                }
            }
        }
        dialog.dismiss()
    }
}
