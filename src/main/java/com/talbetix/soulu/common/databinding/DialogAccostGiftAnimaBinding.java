/*
 * Binds the dialog_accost_gift_anima layout, a RelativeLayout root holding one required image
 * view. inflate builds the tree and passes it to bind. bind finds the image under id gift_iv and
 * the constructor stores it with the root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogAccostGiftAnimaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from id gift_iv in bind, so the layout must carry that id on an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView ivGiftAnime;

    public DialogAccostGiftAnimaBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AppCompatImageView ivGiftAnime) {
        this.rootView = rootView;
        this.ivGiftAnime = ivGiftAnime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding");
        return rootView;
    }

    @NonNull
    public static DialogAccostGiftAnimaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccostGiftAnimaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; attaching is done by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_accost_gift_anima, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccostGiftAnimaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so a failure message always names gift_iv.
            id = R.id.gift_iv;
            AppCompatImageView ivGiftAnime = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftAnime == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after the
            // image was found.
            return new DialogAccostGiftAnimaBinding((RelativeLayout) rootView, ivGiftAnime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
