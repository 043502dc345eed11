/*
 * Binds item_pay_channel: a ConstraintLayout root holding an inner ConstraintLayout, an ImageView,
 * a SweetImageView, two TextViews and a RecyclerView. inflate creates the tree detached,
 * optionally adds it to a parent, and calls bind. bind resolves each child by id and returns the
 * binding, or throws NullPointerException naming the first missing id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemPayChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A child ConstraintLayout found under card_content. It shares the root's type, so a swap of
     * those two arguments compiles.
     */
    @NonNull
    public final ConstraintLayout cardContent;

    /**
     * Found under the icon id and typed as plain ImageView.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Declared SweetImageView, so the view under iv_extra must be that class or a subclass.
     */
    @NonNull
    public final SweetImageView ivExtra;

    @NonNull
    public final TextView name, tvExtra;

    /**
     * Found under the rv id and cast to RecyclerView.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * rv is passed between name and tvExtra; both labels are TextViews, so
     * swapping them would compile.
     */
    public ItemPayChannelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout cardContent, @NonNull ImageView icon, @NonNull SweetImageView ivExtra, @NonNull TextView name, @NonNull RecyclerView rv, @NonNull TextView tvExtra) {
        this.rootLayout = rootLayout; this.cardContent=cardContent;this.icon=icon;this.ivExtra=ivExtra;this.name=name;this.rv=rv;this.tvExtra=tvExtra;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }

    @NonNull
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout root, with a given parent supplying only
        // layout params.
        View root = inflater.inflate(R.layout.item_pay_channel, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go card_content, icon, iv_extra, name, rv, tv_extra, matching the
            // constructor's parameter order after the root.
            id = R.id.card_content;
            ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_extra;
            SweetImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
            if (ivExtra == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            // The root cast comes after all six children are found.
            return new ItemPayChannelBinding((ConstraintLayout) rootView, cardContent, icon, ivExtra, name, rv, tvExtra);
        }
        // id is the failed lookup's id, e.g. R.id.tv_extra if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
