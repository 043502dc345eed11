// Stand-in for the photo preview library (com.previewlibrary): a pager of full-screen photos opened
// from thumbnails, loaded with Glide; the enter/exit zoom is not animated. The obfuscated members
// are the names the app's code uses for them.
package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The photo view; a transform (enter or exit) completes at the next draw. */
public class SmoothImageView extends ImageView {
    public enum u5d2 {
        STATE_NORMAL, STATE_IN, STATE_OUT, STATE_MOVE
    }

    public interface OnTransformListener {
        void onTransformCompleted(u5d2 status);
    }

    /** A transform is to start. */
    public boolean ר;
    /** The transform's state. */
    public u5d2 ס = u5d2.STATE_NORMAL;
    private OnTransformListener onTransformListener;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTransformListener(OnTransformListener listener) {
        this.onTransformListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ר) {
            ר = false;
            final u5d2 status = ס;
            ס = u5d2.STATE_NORMAL;
            post(() -> {
                if (onTransformListener != null) {
                    onTransformListener.onTransformCompleted(status);
                }
            });
        }
    }
}
