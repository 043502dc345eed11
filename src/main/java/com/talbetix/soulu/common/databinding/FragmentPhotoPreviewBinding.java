/*
 * Binds fragment_photo_preview, a ConstraintLayout root with two ImageViews and a TextView found
 * by id. inflate builds the tree and calls bind, which looks up photo_image, caption_text and
 * iv_menu in that order and either constructs the binding or throws naming the first missing id.
 * The constructor also stores the caption TextView under a second field name, so two fields point
 * at one view. getRoot returns the root between two nested trace pairs.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPhotoPreviewBinding implements ViewBinding {
  /**
   * ivMenu is found by the iv_menu id; tvTipBlur is not looked up on its own and holds the same
   * TextView as captionText.
   */
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvTipBlur;

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final TextView captionText;

    /**
     * tvTipBlur and captionText are both assigned from the captionText parameter, so text set
     * through either name appears on the one view.
     */
    public FragmentPhotoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoImage, @NonNull TextView captionText, @NonNull ImageView ivMenu) {
    this.ivMenu = ivMenu;
    this.tvTipBlur = captionText;
        this.rootView = rootView;
        this.photoImage = photoImage;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoPreviewBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoPreviewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoPreviewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentPhotoPreviewBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; attaching is left
        // to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.photo_image;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // iv_menu is checked last, so a layout that has photo_image and caption_text but lacks
            // iv_menu still fails here with iv_menu named in the message.
            id = R.id.iv_menu;

            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);

            if (ivMenu == null) {

              break missingId;

            }


            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentPhotoPreviewBinding((ConstraintLayout) rootView, photoImage, captionText, ivMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
