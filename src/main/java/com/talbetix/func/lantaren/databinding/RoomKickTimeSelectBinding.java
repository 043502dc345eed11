/*
 * Binds the room_kick_time_select layout to its LinearLayout root and the RadioGroup with ID
 * time_radio_group. The inflate overloads build the tree and pass its root to bind, which requires
 * that one child and wraps both views; bind also accepts a tree inflated elsewhere.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RoomKickTimeSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RadioGroup timeRadioGroup;

    public RoomKickTimeSelectBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RadioGroup timeRadioGroup) {
        this.rootLayout = rootLayout;
        this.timeRadioGroup = timeRadioGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static RoomKickTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomKickTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back; the addView below attaches it
        // when asked and then needs parent non-null.
        View root = inflater.inflate(R.layout.room_kick_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomKickTimeSelectBinding bind(@NonNull View rootView) {
        // If time_radio_group is not found, the break skips construction and the exception names
        // that ID. A root that is not a LinearLayout fails with ClassCastException at the cast
        // instead.
        int id;
        missingId: {
            id = R.id.time_radio_group;
            RadioGroup timeRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (timeRadioGroup == null) {
                break missingId;
            }

            return new RoomKickTimeSelectBinding((LinearLayout) rootView, timeRadioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
