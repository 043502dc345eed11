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

/**
 * View binding for the join agency screen, with a search input, icons, a progress bar, a result
 * list, a divider and two texts.
 */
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
     * The constructor order starts with the search input and two icons; every view must be
     * non-null and is stored as given.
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

    /**
     * Returns the ConstraintLayout root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
