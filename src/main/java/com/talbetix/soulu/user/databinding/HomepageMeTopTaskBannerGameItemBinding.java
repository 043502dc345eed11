/*
 * Binds one game item layout whose root is a LinearLayout holding an image, an SVGA view, a lock
 * image and a text view. bind looks the four IDs up in nested checks, each one only after the
 * previous was found. It records a trace begin and end on both the success path and the failure
 * path. HomepageMeTopGameBinding calls bind on each of its four included items.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.soulu.common.widget.SweetSvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class HomepageMeTopTaskBannerGameItemBinding implements ViewBinding {
    @NonNull
    public final SweetImageView iconImage;
    @NonNull
    public final SweetSvgaView iconSvga;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public HomepageMeTopTaskBannerGameItemBinding(@NonNull LinearLayout rootView, @NonNull SweetImageView iconImage, @NonNull SweetSvgaView iconSvga, @NonNull ImageView lockImage, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.iconSvga = iconSvga;
        this.lockImage = lockImage;
        this.textView = textView;
    }

    /**
     * id is overwritten before each lookup, so when a check fails and control falls out of the
     * nested ifs, id holds the first ID that was not found. For example, with icon_img and
     * icon_svga present but iv_lock absent, the message names iv_lock.
     */
    @NonNull
    public static HomepageMeTopTaskBannerGameItemBinding bind(@NonNull View rootView) {
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerGameItemBinding");
        int id = R.id.icon_img;
        SweetImageView iconImage = (SweetImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.icon_svga;
            SweetSvgaView iconSvga = (SweetSvgaView) ViewBindings.findChildViewById(rootView, id);
            if (iconSvga != null) {
                id = R.id.iv_lock;
                ImageView lockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (lockImage != null) {
                    id = R.id.tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The root must be a LinearLayout for this cast.
                        HomepageMeTopTaskBannerGameItemBinding bindingObj = new HomepageMeTopTaskBannerGameItemBinding((LinearLayout) rootView, iconImage, iconSvga, lockImage, textView);
                        // The trace section is closed before returning so it does not stay open on
                        // success.
                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerGameItemBinding");
                        return bindingObj;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Also closed before the throw, so the section opened at entry ends on the failure path
        // too.
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerGameItemBinding");
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerGameItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerGameItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerGameItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerGameItemBinding");
        return rootLayout;
    }

    @NonNull
    public static HomepageMeTopTaskBannerGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters unless attachToParent is true. In that case the root
     * is added to parent, which must then be non-null. Attach stays false in the inflate call so
     * bind receives this layout's own root.
     */
    @NonNull
    public static HomepageMeTopTaskBannerGameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.homepage_me_top_task_banner_game_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
