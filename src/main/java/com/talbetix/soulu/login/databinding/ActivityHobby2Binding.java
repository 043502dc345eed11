/*
 * Binds the activity_hobby2 layout: a FrameLayout hobby_container stored as frameContainer and
 * three ProgressButtons btn_hobby1 to btn_hobby3, under a ConstraintLayout root. inflate builds
 * the tree and calls bind, which resolves the four children in that order and constructs the
 * binding.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityHobby2Binding implements ViewBinding {

    @NonNull
    public final ProgressButton hobbyButton1;

    @NonNull
    public final ProgressButton hobbyButton2;

    @NonNull
    public final ProgressButton hobbyButton3;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the FrameLayout with id hobby_container.
     */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Arguments follow bind's lookup order: the container first, then the three buttons by number.
     * All three buttons share one type, so their order is kept only by position.
     */
    public ActivityHobby2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout hobbyContainer, @NonNull ProgressButton btnHobby1, @NonNull ProgressButton btnHobby2, @NonNull ProgressButton btnHobby3) {
        this.rootLayout = rootView;
        this.frameContainer = hobbyContainer;
        this.hobbyButton1 = btnHobby1;
        this.hobbyButton2 = btnHobby2;
        this.hobbyButton3 = btnHobby3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two trace spans with identical name and tag open here and close below in reverse order.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityHobby2Binding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityHobby2Binding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityHobby2Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ActivityHobby2Binding");
        return root;
    }

    @NonNull
    public static ActivityHobby2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHobby2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. A true attachToParent adds the view through addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hobby2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHobby2Binding bind(@NonNull View rootView) {
        int id;
        // If hobby_container and btn_hobby1 are found but btn_hobby2 is not, the block breaks with
        // id equal to R.id.btn_hobby2, and btn_hobby3 is never looked up.
        missingId: {
            id = R.id.hobby_container;
            FrameLayout hobbyContainer = ViewBindings.findChildViewById(rootView, id);
            if (hobbyContainer == null) {
                break missingId;
            }

            id = R.id.btn_hobby1;
            ProgressButton btnHobby1 = ViewBindings.findChildViewById(rootView, id);
            if (btnHobby1 == null) {
                break missingId;
            }

            id = R.id.btn_hobby2;
            ProgressButton btnHobby2 = ViewBindings.findChildViewById(rootView, id);
            if (btnHobby2 == null) {
                break missingId;
            }

            id = R.id.btn_hobby3;
            ProgressButton btnHobby3 = ViewBindings.findChildViewById(rootView, id);
            if (btnHobby3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityHobby2Binding((ConstraintLayout) rootView, hobbyContainer, btnHobby1, btnHobby2, btnHobby3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
