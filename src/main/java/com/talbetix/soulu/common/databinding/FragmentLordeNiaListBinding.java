/*
 * Binds fragment_lorde_nia_list, a FixDragLayout root with a FrameLayout, a RecyclerView and a
 * TextView found by id. inflate builds the tree and calls bind, which looks up fl_confirm, list
 * and tv_close in that order and either constructs the binding or throws naming the first missing
 * id. getRoot returns the stored root with two nested trace pairs around the return.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentLordeNiaListBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout rootView;
    /**
     * The field names differ from the ids bind uses: contentContainer comes from fl_confirm,
     * recyclerView from list and titleText from tv_close, so search by id when editing the layout.
     */
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public FragmentLordeNiaListBinding(@NonNull FixDragLayout rootView, @NonNull FrameLayout contentContainer,
                                          @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentLordeNiaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLordeNiaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root for bind to cast; a true
        // attachToParent adds it through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_lorde_nia_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLordeNiaListBinding bind(@NonNull View rootView) {
        int id;
        // For example, if list is absent, fl_confirm has already been found, id is left at list,
        // the message names it, and tv_close is never searched.
        missingId: {
            id = R.id.fl_confirm;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast throws ClassCastException if the root is not a
            // FixDragLayout.
            return new FragmentLordeNiaListBinding((FixDragLayout) rootView, contentContainer, recyclerView, titleText);
        }
        // The label block exits only through break, so id names the first child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
