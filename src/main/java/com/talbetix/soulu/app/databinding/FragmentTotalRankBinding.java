package com.talbetix.soulu.app.databinding;

import android.support.v4.media.u5d1_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.R;

import unnamed.CommonHelper;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class FragmentTotalRankBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivHelp;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView refresh;

    public FragmentTotalRankBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHelp, @NonNull ImageView refresh) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentTotalRankBinding inflate(@NonNull LayoutInflater inflater) {
        TraceLog.beginTrace(CommonHelper.lookupString("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""));
        View view = inflater.inflate(R.layout.fragment_total_rank, null, false);
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        int id = R.id.fl_container;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_container);
        if (flContainer != null) {

            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {

                id = R.id.iv_help;
                AppCompatImageView ivHelp = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_help);
                if (ivHelp != null) {

                    id = R.id.refresh;
                    ImageView refresh = (ImageView) ViewBindings.findChildViewById(view, R.id.refresh);
                    if (refresh != null) {

                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {

                            FragmentTotalRankBinding fragmentTotalRankBinding = new FragmentTotalRankBinding((LinearLayout) view, flContainer, ivBack, ivHelp, refresh);
                            TraceLog.endTrace(u5d1_2.ה("", "", u5d1_2.ה("", "", u69f_2.א("", ""), "", ""), "", ""), u69f_2.א("", ""));
                            return fragmentTotalRankBinding;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException(u69f_2.א("", "").concat(resourceName));
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        throw nullPointerException;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        LinearLayout rootView = getRootView();
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return rootView;
    }

    @NonNull
    public final LinearLayout getRootView() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return linearLayout;
    }

    @NonNull
    public static FragmentTotalRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_total_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_help;
            AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            return new FragmentTotalRankBinding((LinearLayout) rootView, flContainer, ivBack, ivHelp, refresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
