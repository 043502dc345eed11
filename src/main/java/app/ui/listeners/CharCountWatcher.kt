package app.ui.listeners

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog

class CharCountWatcher(
    val dialog: InputTextMsgDialog,
    val countView: TextView,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            return
        }
        val inputDialog = dialog
        val allMentionList = inputDialog.binding.inputEditText.allMentionList
        // Text before the first mention does not count towards the 30-character limit
        val mentionStart = if (allMentionList.isEmpty()) {
            0
        } else {
            allMentionList[0].index
        }
        if (inputDialog.isRoomVisible) {
            inputDialog.binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(mentionStart + 30))
        }
        countView.text = "${s.length - mentionStart}/30"
        if (s.length == 30 + mentionStart) {
            countView.setTextColor(Color.parseColor("#FF0000"))
        } else {
            countView.setTextColor(Color.parseColor("#4D333333"))
        }
    }
}
