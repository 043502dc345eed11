package app.lantaren.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talbetix.func.lantaren.ui.room.fragment.EditRoomBaseInfoDialog

/**
 * 输入框获得焦点时弹出软键盘
 */
class SoftInputFocusListener(private val fragment: EditRoomBaseInfoDialog) : View.OnFocusChangeListener {
    /**
     * Opens the keyboard for binding.contentInput rather than v. Losing focus does not hide the
     * keyboard.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(fragment.binding.contentInput, 0)
        }
    }
}
