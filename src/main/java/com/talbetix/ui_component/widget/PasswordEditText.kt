/*
 * A password field built as a FrameLayout that inflates its own layout with an input and a toggle
 * image, removes whitespace from typed text, and switches between masked and plain display when
 * the toggle is tapped. The passwordHidden flag is the shared state: onClick flips it, and
 * updatePasswordVisibility applies it to both the toggle icon and the input's transformation
 * method. Errors are shown in an outside TextView, which callers must pass to setErrorView before
 * calling setError. Typing clears only the input's own error.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

import com.talbetix.soulu.R
import com.talbetix.ui_component.databinding.PasswordEditTextBinding

import app.ui8.WhitespaceStripFilter

class PasswordEditText(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    TextWatcher, View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var mPasswordView: EditText
    private val mPasswordToggle: ImageView
    private var errorView: TextView? = null
    /**
     * Starts true, so the call to updatePasswordVisibility in init opens the field masked.
     */
    private var passwordHidden = true

    fun setErrorView(errorView: TextView?) {
        this.errorView = errorView
    }

    /**
     * Bound on first access, which happens in init after the layout has been inflated into this
     * view, so bind can find the child views.
     */
    private val binding: PasswordEditTextBinding by lazy {
        PasswordEditTextBinding.bind(this)
    }

    init {
        View.inflate(context, R.layout.password_edit_text, this)
        mPasswordView = binding.passwordInput
        mPasswordToggle = binding.passwordToggle
        mPasswordView.addTextChangedListener(this)

        // Appends the whitespace filter after any filters the layout already set, so those filters
        // stay in effect.
        val filters = mPasswordView.filters
        try {
            mPasswordView.filters = arrayOf(*filters, WhitespaceStripFilter())
        } catch (e: Exception) {
        }

        mPasswordToggle.setOnClickListener(this)
        updatePasswordVisibility()
    }

    fun getText(): CharSequence {
        return mPasswordView.text
    }

    override fun onClick(v: View) {
        if (v.id == R.id.password_toggle) {
            passwordHidden = !passwordHidden
            updatePasswordVisibility()
        }
    }

    /**
     * Automatically clear the error when the user types.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the EditText's own error is cleared here; text shown through setError in the
        // outside errorView stays until setError(null).
        mPasswordView.error = null
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Null hides the outside error view and clears the activated state; non-null shows it and sets
     * activated, which state-based drawables can react to. A Spannable message gets
     * LinkMovementMethod so its clickable spans respond to taps, and plain text resets the method
     * so an earlier link handler does not remain. errorView must already be set.
     */
    fun setError(error: CharSequence?) {
        if (error == null) {
            // Doesn't seem to have one.
            isActivated = false
            errorView!!.visibility = GONE
        } else {
            isActivated = true
            errorView!!.text = error
            errorView!!.visibility = VISIBLE
            if (error is Spannable) {
                errorView!!.movementMethod = LinkMovementMethod.getInstance()
            } else {
                errorView!!.movementMethod = null
            }
        }
    }

    fun setHint(@StringRes resid: Int) {
        mPasswordView.setHint(resid)
    }

    fun setOnEditorActionListener(l: TextView.OnEditorActionListener?) {
        mPasswordView.setOnEditorActionListener(l)
    }

    fun updatePasswordVisibility() {
        // The caret position is saved before the transformation method changes and restored
        // afterwards, so a caret at 5 in an 8-character password stays at 5.
        val cursorPosition = mPasswordView.selectionEnd

        if (passwordHidden) {
            mPasswordToggle.setImageResource(R.drawable.ic_password_hide)
            mPasswordView.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            mPasswordToggle.setImageResource(R.drawable.ic_password_show)
            mPasswordView.transformationMethod = null
        }

        mPasswordView.setSelection(cursorPosition)
    }
}
