/*
 * Binds the fragment_me_information layout, holding the ConstraintLayout root and the RecyclerView
 * with id recycler_view as infoList. Both inflate overloads end in bind, which performs that one
 * lookup and throws naming recycler_view when the layout lacks it.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMeInformationBinding implements ViewBinding {
    @NonNull
    public final RecyclerView infoList;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind is the caller here, passing the cast root first and the found RecyclerView second.
     */
    public FragmentMeInformationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView infoList) {
        this.rootView = rootView;
        this.infoList = infoList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin/end trace pairs are nested, and both end before the root is handed back.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeInformationBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeInformationBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeInformationBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeInformationBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentMeInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root itself. Attaching through
        // addView happens only on request and dereferences parent.
        View root = inflater.inflate(R.layout.fragment_me_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Recording id before the search lets the throw below name recycler_view when it is
            // missing.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new FragmentMeInformationBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
