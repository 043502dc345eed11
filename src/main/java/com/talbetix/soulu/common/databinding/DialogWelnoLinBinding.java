/*
 * Keeps typed references to the views of the dialog_welno_lin layout, whose root is a FrameLayout.
 * inflate creates the tree and passes it to bind, which looks up seven child views by id in a
 * fixed order and builds the instance, or throws naming the first missing one. Each of the seven
 * child views is also reachable under a second field name.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.StrokeTextView;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogWelnoLinBinding implements ViewBinding {
  /**
   * Same ImageView as topImage, and ivReward below is the same object as bottomImage.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReward;

  /**
   * Same SvgaView as svgaView.
   */
  @NonNull
  public final SvgaView svgaDecoration;

  /**
   * tvContent, tvRewardName and tvTitle are the same objects as firstText, secondText and
   * thirdText, in that order.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same StrokeTextView as strokeText.
   */
  @NonNull
  public final StrokeTextView tvClaim;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final SvgaView svgaView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final StrokeTextView strokeText;

    /**
     * Fills each alias field and its primary field from one argument; rootLayout alone has a
     * single name.
     */
    public DialogWelnoLinBinding(@NonNull FrameLayout rootLayout,
                                     @NonNull ImageView topImage,
                                     @NonNull ImageView bottomImage,
                                     @NonNull SvgaView svgaView,
                                     @NonNull TextView firstText,
                                     @NonNull TextView secondText,
                                     @NonNull TextView thirdText,
                                     @NonNull StrokeTextView strokeText) {
    this.ivClose = topImage;
    this.ivReward = bottomImage;
    this.svgaDecoration = svgaView;
    this.tvContent = firstText;
    this.tvRewardName = secondText;
    this.tvTitle = thirdText;
    this.tvClaim = strokeText;
        this.rootLayout = rootLayout;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.svgaView = svgaView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.strokeText = strokeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end trace pairs under getRoot wrap the read of the root field.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWelnoLinBinding");
        FrameLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWelnoLinBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWelnoLinBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogWelnoLinBinding");
        return root;
    }

    @NonNull
    public static DialogWelnoLinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelnoLinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and attachToParent true
        // requires a non-null parent for the add below.
        View root = inflater.inflate(R.layout.dialog_welno_lin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelnoLinBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it naming the first missing view in the
        // order top_image, bottom_image, svga_view, first_text, second_text, third_text,
        // stroke_text.
        int id;
        missingId: {
            id = R.id.top_image;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.bottom_image;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.stroke_text;
            StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
            if (strokeText == null) {
                break missingId;
            }

            // The root passed in must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return new DialogWelnoLinBinding((FrameLayout) rootView, topImage, bottomImage, svgaView, firstText, secondText, thirdText, strokeText);
        }
        // The resource name of the missing id goes into the message of an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
