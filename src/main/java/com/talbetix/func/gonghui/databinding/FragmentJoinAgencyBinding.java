/*
 * Binds fragment_join_agency: a ConstraintLayout root containing a search EditText, two image
 * views, a ProgressBar, a RecyclerView, a divider and two text views. bind looks up eight IDs in
 * the constructor's parameter order and returns a fully populated binding. Otherwise it throws a
 * NullPointerException naming the first absent ID, so no field is left null.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentJoinAgencyBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView secondText;

    /**
     * Parameters follow bind's lookup order, which differs from the field declaration order.
     */
    public FragmentJoinAgencyBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText searchInput, @NonNull ImageView secondIcon, @NonNull AppCompatImageView actionIcon, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.secondIcon = secondIcon;
        this.actionIcon = actionIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentJoinAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params reach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJoinAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so the root is what bind receives. The later addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_join_agency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJoinAgencyBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID under search when a break happens. If everything up to recycler_view
        // resolves but divider is absent, the message names divider.
        missingId: {
            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.action_icon;
            AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type.
            return new FragmentJoinAgencyBinding((ConstraintLayout) rootView, searchInput, secondIcon, actionIcon, progressBar, recyclerView, divider, firstText, secondText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
