/*
 * Declares callbacks for the two kinds of emoji click, each given possibly-null emoji info.
 */
package app.emoji2;

import com.talbetix.soulu.common.data.EmojiInfo;

import org.jetbrains.annotations.Nullable;

public interface EmojiClickListener {
    void onStaticEmojiClick(@Nullable EmojiInfo emojiInfo);
    void onEmojiClick(@Nullable EmojiInfo emojiInfo);
}
