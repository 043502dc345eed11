/*
 * Ties a ResizeListener to an EmojiInputController, keeping it in the final owner field.
 */
package circle.emoji;

import ui.callback.ResizeListener;

public final class EmojiPanelBinder implements ResizeListener {
    public final EmojiInputController owner;

    public EmojiPanelBinder(EmojiInputController owner) {
        this.owner = owner;
    }
}
