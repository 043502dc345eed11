/*
 * Handles the text of an entry picked in a gift's count popup. Each pick first hides the
 * fragment's combo. The "other" entry opens an InputNumDialog wired to a NumberInputCallback
 * holding the fragment, gift and binding. Any other entry is parsed as a count; if the fragment
 * allows it, the count is shown and the multi-seat combo UI is refreshed. The popup is dismissed
 * either way, inside begin/end trace marks.
 */
package app.gift

import android.content.Context
import app.trace.TraceLog
import app.gift.drop.InputNumDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.databinding.TtDialogGiftBinding
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.dialog.NumberInputCallback
import com.talbetix.soulu.calvofen.dialog.SelectNumPopupWindow

// Handles a count picked in the popup; the "other" entry opens a free input dialog.
class OnClickPopupListener(
    private val fragment: GiftListDialogFragment,
    private val it: Context,
    private val window: SelectNumPopupWindow,
    private val gift: Gift,
    private val binding: TtDialogGiftBinding
) : Function1<String, Unit> {

    override fun invoke(s: String) {
        TraceLog.beginTrace(
            "onViewCreated\$lambda\$35\$lambda\$33\$lambda\$32\$lambda\$31",
            "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
        )
        fragment.hideCombo()
        // The match uses the localized resource, so it works only while the popup label comes from
        // the same string.
        if (s == it.getString(R.string.other)) {
            InputNumDialog(it).apply {
                listener = NumberInputCallback(this@OnClickPopupListener.fragment, gift, binding)
            }.show()
            window.dismiss()
        } else {
            // Non-numeric text such as "abc" passes null as the count.
            if (fragment.isCanSendGift(s.toIntOrNull(), gift)) {
                // The count text is the picked count the send reads.
                binding.countText.text = s
                // Reads the view model's current selection rather than the gift held by this
                // listener.
                fragment.updateMultiSeatComboUi(fragment.viewModel.currentSelectGift.value)
            }
            window.dismiss()
        }
        TraceLog.endTrace(
            "onViewCreated\$lambda\$35\$lambda\$33\$lambda\$32\$lambda\$31",
            "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
        )
    }
}
