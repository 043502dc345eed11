/*
 * Gives typed access to the room edit list layout: one RecyclerView, found by recycler_view, under
 * a LinearLayout root. inflate builds the view tree and passes it to bind. bind builds the binding
 * when the list is present and otherwise throws a NullPointerException that names the id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomEditListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the root and the list unchanged.
     */
    public FragmentRoomEditListBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRoomEditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomEditListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room_edit_list, parent, false);
        // parent is dereferenced when this is true, so supply one with it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomEditListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required id, so it is the only name the exception can carry.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentRoomEditListBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
