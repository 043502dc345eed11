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
