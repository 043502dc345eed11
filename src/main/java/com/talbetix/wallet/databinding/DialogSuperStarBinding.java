/*
 * Inflates or wraps the dialog_super_star layout and exposes three of its views: the root, the
 * child with id fl as contentLayout, and the child with id tv_upgrade as titleText. bind requires
 * four child ids to be present, content and iv_close among them, although only two of the children
 * it finds are kept in fields. inflate always goes through bind, so a layout lacking any required
 * id fails at inflation with a NullPointerException naming that id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogSuperStarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * frameLayout and imageView are accepted but not stored in any field.
     */
    public DialogSuperStarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSuperStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuperStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated against parent without being attached, so parent can supply layout
        // params while attaching happens only on request. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_super_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuperStarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id still holds the view that was
        // not found, and the code below reports that name; later ids are never checked.
        missingId: {
            id = R.id.content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.fl;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new DialogSuperStarBinding((ConstraintLayout) rootView, frameLayout, constraintLayout, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
