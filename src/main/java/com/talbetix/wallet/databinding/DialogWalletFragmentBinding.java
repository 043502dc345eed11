/*
 * Binds the dialog_wallet_fragment layout: a LinearLayout root holding one required FrameLayout.
 * inflate inflates the layout detached, adds it to the parent if asked, and calls bind, which
 * looks up that single child and either builds the binding or throws NullPointerException naming
 * the missing id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogWalletFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Looked up by R.id.content, so the field name does not match the id it comes from.
     */
    @NonNull
    public final FrameLayout frameLayout;
    public DialogWalletFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout; this.frameLayout = frameLayout;
    }
    @NonNull
    @Override
    public final View getRoot() { return rootLayout; }

    @NonNull
    public static DialogWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wallet_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWalletFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException. The child is
            // checked first, so a missing content view is reported before a wrong root type.
            return new DialogWalletFragmentBinding((LinearLayout) rootView, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
