/*
 * Binds the super match dialog layout: a ConstraintLayout root, two SVGAImageViews, a
 * RecyclerView, a nested ConstraintLayout, a SuperMatchPrizeNumber and a plain View. inflate
 * builds the tree from R.layout.fragment_super_match_dialog and passes its root to bind. bind
 * resolves the six children by id in declaration order and throws on the first one it cannot find.
 * The returned binding keeps final references to every view it resolved.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.widght.SuperMatchPrizeNumber;
import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSuperMatchDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView bigWin;

    @NonNull
    public final RecyclerView bubbleRecyclerView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final SuperMatchPrizeNumber counter;

    @NonNull
    public final SVGAImageView free;

    /**
     * Typed only as View, so bind accepts any view class under the holder id without a
     * ClassCastException.
     */
    @NonNull
    public final View holder;

    /**
     * Parameter order matters. rootView and contentContainer share the ConstraintLayout type, and
     * bigWin and free share the SVGAImageView type, so a swap still compiles.
     */
    public FragmentSuperMatchDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView bigWin,
                                           @NonNull RecyclerView bubbleRecyclerView, @NonNull ConstraintLayout contentContainer,
                                           @NonNull SuperMatchPrizeNumber counter, @NonNull SVGAImageView free,
                                           @NonNull View holder) {
        this.rootView = rootView;
        this.bigWin = bigWin;
        this.bubbleRecyclerView = bubbleRecyclerView;
        this.contentContainer = contentContainer;
        this.counter = counter;
        this.free = free;
        this.holder = holder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end pairs wrap the field read; the value returned is the same rootView
        // on every call.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentSuperMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent; callers add it themselves or use the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuperMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps root as the inflated view itself,
        // which bind needs to cast to ConstraintLayout. Inflating with attachToRoot true would
        // return parent.
        View root = inflater.inflate(R.layout.fragment_super_match_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuperMatchDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // naming that lookup. Control never falls off the end of the block, because the block ends
        // in a return.
        missingId: {
            id = R.id.big_win;
            SVGAImageView bigWin = ViewBindings.findChildViewById(rootView, id);
            if (bigWin == null) {
                break missingId;
            }

            id = R.id.bubble_recycler_view;
            RecyclerView bubbleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bubbleRecyclerView == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.counter;
            SuperMatchPrizeNumber counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            // Example: if the four lookups before this succeed but free is missing, id stays
            // R.id.free and the exception names free, even if holder is missing too.
            id = R.id.free;
            SVGAImageView free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            id = R.id.holder;
            View holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            // The root itself is not looked up by id but cast directly, so a layout whose top view
            // is not a ConstraintLayout fails here with ClassCastException.
            return new FragmentSuperMatchDialogBinding((ConstraintLayout) rootView, bigWin, bubbleRecyclerView, contentContainer, counter, free, holder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
