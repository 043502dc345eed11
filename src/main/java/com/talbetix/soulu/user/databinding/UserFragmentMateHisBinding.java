/*
 * Inflates or wraps the user_fragment_mate_his tree and keeps its LinearLayout root and one
 * SweetRefreshRecyclerView. bind finds that view by the id srrv and throws a NullPointerException
 * naming the id if it is absent. The constructor stores both references.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class UserFragmentMateHisBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * From R.id.srrv; the field name differs from the id.
     */
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    public UserFragmentMateHisBinding(@NonNull LinearLayout layout, @NonNull SweetRefreshRecyclerView recyclerView) {
        this.rootLayout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested, balanced trace sections, then the stored root.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding");
        return this.rootLayout;
    }

    @NonNull
    public static UserFragmentMateHisBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentMateHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself is returned. The addView below runs only when
        // asked for and needs a non-null parent.
        View root = inflater.inflate(R.layout.user_fragment_mate_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentMateHisBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.srrv;
            SweetRefreshRecyclerView sweetRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sweetRefreshRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new UserFragmentMateHisBinding((LinearLayout) rootView, sweetRefreshRecyclerView);
        }
        // Reached only through the break above, with id still R.id.srrv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
