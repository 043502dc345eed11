/*
 * Binds fragment_reward, a FrameLayout root with a plain View, a TextView, three included items
 * and a LinearLayout found by id. bind looks up anchor, button1, itme1, itme2, itme3 and ll in
 * that order; each found item root is passed to ItemFirstRechargeItemBinding.bind, so the three
 * items become nested bindings rather than bare views. The constructor stores each nested binding
 * under two names, itmeN and the matching ordinal field. inflate builds the tree and feeds bind,
 * and getRoot returns the root between two nested trace pairs.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRewardBinding implements ViewBinding {
  /**
   * itme1, itme2 and itme3 are the same binding objects as firstItem, secondItem and thirdItem;
   * both names lead to one set of item views.
   */
  @NonNull
  public final ItemFirstRechargeItemBinding itme1;

  @NonNull
  public final ItemFirstRechargeItemBinding itme2;

  @NonNull
  public final ItemFirstRechargeItemBinding itme3;

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ItemFirstRechargeItemBinding firstItem;
    @NonNull
    public final ItemFirstRechargeItemBinding secondItem;
    @NonNull
    public final ItemFirstRechargeItemBinding thirdItem;
    @NonNull
    public final LinearLayout itemContainer;

    /**
     * The itmeN fields are assigned from the same parameters as firstItem, secondItem and
     * thirdItem, so no second lookup or nested bind happens for them.
     */
    public FragmentRewardBinding(@NonNull FrameLayout rootView, @NonNull View divider, @NonNull TextView titleText, @NonNull ItemFirstRechargeItemBinding firstItem, @NonNull ItemFirstRechargeItemBinding secondItem, @NonNull ItemFirstRechargeItemBinding thirdItem, @NonNull LinearLayout itemContainer) {
    this.itme1 = firstItem;
    this.itme2 = secondItem;
    this.itme3 = thirdItem;
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.itemContainer = itemContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRewardBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRewardBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the FrameLayout root that bind casts; a true
        // attachToParent attaches it through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field names differ from the ids: divider comes from anchor and titleText from
            // button1.
            id = R.id.anchor;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.button1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A missing itme1 breaks like any other required id; when it is found, its view is
            // handed on to the nested bind below.
            id = R.id.itme1;
            View firstItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (firstItemRoot == null) {
                break missingId;
            }
            // The nested bind runs right after its root is found, so an item whose own children
            // are incomplete fails here, before itme2 is searched; whatever
            // ItemFirstRechargeItemBinding.bind throws is not caught in this method.
            ItemFirstRechargeItemBinding firstItem = ItemFirstRechargeItemBinding.bind(firstItemRoot);

            id = R.id.itme2;
            View secondItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (secondItemRoot == null) {
                break missingId;
            }
            ItemFirstRechargeItemBinding secondItem = ItemFirstRechargeItemBinding.bind(secondItemRoot);

            id = R.id.itme3;
            View thirdItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (thirdItemRoot == null) {
                break missingId;
            }
            ItemFirstRechargeItemBinding thirdItem = ItemFirstRechargeItemBinding.bind(thirdItemRoot);

            // itemContainer is found by the ll id and checked after all three items, so a missing
            // ll is reported only when every item bound.
            id = R.id.ll;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentRewardBinding((FrameLayout) rootView, divider, titleText, firstItem, secondItem, thirdItem, itemContainer);
        }
        // id holds the first missing child of this layout; failures inside the nested item binds
        // never reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
