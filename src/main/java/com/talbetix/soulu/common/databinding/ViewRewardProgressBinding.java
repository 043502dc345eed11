/*
 * Binds the view_reward_progress layout into a RewardProgressView parent. It exposes the layout's
 * three TextViews and two indicator views. inflate inflates the layout directly into the given
 * parent and binds the parent itself, so rootView is that parent. The constructor fills two sets
 * of fields from the same five views, so tvReward1, tvReward2, tvTotalReward, viewNode1 and
 * viewNode2 are the same objects as titleText, valueText, labelText, indicatorOne and
 * indicatorTwo. bind throws a NullPointerException naming the first missing id.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.RewardProgressView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewRewardProgressBinding implements ViewBinding {
  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final View viewNode1;

  @NonNull
  public final View viewNode2;

    @NonNull
    public final RewardProgressView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View indicatorOne;

    @NonNull
    public final View indicatorTwo;

    public ViewRewardProgressBinding(@NonNull RewardProgressView rootView,
                                      @NonNull TextView titleText,
                                      @NonNull TextView valueText,
                                      @NonNull TextView labelText,
                                      @NonNull View indicatorOne,
                                      @NonNull View indicatorTwo) {
    // Each field in this group gets the same argument as its counterpart below, so both names
    // point to one view. For example, tvReward1.setText(...) and titleText.setText(...) both
    // change the view found by R.id.title_text.
    this.tvReward1 = titleText;
    this.tvReward2 = valueText;
    this.tvTotalReward = labelText;
    this.viewNode1 = indicatorOne;
    this.viewNode2 = indicatorTwo;
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/ViewRewardProgressBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/ViewRewardProgressBinding");
        return rootView;
    }

    @NonNull
    public static ViewRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so bind can find them by
        // searching from parent.
        inflater.inflate(R.layout.view_reward_progress, parent);
        // Binding parent means parent must be a RewardProgressView, or the cast in bind throws
        // ClassCastException.
        return bind(parent);
    }

    @NonNull
    public static ViewRewardProgressBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break reports the failed one. For example, if
        // title_text, value_text and label_text resolve but indicator_one does not, the message
        // names indicator_one.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.indicator_one;
            View indicatorOne = ViewBindings.findChildViewById(rootView, id);
            if (indicatorOne == null) {
                break missingId;
            }

            id = R.id.indicator_two;
            View indicatorTwo = ViewBindings.findChildViewById(rootView, id);
            if (indicatorTwo == null) {
                break missingId;
            }

            // The five found views go to the constructor, which stores each under two field names.
            return new ViewRewardProgressBinding((RewardProgressView) rootView, titleText, valueText, labelText, indicatorOne, indicatorTwo);
        }
        // Runs only after a break, turning the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
