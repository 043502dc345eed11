/*
 * Binds the dialog_ad_award_notify layout: a ConstraintLayout root with a gold image, a
 * LinearLayout container and a text view. inflate builds the tree, and bind finds the three
 * children by id in the order img_gold, container, txt_gold_num. rewardedAdButton, tvContentIcon
 * and tvContentText are set from the same arguments as container, imgGold and txtGoldNum, so each
 * pair refers to one view.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DialogAdAwardNotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rewardedAdButton;

  @NonNull
  public final ImageView tvContentIcon;

  @NonNull
  public final TextView tvContentText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imgGold;

    @NonNull
    public final TextView txtGoldNum;

    /**
     * The order is imgGold, container, txtGoldNum, then the root last; bind calls it in exactly
     * this order, so changing parameters means changing that call.
     */
    public DialogAdAwardNotifyBinding(@NonNull ImageView imgGold,
                                      @NonNull LinearLayout container,
                                      @NonNull TextView txtGoldNum,
                                      @NonNull ConstraintLayout rootView) {
    this.rewardedAdButton = container;
    this.tvContentIcon = imgGold;
    this.tvContentText = txtGoldNum;
        this.rootView = rootView;
        this.container = container;
        this.imgGold = imgGold;
        this.txtGoldNum = txtGoldNum;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens two nested trace sections with the same label and closes both, so begin and end
        // stay paired for each call.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAdAwardNotifyBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAdAwardNotifyBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAdAwardNotifyBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAdAwardNotifyBinding");
        return rootView;
    }

    @NonNull
    public static DialogAdAwardNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdAwardNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here; attachment only happens through addView below, and
        // that requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ad_award_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdAwardNotifyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so leaving the block at a null result keeps the id
        // of that missing view; e.g. without txt_gold_num the message ends in id/txt_gold_num.
        missingId: {
            id = R.id.img_gold;
            ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
            if (imgGold == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.txt_gold_num;
            TextView txtGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (txtGoldNum == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child was found.
            return new DialogAdAwardNotifyBinding(imgGold, container, txtGoldNum, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
