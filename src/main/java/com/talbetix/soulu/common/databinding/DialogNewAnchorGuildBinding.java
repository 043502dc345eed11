/*
 * Keeps typed references to the views of the dialog_new_anchor_guild layout so callers reach them
 * without repeated id lookups. Callers either use an inflate overload, which hands the new tree to
 * bind, or pass an already inflated tree straight to bind. bind looks up nine child views in a
 * fixed order and builds an instance from them, or throws on the first one it cannot find. Seven
 * of those views are exposed under two field names that point at the same object.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.RewardProgressView;
import com.talbetix.soulu.common.widget.StrokeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogNewAnchorGuildBinding implements ViewBinding {
  /**
   * Same EditText object as inputText; the constructor fills both from one argument.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Same ImageView object as avatarImage, not a separate view.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Same RecyclerView object as memberList.
   */
  @NonNull
  public final RecyclerView rvGuildList;

  /**
   * Same TextView object as titleText, and tvNotFound below is the same object as subtitleText.
   */
  @NonNull
  public final TextView tvNextTaskLabel;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Same object as strokeTextFirst, and tvRewardDesc below is the same object as strokeTextSecond.
   */
  @NonNull
  public final StrokeTextView tvObtainedTitle;

  @NonNull
  public final StrokeTextView tvRewardDesc;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText inputText;

    /**
     * contentFrame and rewardProgress, unlike the other child views, have no second field name.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RewardProgressView rewardProgress;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final StrokeTextView strokeTextFirst;

    @NonNull
    public final StrokeTextView strokeTextSecond;

    /**
     * Does no lookups itself and expects the views found by bind, assigning the alias fields first
     * and then the primary fields from the same arguments.
     */
    public DialogNewAnchorGuildBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull EditText inputText,
                                       @NonNull FrameLayout contentFrame,
                                       @NonNull ImageView avatarImage,
                                       @NonNull RewardProgressView rewardProgress,
                                       @NonNull RecyclerView memberList,
                                       @NonNull TextView titleText,
                                       @NonNull TextView subtitleText,
                                       @NonNull StrokeTextView strokeTextFirst,
                                       @NonNull StrokeTextView strokeTextSecond) {
    this.etSearch = inputText;
    this.ivClose = avatarImage;
    this.rvGuildList = memberList;
    this.tvNextTaskLabel = titleText;
    this.tvNotFound = subtitleText;
    this.tvObtainedTitle = strokeTextFirst;
    this.tvRewardDesc = strokeTextSecond;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.contentFrame = contentFrame;
        this.avatarImage = avatarImage;
        this.rewardProgress = rewardProgress;
        this.memberList = memberList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.strokeTextFirst = strokeTextFirst;
        this.strokeTextSecond = strokeTextSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin entries under the label getRoot are closed by two end entries, so the trace
        // nesting stays balanced before the stored root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildBinding");
        LinearLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildBinding");
        return root;
    }

    @NonNull
    public static DialogNewAnchorGuildBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root is created without layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewAnchorGuildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent, when given, only supplies layout params
        // for the root, and attaching happens below when requested.
        View root = inflater.inflate(R.layout.dialog_new_anchor_guild, parent, false);
        // With attachToParent true the parent must be non-null, since addView on a null parent
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewAnchorGuildBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after an early exit it still holds the id of the
        // first view that was not found.
        int id;
        // A break leaves this labeled block and falls through to the error path; the block's end
        // is never reached because it ends in a return.
        missingId: {
            id = R.id.input_text;
            // Lookups stop at the first failure: if input_text and member_list were both absent,
            // only input_text would be reported.
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.reward_progress;
            RewardProgressView rewardProgress = ViewBindings.findChildViewById(rootView, id);
            if (rewardProgress == null) {
                break missingId;
            }

            id = R.id.member_list;
            RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
            if (memberList == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.stroke_text_first;
            StrokeTextView strokeTextFirst = ViewBindings.findChildViewById(rootView, id);
            if (strokeTextFirst == null) {
                break missingId;
            }

            id = R.id.stroke_text_second;
            StrokeTextView strokeTextSecond = ViewBindings.findChildViewById(rootView, id);
            if (strokeTextSecond == null) {
                break missingId;
            }

            // The cast requires the root of the given tree to be a LinearLayout; any other type
            // throws ClassCastException even after all nine lookups succeeded.
            return new DialogNewAnchorGuildBinding((LinearLayout) rootView, inputText, contentFrame, avatarImage, rewardProgress, memberList, titleText, subtitleText, strokeTextFirst, strokeTextSecond);
        }
        // Converts the numeric id into its full resource name, ending for example in
        // id/input_text, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
