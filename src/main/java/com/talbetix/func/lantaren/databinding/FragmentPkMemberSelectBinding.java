/*
 * Gives typed access to the PK member selection layout: a confirm ProgressButton and a
 * RecyclerView under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * checks btn_ok and then recycle_view, and throws a NullPointerException that names whichever is
 * missing first.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPkMemberSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the three references unchanged.
     */
    public FragmentPkMemberSelectBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressButton progressButton, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.progressButton = progressButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPkMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPkMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pk_member_select, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPkMemberSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_ok fills progressButton; the list that follows is found under recycle_view,
            // spelled as in the resource.
            id = R.id.btn_ok;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentPkMemberSelectBinding((LinearLayout) rootView, progressButton, recyclerView);
        }
        // Expands the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
