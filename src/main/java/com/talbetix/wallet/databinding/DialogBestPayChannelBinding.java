/*
 * Gives typed access to an inflated dialog_best_pay_channel tree: its root and four child views.
 * The inflate methods build the tree and pass it to bind, which looks up each child by id in a
 * fixed order. It returns a binding only when all four are found, and otherwise throws naming the
 * first id it could not find.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of dialog_best_pay_channel.
 */
public final class DialogBestPayChannelBinding implements ViewBinding {
    /**
     * Its type is fixed by the cast in bind, so a root that is not a LinearLayout fails there with
     * a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnChange;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final ImageView channelLogo;

    @NonNull
    public final TextView contentDesc;

    private DialogBestPayChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChange, @NonNull TextView btnContinue, @NonNull ImageView channelLogo, @NonNull TextView contentDesc) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnContinue = btnContinue;
        this.channelLogo = channelLogo;
        this.contentDesc = contentDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBestPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBestPayChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attach is always false. The view is
        // added below only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_best_pay_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBestPayChannelBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view: with
        // btn_change found but btn_continue absent, id stays R.id.btn_continue.
        int id;
        missingId: {
            id = R.id.btn_change;
            TextView btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }
            id = R.id.btn_continue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.channel_logo;
            ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
            if (channelLogo == null) {
                break missingId;
            }
            id = R.id.content_desc;
            TextView contentDesc = ViewBindings.findChildViewById(rootView, id);
            if (contentDesc == null) {
                break missingId;
            }
            return new DialogBestPayChannelBinding((LinearLayout) rootView, btnChange, btnContinue, channelLogo, contentDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
