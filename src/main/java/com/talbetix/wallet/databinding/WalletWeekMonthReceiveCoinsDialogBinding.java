package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a receive coins dialog: a message text inside a LinearLayout content area under
 * a ConstraintLayout root.
 */
public final class WalletWeekMonthReceiveCoinsDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView messageText;

    public WalletWeekMonthReceiveCoinsDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout contentLayout, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
