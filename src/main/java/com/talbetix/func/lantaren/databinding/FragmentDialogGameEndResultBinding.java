/*
 * Inflates or wraps the fragment_dialog_game_end_result layout: a ConstraintLayout root containing
 * an inner ConstraintLayout, an ImageView, a RecyclerView and a BgTextView, all required. Each
 * child is found under an ID spelled like its field name. bind builds the binding only when all
 * four exist.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.BgTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogGameEndResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * An inner layout of the same type as rootLayout; the constructor separates the two only by
     * argument position.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final RecyclerView rankList;

    /**
     * The lookup result is cast to BgTextView at the assignment in bind, so a plain TextView under
     * score_text would throw ClassCastException.
     */
    @NonNull
    public final BgTextView scoreText;

    public FragmentDialogGameEndResultBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView resultImage,
            @NonNull RecyclerView rankList, @NonNull BgTextView scoreText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.resultImage = resultImage;
        this.rankList = rankList;
        this.scoreText = scoreText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDialogGameEndResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, and the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogGameEndResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the call returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.fragment_dialog_game_end_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogGameEndResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go content_layout, result_image, rank_list, score_text. If only rank_list is
            // missing, the break carries id = R.id.rank_list and score_text is never checked.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.result_image;
            ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
            if (resultImage == null) {
                break missingId;
            }

            id = R.id.rank_list;
            RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
            if (rankList == null) {
                break missingId;
            }

            id = R.id.score_text;
            BgTextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            return new FragmentDialogGameEndResultBinding((ConstraintLayout) rootView, contentLayout, resultImage, rankList, scoreText);
        }
        // The message is the fixed prefix plus the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
