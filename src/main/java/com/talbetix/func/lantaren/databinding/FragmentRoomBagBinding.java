/*
 * Gives typed access to the room bag layout, whose only required child is the FrameLayout
 * fl_content under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * either finds fl_content or throws a NullPointerException that names it, and the constructor
 * exposes the frame under both frameLayout and flContent.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomBagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Both views are required and are stored unchanged.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final FrameLayout flContent;

    public FragmentRoomBagBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        // flContent is the same object as frameLayout, so content added through either name lands
        // in one container.
        this.flContent = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRoomBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room_bag, parent, false);
        // With a true flag parent is used directly, so it must not be null then.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomBagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // fl_content is the only required id, so a failed bind always names it.
            id = R.id.fl_content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentRoomBagBinding((LinearLayout) rootView, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
