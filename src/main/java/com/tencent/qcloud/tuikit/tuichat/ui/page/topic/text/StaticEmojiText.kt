package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.widget.MentionEditText

/**
 * Puts a static emoji's code ("[name]") at the cursor, replacing any selection; the field's text
 * watcher then draws it as the emoji image.
 */
fun MentionEditText.insertStaticEmojiText(emoji: EmojiInfo) {
    val name = emoji.name ?: return
    val code = if (name.startsWith("[")) name else "[$name]"
    val editable = text ?: return
    val start = selectionStart.coerceAtLeast(0)
    val end = selectionEnd.coerceAtLeast(start)
    editable.replace(start, end, code)
}
