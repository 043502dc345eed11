/*
 * Shows long text cut to a set number of lines, ending in an ellipsis and a see-more icon, and can
 * switch to the full text followed by a see-less icon. The public setText stores the source text
 * and measures where the last allowed line ends. The private setText then renders displayableText,
 * which picks the collapsed or expanded form from the readMore flag. A size change measures again
 * with the new width and posts a re-render. Expand and collapse only flip readMore and re-render.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.math.MathUtils
import app.image.dp
import com.tencent.qcloud.tuikit.tuichat.R

class MoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    interface OnReadMoreClickListener {
        fun onClick(): Boolean
    }

    /**
     * Maximum visible lines while collapsed, read from the trimLines attribute with a default of
     * 5.
     */
    private val trimLines: Int

    private val showTrimExpandedText: Boolean

    /**
     * True means the collapsed form is shown; it is not reset when new text arrives, so the state
     * carries over to the next text.
     */
    private var readMore = true
    private var bufferType: TextView.BufferType? = null
    /**
     * Full source text, which every render cuts from; setText stores null as an empty string.
     */
    private var text: CharSequence? = null
    private var viewMoreSpan: ImageSpan? = null
    private var viewLessSpan: ImageSpan? = null
    /**
     * Character offset where line trimLines ends in the measured layout, or INVALID_END_INDEX when
     * the text has fewer lines; any value not above 0 makes getTrimmedText show the text
     * unchanged.
     */
    private var lineEndIndex = 0
    private var isSeeMoreVisible = false
    private var lineCount = 0
    /**
     * Start offset of that same line, used as the lower bound when making room for the ellipsis.
     */
    private var lineStartIndex = 0
    /**
     * Last width from onSizeChanged, used for measuring when no layout exists yet; it is 0 before
     * the first size change.
     */
    private var viewWidth = 0
    /**
     * Placeholder characters appended to the text and then fully covered by an image span, so the
     * icon is drawn in their place.
     */
    private var imageHolder: String = "image_holder"
    private var onReadMoreClickListener: OnReadMoreClickListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoreTextView)
        trimLines = typedArray.getInt(R.styleable.MoreTextView_trimLines, DEFAULT_TRIM_LINES)
        showTrimExpandedText = typedArray.getBoolean(R.styleable.MoreTextView_showTrimExpandedText, DEFAULT_SHOW_TRIM_EXPANDED_TEXT)
        typedArray.recycle()

        // see more
        val viewMoreDrawable = AppCompatResources.getDrawable(rootView.context, R.drawable.icon_see_more)
        if (viewMoreDrawable != null) {
            val size = 14.dp
            viewMoreDrawable.setBounds(0, 0, size, size)
            viewMoreSpan = ImageSpan(viewMoreDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        }
        // see less
        val viewLessDrawable = AppCompatResources.getDrawable(rootView.context, R.drawable.icon_see_less)
        if (viewLessDrawable != null) {
            val size = 14.dp
            viewLessDrawable.setBounds(0, 0, size, size)
            viewLessSpan = ImageSpan(viewLessDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        }
    }

    // 统计 end 之前 count 个字符中的汉字数量
    private fun getChineseCount(charSequence: CharSequence?, end: Int, count: Int): Int {
        var chineseCount = 0
        // Requiring count < end keeps index - 1 at 1 or more inside the loop; if any check fails
        // the result is 0.
        if (charSequence != null && charSequence.length >= end && count < end) {
            for (index in end downTo end - count + 1) {
                val c: Char = charSequence[index - 1]
                if (c >= '一' && c < '\u9fbc') {
                    chineseCount++
                }
            }
        }
        return chineseCount
    }

    private val displayableText: CharSequence?
        get() = getTrimmedText(text)

    private fun getTrimmedText(sourceText: CharSequence?): CharSequence? {
        if (sourceText != null && lineEndIndex > 0) {
            return if (readMore) {
                // Text that fits within trimLines is shown whole, with no icon, even while
                // collapsed.
                if (lineCount > trimLines) {
                    updateCollapsedText()
                } else {
                    sourceText
                }
            } else {
                updateExpandedText()
            }
        }
        return sourceText
    }

    private fun refreshLineEndIndex(width: Int) {
        // Prefers the current layout's width and spacing so the measurement matches what is drawn;
        // before layout it uses the given width with default spacing.
        val staticLayout: StaticLayout = if (layout != null) {
            StaticLayout(text, paint, layout.width, Layout.Alignment.ALIGN_NORMAL, layout.spacingMultiplier, layout.spacingAdd, true)
        } else {
            StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true)
        }
        lineCount = staticLayout.lineCount
        // If a line lookup throws, the exception is printed and the previous indices stay in
        // place.
        try {
            if (trimLines == 0) {
                lineEndIndex = staticLayout.getLineEnd(0)
            } else if (trimLines in 1..lineCount) {
                lineEndIndex = staticLayout.getLineEnd(trimLines - 1)
                lineStartIndex = staticLayout.getLineStart(trimLines - 1)
            } else {
                lineEndIndex = INVALID_END_INDEX
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches span over the last text.length characters of the builder, which is where the
     * placeholder was just appended.
     */
    private fun setColor(spannableStringBuilder: SpannableStringBuilder, text: CharSequence, span: ImageSpan?): CharSequence {
        spannableStringBuilder.setSpan(
            span,
            spannableStringBuilder.length - text.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    private fun setText() {
        super.setText(displayableText, bufferType)
        setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * 折叠
     */
    private fun updateCollapsedText(): CharSequence {
        val end = if (lineEndIndex >= text!!.length) {
            isSeeMoreVisible = false
            lineEndIndex
        } else {
            isSeeMoreVisible = true
            // Backs off six characters to make room for the ellipsis and icon, giving back one for
            // every two CJK characters among them: lineEndIndex 100 with 4 such characters gives
            // 100 - 6 + 2 = 96.
            lineEndIndex - 6 + getChineseCount(text, lineEndIndex, 6) / 2
        }
        // Clamping keeps the cut inside the last allowed line: if end is 96 and that line starts
        // at 98, the text is cut at 98.
        val lineStartIndex = MathUtils.clamp(end, lineStartIndex, text!!.length)
        val builder = SpannableStringBuilder(text, 0, lineStartIndex)
        // If the kept text contains any line break, its last character is dropped before the
        // ellipsis is added.
        if (builder.toString().contains("\n")) {
            builder.delete(builder.length - 1, builder.length)
        }
        return if (isSeeMoreVisible) {
            builder.append(ELLIPSIZE).append(imageHolder)
            setColor(builder, imageHolder, viewMoreSpan)
        } else {
            builder
        }
    }

    /**
     * 展开
     */
    private fun updateExpandedText(): CharSequence? {
        // The see-less icon is appended only when showTrimExpandedText is set; otherwise the plain
        // text is returned.
        if (showTrimExpandedText) {
            val end = text!!.length
            val builder = SpannableStringBuilder(text, 0, end).append(imageHolder)
            return setColor(builder, imageHolder, viewLessSpan)
        }
        return text
    }

    fun canExpand(): Boolean {
        // True only while collapsed and the text measured more lines than trimLines, which is when
        // expand would change what is shown.
        return readMore && lineCount > trimLines
    }

    /**
     * 收起
     */
    fun collapse() {
        // Both toggles do nothing when already in the requested state, so no needless re-render
        // happens.
        if (!readMore) {
            readMore = true
            setText()
        }
    }

    /**
     * 展开
     */
    fun expand() {
        if (readMore) {
            readMore = false
            setText()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshLineEndIndex(w)
        // Measuring here uses w directly, so viewWidth only serves later setText calls; the
        // re-render is posted with a 10 ms delay rather than run during the size change.
        postDelayed({ setText() }, 10)
        viewWidth = w
    }

    public override fun setText(text: CharSequence?, type: TextView.BufferType) {
        this.text = text
        if (text == null) {
            this.text = ""
        }
        // Empty or null text is not measured, so the line indices keep their previous values.
        if (!TextUtils.isEmpty(text)) {
            refreshLineEndIndex(viewWidth)
        }
        bufferType = type
        isSeeMoreVisible = false
        setText()
    }

    fun setOnReadMoreClickListener(mOnReadMoreClickListener: OnReadMoreClickListener?) {
        // Setting a read-more listener also clears any plain click listener on the view.
        setOnClickListener(null)
        onReadMoreClickListener = mOnReadMoreClickListener
    }

    companion object {
        private const val INVALID_END_INDEX = -1
        private const val DEFAULT_SHOW_TRIM_EXPANDED_TEXT = true
        private const val DEFAULT_TRIM_LINES = 5
        private const val ELLIPSIZE = "... "
    }
}
