/*
 * Forwards static emoji picks from the emoji picker to the accost text add dialog, which inserts
 * them.
 */
package app.dialog.listeners

import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.emoji.EmojiFragment

/**
 * 表情选择回调
 */
internal class AccostEmojiListener(private val fragment: AccostTextAddDialogFragment) :
    EmojiFragment.StaticEmojiClickListener {
    override fun onStaticEmojiClick(emoji: EmojiInfo?) {
        // Null picks are ignored.
        emoji ?: return
        fragment.insertEmoji(emoji)
    }
}
