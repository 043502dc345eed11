/*
 * Holds the views of the dialog_flash_photo_view layout: a ConstraintLayout root with a close
 * image, a full-size photo image, two ProgressBars and a countdown TextView. inflate produces the
 * tree detached, attaches it on request and hands it to bind. bind resolves all five children by
 * id before constructing the holder, so a returned binding never has a null field.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogFlashPhotoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView ivFlashPhotoFull;

    /**
     * progressCountdown and progressLoading are distinct views with different ids, and bind
     * requires both to be present.
     */
    @NonNull
    public final ProgressBar progressCountdown;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView tvCountdown;

    private DialogFlashPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView ivFlashPhotoFull, @NonNull ProgressBar progressCountdown, @NonNull ProgressBar progressLoading, @NonNull TextView tvCountdown) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivFlashPhotoFull = ivFlashPhotoFull;
        this.progressCountdown = progressCountdown;
        this.progressLoading = progressLoading;
        this.tvCountdown = tvCountdown;
    }

    @NonNull
    public static DialogFlashPhotoViewBinding bind(@NonNull View rootView) {
        // Each search reassigns id first, in the order btn_close, iv_flash_photo_full,
        // progress_countdown, progress_loading, tv_countdown. A layout lacking progress_loading
        // therefore throws naming progress_loading, and tv_countdown is never searched.
        int id = R.id.btn_close;
        ImageView btn_close = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btn_close != null) {
            id = R.id.iv_flash_photo_full;
            ImageView iv_flash_photo_full = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv_flash_photo_full != null) {
                id = R.id.progress_countdown;
                ProgressBar progress_countdown = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progress_countdown != null) {
                    id = R.id.progress_loading;
                    ProgressBar progress_loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progress_loading != null) {
                        id = R.id.tv_countdown;
                        TextView tv_countdown = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_countdown != null) {
                            // Reached only once all five lookups succeed. The root itself is cast
                            // to ConstraintLayout rather than searched for.
                            return new DialogFlashPhotoViewBinding((ConstraintLayout) rootView, btn_close, iv_flash_photo_full, progress_countdown, progress_loading, tv_countdown);
                        }
                    }
                }
            }
        }
        // getResourceName expands the stored id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogFlashPhotoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFlashPhotoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the view is added at most once,
        // through the addView below.
        View rootView = layoutInflater.inflate(R.layout.dialog_flash_photo_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
