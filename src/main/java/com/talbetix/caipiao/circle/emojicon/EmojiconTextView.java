package com.talbetix.caipiao.circle.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that may hold emoji; they are drawn by the system's emoji font at the text size, or at
 * {@link #setEmojiconSize} when one is set.
 */
public class EmojiconTextView extends AppCompatTextView {
    public int textStart;
    public int textLength = -1;
    public boolean useSystemDefault;
    public int emojiconSize;

    public EmojiconTextView(Context context) {
        super(context);
        init(null);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (emojiconSize <= 0) {
            emojiconSize = (int) getTextSize();
        }
    }

    /** Size in px of the emoji; an emoji-only cell shows its emoji at this size. */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        if (pixels > 0) {
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, pixels);
        }
    }
}
