/*
 * Loads the drawable on the first getDrawable call and reuses it afterwards, with its bounds set
 * once to the square size.
 */
package circle.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

/** Draws the emoji drawable resId in place of its text, size x size pixels. */
public class EmojiSpan extends DynamicDrawableSpan {

    private final Context context;
    private final int resId;
    private final int size;
    private Drawable drawable;

    public EmojiSpan(Context context, int resId, int size) {
        super(ALIGN_BOTTOM);
        this.context = context;
        this.resId = resId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        // When the resource fails to load, the field stays null, so each later call tries again
        // and returns null.
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, resId);
            if (drawable != null) {
                // DynamicDrawableSpan measures and draws from these bounds.
                drawable.setBounds(0, 0, size, size);
            }
        }
        return drawable;
    }
}
