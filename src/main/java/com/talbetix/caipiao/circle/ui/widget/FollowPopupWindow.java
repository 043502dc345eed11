/*
 * Builds a full-width popup in code: a centred grey question above a confirm button and a cancel
 * button, with one click listener shared by both. Only the confirm button is given an id, so that
 * id is what the shared listener can check. The popup does not dismiss itself on either tap.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talbetix.soulu.R;

/**
 * A bottom sheet asking to confirm an unfollow: the question and a confirm
 * (btn_follow_confirm_confirm) and a cancel button, both handed to the listener.
 */
public class FollowPopupWindow extends PopupWindow {

    public FollowPopupWindow(Context context, String message, View.OnClickListener listener) {
        super(context);
        // 16 dp in pixels, used as padding on all sides and as the gap under the question.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 0, 0, pad);
        root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(context);
        confirm.setId(R.id.btn_follow_confirm_confirm);
        confirm.setText(R.string.ok);
        confirm.setOnClickListener(listener);
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(listener);
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and touchable outside, so a tap outside or the back key closes it. The
        // transparent background lets the white root show through.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
