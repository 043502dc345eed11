/*
 * Binds fragment_income_situation, a FixDragLayout root with a single SweetRefreshRecyclerView
 * found under the ID srrv. bind either returns both views or throws a NullPointerException naming
 * srrv.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import com.talbetix.ui_component.widget.FixDragLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentIncomeSituationBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout dragLayout;
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    public FragmentIncomeSituationBinding(@NonNull FixDragLayout dragLayout, @NonNull SweetRefreshRecyclerView recyclerView) {
        this.dragLayout = dragLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return dragLayout;
    }

    @NonNull
    public static FragmentIncomeSituationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root is returned. A true attachToParent then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_income_situation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeSituationBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break always leaves id at srrv for the message.
        missingId: {
            id = R.id.srrv;
            SweetRefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FixDragLayout.
            return new FragmentIncomeSituationBinding((FixDragLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
