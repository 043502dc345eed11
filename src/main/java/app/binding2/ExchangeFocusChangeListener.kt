/*
 * Shows the soft keyboard for the exchange dialog's edit text when the watched view gains focus.
 * Losing focus does nothing.
 */
package app.binding2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talbetix.wallet.fragment.ExchangeDialogFragment

class ExchangeFocusChangeListener( val fragment: ExchangeDialogFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The focused view only supplies the context; the keyboard always targets the dialog's
            // editText.
            val mInputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.showSoftInput(fragment.binding.editText, 0)
        }
    }
}
