/*
 * An edit text that clears its content when the end compound drawable is tapped and hides the soft
 * keyboard when it loses focus. It shows error text in a separate errorView instead of the
 * built-in popup. It listens to its own focus changes. onTouchEvent decides from the touch x
 * whether an ACTION_UP landed on the end drawable.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null,
) : AppCompatEditText(context, attrs),
    View.OnFocusChangeListener, TextWatcher {
    /**
     * 显示错误信息的TextView
     */
    var errorView: TextView? = null
    /**
     * Holds the latest focus state so onTextChanged updates the icon only while focused.
     */
    var hasFoucs = false

    init {
        onFocusChangeListener = this
    }


    /**
     * 当ClearEditText焦点发生变化时，判断里面字符串长度设置清除图标的显示与隐藏
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFoucs = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
            // Hiding with this view's window token closes the keyboard once focus leaves.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(this.windowToken, 0)
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (hasFoucs) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟它
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
     * EditText的宽度 -图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (compoundDrawablesRelative[2] != null) {
                var isInnerWidth: Boolean
                val leftEdge: Int
                val rightEdge = paddingEnd
                val touchX = event.x
                if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                    leftEdge = totalPaddingEnd
                    isInnerWidth = touchX > rightEdge && touchX < leftEdge
                } else {
                    leftEdge = width - totalPaddingEnd
                    // Example: with width 500, paddingEnd 20 and totalPaddingEnd 68, taps between
                    // 432 and 480 clear the text. In RTL the end side is on the left, so the range
                    // lies between paddingEnd and totalPaddingEnd.
                    isInnerWidth = touchX > leftEdge && touchX < width - rightEdge
                }
                if (isInnerWidth) {
                    setText("")
                    // The real up is consumed and never reaches super, so a copy re-sent as
                    // ACTION_CANCEL on a later frame lets the base class end the gesture it saw
                    // start.
                    val fakeEvent = MotionEvent.obtain(event)
                    fakeEvent.action = MotionEvent.ACTION_CANCEL
                    post { onTouchEvent(fakeEvent) }
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setClearIconVisible(visible: Boolean) {
        setCompoundDrawablesRelative(
            compoundDrawablesRelative[0],
            compoundDrawablesRelative[1],
            null,
            compoundDrawablesRelative[3]
        )
    }

    /**
     * errorView must be assigned before this is called. The activated state marks the field so
     * state-list backgrounds can show the error, and null hides the error view.
     */
    override fun setError(error: CharSequence?) {
        if (error == null) {
            isActivated = false
            errorView!!.visibility = GONE
        } else {
            isActivated = true
            errorView!!.text = error
            errorView!!.visibility = VISIBLE
            if (error is Spannable) {
                // Spannable errors get a link movement method so links inside them respond to
                // taps.
                errorView!!.movementMethod = LinkMovementMethod.getInstance()
            } else {
                errorView!!.movementMethod = null
            }
        }
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with a single length filter.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
    interface TextChangedListener
    fun setTextChangedListener(listener: TextChangedListener?) {

    }
    companion object {
        const val DEFAULT_MODE = 0
    }
}
