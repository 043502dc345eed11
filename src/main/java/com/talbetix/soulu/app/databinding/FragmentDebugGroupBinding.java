package com.talbetix.soulu.app.databinding;

import android.support.v4.media.u5d1_2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

import unnamed.CommonHelper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDebugGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCrateGroup;

    @NonNull
    public final Button btnJoinGroup;

    @NonNull
    public final Button btnQuitGroup;

    @NonNull
    public final Button btnDismissGroup;

    public FragmentDebugGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnCrateGroup, @NonNull Button btnJoinGroup, @NonNull Button btnQuitGroup, @NonNull Button btnDismissGroup) {
        this.rootView = rootView;
        this.btnCrateGroup = btnCrateGroup;
        this.btnJoinGroup = btnJoinGroup;
        this.btnQuitGroup = btnQuitGroup;
        this.btnDismissGroup = btnDismissGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.endTrace(u5d1_2.ה("",
                "",
                CommonHelper.combine("",
                "",
                CommonHelper.combine("",
                "", u69f_2.א("", ""), "", ""),
                "", ""), "", ""),
                u69f_2.א("",
                ""));
        return rootView;
    }

    @NonNull
    public static FragmentDebugGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debug_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebugGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_crate_group;
            Button btnCrateGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnCrateGroup == null) {
                break missingId;
            }

            id = R.id.btn_join_group;
            Button btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinGroup == null) {
                break missingId;
            }

            id = R.id.btn_quit_group;
            Button btnQuitGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnQuitGroup == null) {
                break missingId;
            }

            id = R.id.btn_dismiss_group;
            Button btnDismissGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnDismissGroup == null) {
                break missingId;
            }

            return new FragmentDebugGroupBinding((LinearLayout) rootView, btnCrateGroup, btnJoinGroup, btnQuitGroup, btnDismissGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
