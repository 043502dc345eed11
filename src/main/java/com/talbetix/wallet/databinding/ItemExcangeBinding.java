/*
 * Binds item_excange: a ConstraintLayout root holding a LinearLayout and two TextViews. inflate
 * creates the tree detached, optionally adds it to a parent, and calls bind. bind resolves the
 * three children by id and throws NullPointerException naming the first missing id.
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

/**
 * Despite the field name, the first argument is duamondNumLayout and the root is passed last.
 */
public final class ItemExcangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under duamond_num_layout and typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout duamondNumLayout;

    /**
     * duamondNum comes from duamond_num and count from the count id. Both are TextView, so
     * swapping them in the constructor call compiles.
     */
    @NonNull
    public final TextView duamondNum, count;

    /**
     * The field assignments run in a different order from the parameters; each field is set
     * independently, so only the argument order matters.
     */
    public ItemExcangeBinding(@NonNull LinearLayout duamondNumLayout, @NonNull TextView duamondNum, @NonNull TextView count, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.duamondNum = duamondNum;
        this.count = count;
        this.duamondNumLayout = duamondNumLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemExcangeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExcangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with a given parent supplying only layout params, so bind gets the
        // layout root.
        View root = inflater.inflate(R.layout.item_excange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExcangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go duamond_num_layout, duamond_num, count, matching the constructor's
            // parameter order before the root.
            id = R.id.duamond_num_layout;
            LinearLayout duamondNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (duamondNumLayout == null) {
                break missingId;
            }

            id = R.id.duamond_num;
            TextView duamondNum = ViewBindings.findChildViewById(rootView, id);
            if (duamondNum == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is the last argument and runs after all three
            // children are found.
            return new ItemExcangeBinding(duamondNumLayout, duamondNum, count, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
