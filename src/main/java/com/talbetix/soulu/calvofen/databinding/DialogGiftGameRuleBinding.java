/*
 * Binds the dialog_gift_game_rule layout, whose only required child is the close image. bind looks
 * that image up below the given root and throws, naming its id, when it is absent. Both inflate
 * overloads create the tree and route it through bind.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Views of layout dialog_gift_game_rule. */
public final class DialogGiftGameRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    public DialogGiftGameRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftGameRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gift_game_rule, parent, false);
        if (attachToParent) {
            // This line runs only when attachToParent is true, and it needs a non-null parent; a
            // null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftGameRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, so a close_button id placed on the root counts as missing.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new DialogGiftGameRuleBinding((ConstraintLayout) rootView, closeButton);
        }
        // This line is reached only through the break, so id is R.id.close_button here.
        // getResourceName expands that id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
