package com.talbetix.soulu.common.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import seat.SeatInfo

/**
 * A text field that holds "@name" mentions of users. Each mention is a span over its text, so it
 * moves with edits and goes away when its text is deleted.
 */
open class MentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private class MentionSpan(val userId: String?, val nickname: String?)

    /** Inserts "@[nickname] " for [userId] at the cursor. */
    fun addMention(userId: String?, nickname: String?) {
        val editable = text ?: return
        val label = "@" + (nickname ?: "")
        val start = selectionStart.coerceAtLeast(0)
        editable.insert(start, "$label ")
        editable.setSpan(MentionSpan(userId, nickname), start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(start + label.length + 1)
    }

    /**
     * Replaces the text with [newText] (such as the old text cut short), keeping the mentions that
     * still lie within it, and puts the cursor at its end.
     */
    fun refreshEditSpans(newText: String) {
        val old: Spanned? = text
        val kept = if (old == null) emptyList() else old.getSpans(0, old.length, MentionSpan::class.java)
            .map { Triple(it, old.getSpanStart(it), old.getSpanEnd(it)) }
            .filter { it.second >= 0 && it.third <= newText.length }
        setText(newText)
        val editable = text ?: return
        kept.forEach { editable.setSpan(it.first, it.second, it.third, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        setSelection(newText.length)
    }

    /** The mentions still in the text, in text order. */
    val allMentionList: List<SeatInfo>
        get() {
            val editable = text ?: return emptyList()
            return editable.getSpans(0, editable.length, MentionSpan::class.java)
                .filter { span ->
                    val s = editable.getSpanStart(span)
                    val e = editable.getSpanEnd(span)
                    s >= 0 && editable.substring(s, e) == "@" + (span.nickname ?: "")
                }
                .sortedBy { editable.getSpanStart(it) }
                .map { SeatInfo(it.userId, it.nickname, editable.getSpanStart(it)) }
        }
}
