/*
 * Binds the fragment_rec_friends_list layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the single required recycler_view child and wraps it
 * together with the root. A missing child makes bind throw rather than return a partial binding.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRecFriendsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    public FragmentRecFriendsListBinding(
            @NonNull ConstraintLayout root,
            @NonNull SweetRefreshRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin calls are closed by the end calls in reverse order, which keeps the trace
        // pairs balanced before root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecFriendsListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecFriendsListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecFriendsListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecFriendsListBinding");
        return root;
    }

    @NonNull
    public static FragmentRecFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecFriendsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can use it for layout
        // params while attaching is decided below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rec_friends_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecFriendsListBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup, so after the break it still names the missing view for
        // the exception message.
        missingId: {
            id = R.id.recycler_view;
            SweetRefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentRecFriendsListBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
