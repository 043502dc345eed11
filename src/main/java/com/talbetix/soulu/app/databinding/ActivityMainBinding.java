package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.app.view.CustomBottomNavigationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final CustomBottomNavigationView bottomNavigationView;

    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final FrameLayout secondFrameLayout;

    @NonNull
    public final FrameLayout thirdFrameLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout, @NonNull FrameLayout thirdFrameLayout, @NonNull CustomBottomNavigationView bottomNavigationView) {
        this.rootLayout = rootLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.thirdFrameLayout = thirdFrameLayout;
        this.bottomNavigationView = bottomNavigationView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        return this.rootLayout;
    }

    /** The bottom navigation, under the name the tab code reads. */
    @NonNull
    public final CustomBottomNavigationView getBottomNavigation() {
        return this.bottomNavigationView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstFrameLayout == null) {
                break missingId;
            }

            id = R.id.fl_drag;
            FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondFrameLayout == null) {
                break missingId;
            }

            id = R.id.gift_player;
            FrameLayout thirdFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdFrameLayout == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            CustomBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, firstFrameLayout, secondFrameLayout, thirdFrameLayout, bottomNavigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
