/*
 * Keeps typed references to the views of the dialog_new_anchor_reward layout, whose root is a
 * FrameLayout. inflate creates the tree and hands it to bind, which looks up four child views by
 * id and builds the instance, or throws on the first missing one. Each of the four child views is
 * reachable under two field names.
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogNewAnchorRewardBinding implements ViewBinding {
  /**
   * Same ImageView as iconImage; tvDoneText, tvRewardAmount and tvGo are likewise the same objects
   * as titleText, descText and strokeText.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDoneText;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final StrokeTextView tvGo;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final StrokeTextView strokeText;

    /**
     * Fills the alias fields and the primary fields from the same four child arguments; rootLayout
     * has only one name.
     */
    public DialogNewAnchorRewardBinding(@NonNull FrameLayout rootLayout,
                                        @NonNull ImageView iconImage,
                                        @NonNull TextView titleText,
                                        @NonNull TextView descText,
                                        @NonNull StrokeTextView strokeText) {
    this.ivClose = iconImage;
    this.tvDoneText = titleText;
    this.tvRewardAmount = descText;
    this.tvGo = strokeText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descText = descText;
        this.strokeText = strokeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begins under getRoot, then two ends, keep the trace balanced before the root is
        // returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorRewardBinding");
        FrameLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorRewardBinding");
        return root;
    }

    @NonNull
    public static DialogNewAnchorRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewAnchorRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only provides layout params, and
        // when attachToParent is true the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_new_anchor_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewAnchorRewardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves it naming the first absent view
        // among icon_image, title_text, desc_text and stroke_text.
        int id;
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.stroke_text;
            StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
            if (strokeText == null) {
                break missingId;
            }

            // A root of any type other than FrameLayout makes this cast throw ClassCastException.
            return new DialogNewAnchorRewardBinding((FrameLayout) rootView, iconImage, titleText, descText, strokeText);
        }
        // The resource name of the absent id goes into the message of an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
