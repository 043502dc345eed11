/*
 * Inflates or binds item_me_honor_gift_wall_normal, a ConstraintLayout root with an image, a
 * FrameLayout and two text views for name and count. inflate always hands the built tree to bind,
 * which checks the four children in order and constructs the binding only when all are present.
 * getRoot returns the stored root between balanced trace calls.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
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

public final class ItemMeHonorGiftWallNormalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.image_view.
     */
    @NonNull
    public final ImageView iv;

    /**
     * Filled from R.id.frame_layout.
     */
    @NonNull
    public final FrameLayout giftFrame;

    /**
     * tvName comes from text_view and tvCount from text_view2; bind passes them in that order.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvCount;

    public ItemMeHonorGiftWallNormalBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iv, @NonNull FrameLayout giftFrame, @NonNull TextView tvName, @NonNull TextView tvCount) {
        this.rootLayout = rootLayout;
        this.iv = iv;
        this.giftFrame = giftFrame;
        this.tvName = tvName;
        this.tvCount = tvCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The two begin calls are closed by two end calls before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallNormalBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallNormalBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallNormalBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallNormalBinding");
        return this.rootLayout;
    }

    @NonNull
    public static ItemMeHonorGiftWallNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the root comes back without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeHonorGiftWallNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds to parent only on request; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_me_honor_gift_wall_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeHonorGiftWallNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first; a null result here reports image_view even if later children are
            // missing as well.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
            return new ItemMeHonorGiftWallNormalBinding((ConstraintLayout) rootView, imageView, frameLayout, textView, textView2);
        }
        // The message names the first missing id as a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
