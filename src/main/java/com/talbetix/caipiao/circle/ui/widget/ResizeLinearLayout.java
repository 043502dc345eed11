package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ui.callback.Resizable;
import ui.callback.ResizeListener;

/**
 * The root layout of the post detail page: a LinearLayout that holds the listener told about its
 * resizes (the soft keyboard opening or closing under the comment input).
 */
public class ResizeLinearLayout extends LinearLayout implements Resizable {
    private ResizeListener resizeListener;

    public ResizeLinearLayout(Context context) {
        super(context);
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setResizeListener(ResizeListener listener) {
        resizeListener = listener;
    }

    public ResizeListener getResizeListener() {
        return resizeListener;
    }
}
