package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewBottomTaskGuildBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ViewBottomTaskGuildBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("",""), u69f_2.א("",""));
        FrameLayout frameLayout = getRootLayout();
        TraceLog.endTrace(u69f_2.א("",""), u69f_2.א("",""));
        return frameLayout;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("",""), u69f_2.א("",""));
        FrameLayout frameLayout = this.rootLayout;
        TraceLog.endTrace(u69f_2.א("",""), u69f_2.א("",""));
        return frameLayout;
    }

    @NonNull
    public static ViewBottomTaskGuildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomTaskGuildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bottom_task_guild, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomTaskGuildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_get_more;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new ViewBottomTaskGuildBinding((FrameLayout) rootView, imageView, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
