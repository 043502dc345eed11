/*
 * Custom dialog whose caller sets a title, message, button labels, listeners and an optional
 * content view before it is shown. onCreate then loads the alert_dialog layout and reveals only
 * the panels whose input is non-null. A click on either button first calls the matching listener,
 * with -1 for positive and -2 for negative, then dismisses the dialog. show and dismiss swallow
 * any exception, so a failing window call leaves the dialog unshown or still open without an error
 * reaching the caller.
 */
package app.ui7;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbetix.soulu.R;

import app.playground.BaseTitleActivity2;

public final class AlertDialogCompat extends android.app.Dialog implements View.OnClickListener {

    public CharSequence titleText;
    public CharSequence messageText;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public View contentView;
    public Button positiveButton;
    public Button negativeButton;

    /**
     * At -1 the layout's own background stays; onCreate applies only a value of 0 or more to
     * parentPanel as a resource.
     */
    public int panelBackground = -1;
    /**
     * Applied to the window in show().
     */
    public final int gravity = Gravity.CENTER;
    /**
     * Fetched once in the constructor; onCreate and show both work on this same window.
     */
    public final Window dialogWindow;
    /**
     * Opaque black in ARGB, applied only to the negative button's text.
     */
    public final int negativeColor = 0xFF000000;

    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;

    /**
     * The fields must be set before the first show, because onCreate reads them once when the
     * dialog is created.
     */
    public AlertDialogCompat(BaseTitleActivity2 activity) {
        super(activity, R.style.AlertDialogStyle);
        this.dialogWindow = getWindow();
    }

    @Override
    public final void dismiss() {
        // Any exception from the framework dismiss is ignored, so a late or repeated call does not
        // reach the caller.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onClick(View v) {
        // -1 and -2 equal DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button with no
        // listener still dismisses below.
        if (v.getId() == R.id.positiveButton && positiveListener != null) {
            positiveListener.onClick(this, -1);
        } else if (v.getId() == R.id.negativeButton && negativeListener != null) {
            negativeListener.onClick(this, -2);
        }
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogWindow.setContentView(R.layout.alert_dialog);
        if (panelBackground >= 0) {
            dialogWindow.findViewById(com.appsflyer.R.id.parentPanel).setBackgroundResource(panelBackground);
        }
        LinearLayout titlePanel = dialogWindow.findViewById(R.id.title_panel);
        // With a null title, the title panel keeps whatever visibility the layout gives it.
        if (titleText != null) {
            TextView title = titlePanel.findViewById(com.appsflyer.R.id.title);
            title.setText(titleText);
            titlePanel.setVisibility(View.VISIBLE);
        }
        LinearLayout contentPanel = dialogWindow.findViewById(com.appsflyer.R.id.contentPanel);
        if (messageText != null) {
            TextView message = contentPanel.findViewById(com.appsflyer.R.id.message);
            message.setText(messageText);
            contentPanel.setVisibility(View.VISIBLE);
        }
        LinearLayout buttonPanel = dialogWindow.findViewById(com.appsflyer.R.id.buttonPanel);
        // Either button's text alone is enough to make the shared button panel visible.
        if (positiveText != null) {
            positiveButton = buttonPanel.findViewById(R.id.positiveButton);
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(this);
            positiveButton.setVisibility(View.VISIBLE);
            buttonPanel.setVisibility(View.VISIBLE);
        }
        // Only the negative button gets the fixed text color; the positive one keeps the layout's
        // color.
        if (negativeText != null) {
            negativeButton = buttonPanel.findViewById(R.id.negativeButton);
            negativeButton.setText(negativeText);
            negativeButton.setTextColor(negativeColor);
            negativeButton.setOnClickListener(this);
            negativeButton.setVisibility(View.VISIBLE);
            buttonPanel.setVisibility(View.VISIBLE);
        }
        FrameLayout customPanel = dialogWindow.findViewById(com.appsflyer.R.id.customPanel);
        // contentView must not already have a parent, because addView throws for a view that is
        // attached elsewhere.
        if (contentView != null) {
            FrameLayout custom = customPanel.findViewById(com.appsflyer.R.id.custom);
            // The custom view fills the frame.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            custom.addView(contentView, lp);
            customPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.titleText = title;
    }

    @Override
    public final void setTitle(int resId) {
        // Resolves the string now through the dialog's context; an unknown id throws from here.
        this.titleText = getContext().getString(resId);
    }

    @Override
    public final void show() {
        try {
            // Gravity is set before super.show so the window is centered when it first appears;
            // any exception skips showing.
            dialogWindow.setGravity(gravity);
            super.show();
        } catch (Exception ignored) {
        }
    }
}
