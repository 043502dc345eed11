/*
 * A clickable button view that shows a label or, while loading, a white-tinted progress bar with
 * separate loading text and no click handling. The fields text, loadingText and loading are the
 * shared state: the text setter and setLoadingText write to the label only when their mode is
 * active, and setLoading swaps between the two. setOnClickListener stores the listener so that
 * setLoading can detach it when loading starts and reattach it when loading ends.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.talbetix.soulu.R
import com.talbetix.ui_component.databinding.ProgressButtonBinding

import app.image.DensityUtils

import styleable.StyleableAttrs

open class ProgressButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Last listener passed to setOnClickListener; setLoading(false) reattaches it.
     */
    private var clickListener: OnClickListener? = null
    private val binding: ProgressButtonBinding by lazy {
        ProgressButtonBinding.bind(this)
    }

    /** The label; while loading the loading text shows instead. */
    var text: CharSequence? = null
        set(value) {
            field = value
            if (!loading) binding.text.text = value
        }
    private var loadingText: String? = null
    /**
     * Changed only by setLoading, which compares against it to ignore repeated calls with the same
     * value.
     */
    @get:JvmName("loadingValue") @set:JvmName("loadingValue") var loading = false

    init {
        View.inflate(context, R.layout.progress_button, this)
        isClickable = true

        val indeterminateDrawable = binding.progressBar.indeterminateDrawable
        // SRC_IN keeps the spinner's shape and paints it entirely white.
        indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        // Indices used below: 2 is the label, 0 the text colour list, 1 the text size, 3 the bold
        // flag. The array is recycled at the end of init.
        val array = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ProgressButton,
            0,
            0
        )
        text = array.getString(2)
        val color =
            array.getColorStateList(0)
        // The default of 16dp is converted to pixels, which is why the size is applied with
        // COMPLEX_UNIT_PX.
        val textSize = array.getDimension(
            1,
            DensityUtils.dpToPxFloat(16).toFloat()
        )
        val bold = array.getBoolean(3, true)

        binding.text.text = text
        // Bold defaults to true when the attribute is absent.
        if (bold) {
            binding.text.setTypeface(binding.text.typeface, Typeface.BOLD)
        } else {
            binding.text.setTypeface(binding.text.typeface, Typeface.NORMAL)
        }
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (color != null) {
            binding.text.setTextColor(color)
        }
        array.recycle()
    }

    val textView: TextView
        get() = binding.text

    /** The amount the button shows on its progress bar, e.g. the translations left. */
    var progress: Float
        get() = binding.progressBar.progress.toFloat()
        set(value) {
            binding.progressBar.progress = value.toInt()
        }

    open fun setText(@StringRes resId: Int) {
        text = resources.getString(resId)
    }

    /**
     * Starting to load removes the click listener, sets clickable to false and sets activated.
     * Stopping reattaches the stored listener; View.setOnClickListener makes the view clickable
     * again only when that listener is non-null.
     */
    fun setLoading(loading: Boolean) {
        if (this.loading == loading) return
        this.loading = loading
        if (loading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.text.text = loadingText
            // Calls super so the override below does not overwrite the stored clickListener with
            // null.
            super.setOnClickListener(null)
            isClickable = false
            isActivated = true
        } else {
            isActivated = false
            binding.progressBar.visibility = View.GONE
            binding.text.text = text
            super.setOnClickListener(clickListener)
        }
    }

    fun setLoadingText(text: String?) {
        loadingText = text
        // Updates the label at once only during loading; otherwise the text appears when loading
        // next starts.
        if (loading) binding.text.text = loadingText
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
    }

    fun setTextColor(color: Int) {
        binding.text.setTextColor(color)
    }

    /**
     * The size is given in dp and converted to pixels, unlike setTextColor, which passes its value
     * straight through.
     */
    fun setTextSize(size: Int) {
        binding.text.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DensityUtils.dpToPxFloat(size).toFloat()
        )
    }
}
