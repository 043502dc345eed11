/*
 * Binds the bottom_dialog_third_bind layout by looking up four children by id in bind and wrapping
 * them with the ConstraintLayout root. Each field is filled from a fixed id: closeIcon from
 * checkbox, logoImage from iv_close, buttonContainer from ll_dont_show and messageText from tv_ok.
 * iconView, logoView and messageView are second references to closeIcon, logoImage and
 * messageText.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BottomDialogThirdBindBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView messageView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView messageText;

    /**
     * The order is root, closeIcon, logoImage, buttonContainer, messageText, which matches the
     * single call in bind.
     */
    public BottomDialogThirdBindBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView closeIcon,
                                        @NonNull ImageView logoImage,
                                        @NonNull LinearLayout buttonContainer,
                                        @NonNull TextView messageText) {
    this.iconView = closeIcon;
    this.logoView = logoImage;
    this.messageView = messageText;
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.logoImage = logoImage;
        this.buttonContainer = buttonContainer;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens two nested trace sections with one label and closes both before returning the
        // root.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding");
        return rootView;
    }

    @NonNull
    public static BottomDialogThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogThirdBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; a true attachToParent
        // requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.bottom_dialog_third_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogThirdBindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById is generic, so its result is cast to AppCompatImageView at this
            // assignment; a view of another type under checkbox would throw ClassCastException
            // here instead of taking the null path.
            id = R.id.checkbox;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.ll_dont_show;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Reached only when all four ids resolved; the root is cast to ConstraintLayout at
            // this point.
            return new BottomDialogThirdBindBinding((ConstraintLayout) rootView, closeIcon, logoImage, buttonContainer, messageText);
        }
        // The exception names only the first id that failed, because the block is left at the
        // first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
