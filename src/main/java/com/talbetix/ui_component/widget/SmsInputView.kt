/*
 * A custom-drawn code entry view that paints maxLength boxes in a row and draws each typed digit
 * centred in its box. It takes digits from hardware key events and from the soft keyboard through
 * its own input connection. The digits live in currentNumber: onKeyUp appends and trims, the input
 * connection trims on backspace, setCurrentNumber replaces it, and onDraw reads it. Each change
 * calls invalidate to repaint. onMeasure sets itemWidth and itemHeight, which onDraw uses to place
 * boxes and text. An InputListener hears about length changes, completion and the Done action.
 * Attaching to a window or tapping takes focus and shows the soft keyboard.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputType
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethodManager

import androidx.core.app.u5d2
import androidx.core.content.ContextCompat

import app.image.DensityUtils

import styleable.StyleableAttrs

import kotlin.math.max

class SmsInputView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    /**
     * Box width in pixels; starts at 50dp, and onMeasure recomputes it when the width is exact.
     */
    private var itemWidth: Int
    private var itemHeight: Int
    private val itemSpacing = DensityUtils.dpToPx(4)

    /**
     * 6 applies only when no attributes are given; with attributes the fallback read in init is 4.
     */
    private var maxLength = 6
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textSize: Int
    private var textColor = 0
    /**
     * 0 means not yet computed; onDraw fills it on the first draw and reuses it after that.
     */
    private var textBaseline = 0f
    private var inactiveBorderColor = 0
    private var activeBorderColor = 0
    private var fillColor = 0
    private var cornerRadius = 0f
    private val boxDrawable = GradientDrawable()
    /**
     * onInputComplete receives this builder itself, so a listener that keeps it sees later edits.
     */
    @get:JvmName("currentNumberValue") @set:JvmName("currentNumberValue") var currentNumber: StringBuilder = StringBuilder()
    private var inputListener: InputListener? = null

    init {
        val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.SmsInputView)
            // Index 3 is the box count, 5 the digit colour, 0 and 1 the inactive and active border
            // colours, 2 the fill (falling back to the active border colour), and 4 the corner
            // radius.
            maxLength = a.getInteger(3, 4)
            textColor = a.getColor(
                5, ContextCompat.getColor(
                    getContext(), android.R.color.primary_text_dark
                )
            )
            inactiveBorderColor = a.getColor(
                0, ContextCompat.getColor(
                    getContext(), android.R.color.primary_text_dark
                )
            )
            activeBorderColor = a.getColor(
                1, ContextCompat.getColor(
                    getContext(), android.R.color.primary_text_dark
                )
            )
            fillColor = a.getColor(2, activeBorderColor)
            cornerRadius = a.getDimension(4, 0f)
            a.recycle()
        }

        itemWidth = DensityUtils.dpToPx(50)
        itemHeight = DensityUtils.dpToPx(50)
        textSize = DensityUtils.dpToPx(30)

        boxPaint.isAntiAlias = true
        boxPaint.style = Paint.Style.STROKE
        boxPaint.color = inactiveBorderColor
        boxPaint.strokeWidth = DensityUtils.dpToPx(1).toFloat()

        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.DEFAULT_BOLD

        // Lets a touch give this view focus, which the requestFocus calls rely on to receive key
        // events and the soft keyboard.
        this.isFocusableInTouchMode = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            u5d2.ז(this)
        }
    }

    private fun getDefaultWidth(): Int {
        // For 6 boxes 50px wide with 10px spacing: 300 + 50 = 350px.
        return itemWidth * maxLength + (maxLength - 1) * itemSpacing
    }

    fun getCurrentNumber(): CharSequence {
        return currentNumber
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Forces the soft keyboard to show each time the view is attached.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {

        // Asks for a numeric keyboard with a Done key.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE

        // BaseInputConnection with fullEditor false is wrapped, mutable, so the two overrides
        // below can intercept deletions and editor actions.
        val baseInputConnection: InputConnection = BaseInputConnection(this, false)
        return object : InputConnectionWrapper(baseInputConnection, true) {
            // Handles soft-keyboard backspace. With 4 digits, beforeLength 1 leaves 3, and
            // beforeLength 10 leaves 0 because of max. This path repaints but, unlike KEYCODE_DEL
            // in onKeyUp, does not call onLengthChanged.
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // A backward-only deletion trims the typed digits directly.
                if (beforeLength > 0 && afterLength == 0) {
                    val m = currentNumber.length

                    val mDeleteLength = beforeLength
                    currentNumber.setLength(max(m - mDeleteLength, 0))

                    invalidate()

                    return true
                }
                return super.deleteSurroundingText(beforeLength, afterLength)
            }

            override fun performEditorAction(editorAction: Int): Boolean {
                // Done notifies onSubmit, and the action is then still passed to the wrapped
                // connection.
                if (editorAction == EditorInfo.IME_ACTION_DONE) {
                    inputListener?.onSubmit()
                }
                return super.performEditorAction(editorAction)
            }
        }
    }


    override fun onDraw(canvas: Canvas) {
        val space = itemSpacing //space between input box

        for (i in 0 until maxLength) {
            // Box i starts after i widths and i gaps: with 50px boxes and 10px gaps, box 2 starts
            // at 120.
            val left = i * (itemWidth + space)

            boxDrawable.setShape(GradientDrawable.RECTANGLE)
            // Eight values cover the x and y radius of each of the four corners, all set to the
            // same value.
            val radius = FloatArray(8) { cornerRadius }
            boxDrawable.setCornerRadii(radius)
            boxDrawable.setBounds(left, 0, left + itemWidth, itemHeight)
            // A box's index is compared with the typed length, so with 2 digits boxes 0, 1 and 2
            // get the active colour and boxes 3 onward get the inactive one.
            boxDrawable.setStroke(
                DensityUtils.dpToPx(1),
                if (i > currentNumber.length) inactiveBorderColor else activeBorderColor
            )
            boxDrawable.setColor(fillColor)
            boxDrawable.draw(canvas)
        }

        val fontMetrics = textPaint.fontMetrics
        val fontHeight = fontMetrics.bottom - fontMetrics.top

        if (textBaseline == 0f) {
            // Centres the font's height in the view: with height 100, fontHeight 40 and bottom 8,
            // the baseline is 100 - 30 - 8 = 62. It is computed only once, so a later height
            // change keeps the first value.
            textBaseline = height - (height - fontHeight) / 2 - fontMetrics.bottom
        }

        val baseline = textBaseline.toInt()

        if (!TextUtils.isEmpty(currentNumber)) {
            // Extra digits, for example from setCurrentNumber, are cut from currentNumber itself
            // while drawing.
            if (currentNumber.length > maxLength) {
                currentNumber.delete(maxLength, currentNumber.length)
            }

            for (i in 0 until currentNumber.length) {
                // With textAlign CENTER, x is the middle of box i; shr 1 halves itemWidth.
                canvas.drawText(
                    "" + currentNumber[i],
                    (i * (itemWidth + space) + (itemWidth shr 1)).toFloat(),
                    baseline.toFloat(),
                    textPaint
                )
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Any held modifier, such as Shift, sends the key to default handling.
        if (event.metaState != 0) //check whether have click some other button
        {
            return super.onKeyUp(keyCode, event)
        }

        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            if (currentNumber.length < maxLength) {
                // keyCode - KEYCODE_0 gives the digit 0 to 9, appended as its decimal text.
                currentNumber.append(keyCode - KeyEvent.KEYCODE_0)

                // Completion is reported before the length change. Once all boxes are full,
                // further digit keys are not consumed here.
                if (currentNumber.length == maxLength) {
                    inputListener?.onInputComplete(currentNumber)
                }
                inputListener?.onLengthChanged(currentNumber.length)
                invalidate()
                return true
            }
        }

        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // On an empty value the length stays 0, but the listener is still told and true is
            // returned.
            currentNumber.setLength(max(currentNumber.length - 1, 0))

            inputListener?.onLengthChanged(currentNumber.length)
            invalidate()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Resetting to 50dp on each pass keeps an earlier exact height from carrying over to a
        // wrap_content measure.
        itemHeight = DensityUtils.dpToPx(50)

        val widthSize: Int
        val heightSize: Int
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int
        val height: Int

        val defaultWidth = getDefaultWidth()

        val defaultHeight = itemHeight


        // Wrap or unspecified width keeps the current itemWidth. An exact width is split among the
        // boxes: 340px with 6 boxes and 10px gaps gives (340 - 50) / 6 = 48 by integer division.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = defaultWidth
        } else {
            width = widthSize

            itemWidth = (widthSize - (maxLength - 1) * itemSpacing) / maxLength
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = defaultHeight
        } else {
            // An exact height makes each box as tall as the whole view.
            height = heightSize
            itemHeight = height
        }
        setMeasuredDimension(width, height)
    }

    /**
     * On release, takes focus and forces the keyboard to show. Returning true consumes every touch
     * event so that ACTION_UP reaches this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            requestFocus()

            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }

        return true
    }

    fun setCurrentNumber(number: CharSequence) {
        // Copies the text as given, with no digit or length check and no listener call; onDraw
        // later trims it to maxLength.
        currentNumber = StringBuilder(number)
        invalidate()
    }

    fun setInputListener(inputListener: InputListener?) {
        this.inputListener = inputListener
    }

    /**
     * Only onInputComplete must be implemented; onSubmit and onLengthChanged default to doing
     * nothing.
     */
    interface InputListener {
        fun onInputComplete(str: CharSequence)
        fun onSubmit() {

        }

        fun onLengthChanged(length: Int) {

        }
    }
}
