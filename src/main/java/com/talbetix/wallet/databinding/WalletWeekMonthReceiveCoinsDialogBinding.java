/*
 * Binds the content container and message label of the wallet_week_month_receive_coins_dialog
 * layout, whose root is a ConstraintLayout. It can inflate the layout itself or bind a root
 * inflated elsewhere; either way bind finds both children by id and throws if one is missing.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class WalletWeekMonthReceiveCoinsDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A LinearLayout under content_layout; a view of another type there fails the cast in bind.
     */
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

    @NonNull
    public static WalletWeekMonthReceiveCoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletWeekMonthReceiveCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, when requested, happens next
        // with addView.
        View root = inflater.inflate(R.layout.wallet_week_month_receive_coins_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletWeekMonthReceiveCoinsDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content_layout is checked before message_text, so if both are missing the error
            // names content_layout.
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new WalletWeekMonthReceiveCoinsDialogBinding((ConstraintLayout) rootView, contentLayout, messageText);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
