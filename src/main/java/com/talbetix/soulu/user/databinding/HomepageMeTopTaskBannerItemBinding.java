/*
 * Binds the homepage_me_top_task_banner_item layout: a ConstraintLayout root with a voice image
 * and a text view. bind checks iv_voice and then textView and builds the holder when both exist.
 * Otherwise it throws naming the first absent one, ending its trace section on either path.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class HomepageMeTopTaskBannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    /**
     * Holds the iv_voice view; the constructor takes it as voiceImage.
     */
    @NonNull
    public final ImageView ivVoice;

    /**
     * The image comes before the text view here, though the fields declare textView first.
     */
    public HomepageMeTopTaskBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView voiceImage, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.ivVoice = voiceImage;
        this.textView = textView;
    }

    /**
     * id moves on before each check, so the message names the first absent view. For example, if
     * iv_voice exists but textView does not, id already holds R.id.textView when the check fails,
     * so the message names textView.
     */
    @NonNull
    public static HomepageMeTopTaskBannerItemBinding bind(@NonNull View rootView) {
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerItemBinding");
        int id = R.id.iv_voice;
        ImageView voiceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (voiceImage != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                HomepageMeTopTaskBannerItemBinding binding = new HomepageMeTopTaskBannerItemBinding((ConstraintLayout) rootView, voiceImage, textView);
                // Each exit ends the trace section begun at entry, so neither the return nor the
                // throw below leaves it open.
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerItemBinding");
                return binding;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerItemBinding");
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerItemBinding");
        return rootLayout;
    }

    @NonNull
    public static HomepageMeTopTaskBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters unless attachToParent is true. In that case it must be
     * non-null, since the root is added to it. Attach is false in the inflate call so bind gets
     * this layout's own root.
     */
    @NonNull
    public static HomepageMeTopTaskBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.homepage_me_top_task_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
