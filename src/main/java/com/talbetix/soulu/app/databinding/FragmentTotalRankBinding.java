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
        int id = R.Id.fl_container;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.Id.fl_container);
        if (flContainer != null) {

            id = R.Id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.Id.iv_back);
            if (ivBack != null) {

                id = R.Id.iv_help;
                AppCompatImageView ivHelp = (AppCompatImageView) ViewBindings.findChildViewById(view, R.Id.iv_help);
                if (ivHelp != null) {

                    id = R.Id.refresh;
                    ImageView refresh = (ImageView) ViewBindings.findChildViewById(view, R.Id.refresh);
                    if (refresh != null) {

                        id = R.Id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.Id.tv_title);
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
}
