package com.talbetix.caipiao.circle.ui.widget;

import android.content.DialogInterface;

/**
 * The settings of a CustomAlertDialog, gathered before the dialog is made: whether it can be
 * cancelled, its message and its two buttons.
 */
public final class DialogBuilder {
    public boolean cancelable;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
