/*
 * Builds a dialog's whole view in code from public fields that callers set before it is first
 * shown. The view is a vertical column of an optional title and the message, over a row holding
 * the negative button and then the positive one. onCreate reads the fields once and sizes the
 * window. The private button helper ties each button to its listener, passing the dialog and the
 * matching BUTTON_ constant.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The circle's alert: an optional title, a message and up to two buttons, laid out in code. A
 * button is shown only when its text is set; a tap hands the dialog and the button to its
 * listener.
 */
public class CustomAlertDialog extends Dialog {
    /**
     * Read only in onCreate, like the fields below, so changes made after the dialog is first
     * created do not reach it.
     */
    public int dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int messageGravity;
    public int messageColor;
    /**
     * When set, this window is sized instead of the dialog's own.
     */
    public Window window;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp in pixels: at a density of 2.0 this is 32.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            root.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(messageGravity);
        messageView.setTextColor(messageColor);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The negative button is added first, so it sits on the left.
        if (negativeText != null) {
            buttons.addView(button(context, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
        }
        if (positiveText != null) {
            buttons.addView(button(context, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE));
        }
        root.addView(buttons);
        setContentView(root);
        Window dialogWindow = window != null ? window : getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private Button button(Context context, CharSequence text, DialogInterface.OnClickListener listener, int which) {
        Button button = new Button(context);
        button.setText(text);
        // Width 0 with weight 1 makes the shown buttons share the row equally.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        button.setOnClickListener(v -> {
            // A button without a listener does nothing on tap, and this code never dismisses the
            // dialog itself.
            if (listener != null) {
                listener.onClick(CustomAlertDialog.this, which);
            }
        });
        return button;
    }
}
