/*
 * Binds the fragment_rocket_reward_dialog layout. inflate builds the tree, may add it to a parent,
 * and passes the root to bind. bind resolves ten required children in a fixed order and constructs
 * the binding. Six of those children are item roots that bind hands to
 * RocketRewardDialogItemBinding.bind, so each item is exposed as a nested binding rather than a
 * raw view. Each nested binding is stored under two field names that hold the same object. The
 * root must be a ConstraintLayout, and it is what getRoot returns.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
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

public final class FragmentRocketRewardDialogBinding implements ViewBinding {
  /**
   * item1 through item6 are filled from the same constructor arguments as rocketItem1 through
   * rocketItem6, so itemN == rocketItemN for every N and either name reaches the same nested
   * binding.
   */
  @NonNull
  public final RocketRewardDialogItemBinding item1;

  @NonNull
  public final RocketRewardDialogItemBinding item2;

  @NonNull
  public final RocketRewardDialogItemBinding item3;

  @NonNull
  public final RocketRewardDialogItemBinding item4;

  @NonNull
  public final RocketRewardDialogItemBinding item5;

  @NonNull
  public final RocketRewardDialogItemBinding item6;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem1;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem2;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem3;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem4;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem5;
    @NonNull
    public final com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding rocketItem6;
    @NonNull
    public final AppCompatImageView topImage;
    @NonNull
    public final AppCompatImageView bottomImage;
    @NonNull
    public final TextView titleText;

    /**
     * Takes the root and the ten resolved children in exactly the order bind passes them. Each of
     * the six RocketRewardDialogItemBinding arguments is assigned to two fields.
     */
    public FragmentRocketRewardDialogBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull ConstraintLayout contentLayout, @NonNull
                                                      RocketRewardDialogItemBinding rocketItem1,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem2,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem3,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem4,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem5,
                                              @NonNull
                                                      RocketRewardDialogItemBinding rocketItem6,
                                              @NonNull AppCompatImageView topImage,
                                              @NonNull AppCompatImageView bottomImage,
                                              @NonNull TextView titleText) {
    this.item1 = rocketItem1;
    this.item2 = rocketItem2;
    this.item3 = rocketItem3;
    this.item4 = rocketItem4;
    this.item5 = rocketItem5;
    this.item6 = rocketItem6;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.rocketItem1 = rocketItem1;
        this.rocketItem2 = rocketItem2;
        this.rocketItem3 = rocketItem3;
        this.rocketItem4 = rocketItem4;
        this.rocketItem5 = rocketItem5;
        this.rocketItem6 = rocketItem6;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end TraceLog calls around the read of rootLayout are paired in equal
        // number with the same method name and class path.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding");
return constraintLayout;
    }

    @NonNull
    public static FragmentRocketRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRocketRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root and not the
        // parent. A non-null parent only supplies layout params during inflation.
        View root = inflater.inflate(R.layout.fragment_rocket_reward_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here. Because
            // addView runs before bind, a view that then fails to bind stays attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRocketRewardDialogBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups run in the order below, and each stores its id before searching. The
        // first null breaks out with id still holding that view's id, and later ids are never
        // searched. For example, a layout missing item4 fails naming item4 even if iv_bg is also
        // absent.
        missingId: {
            id = R.id.cl_bg;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.item1;
            // Item roots are fetched as plain View and wrapped on the next line. The null check
            // runs first so the nested bind is never handed null.
            View rocketItem1Root = ViewBindings.findChildViewById(rootView, id);
            if (rocketItem1Root == null) {
                break missingId;
            }
            // The nested bind receives only the item's root view. Any exception it throws is not
            // caught here and propagates out of this bind.
            RocketRewardDialogItemBinding rocketItem1 = RocketRewardDialogItemBinding.bind(rocketItem1Root);

            id = R.id.item2;
            View rocketItem2Root = ViewBindings.findChildViewById(rootView, id);
            if (rocketItem2Root == null) {
                break missingId;
            }
            RocketRewardDialogItemBinding rocketItem2 = RocketRewardDialogItemBinding.bind(rocketItem2Root);

            id = R.id.item3;
            View rocketItem3Root = ViewBindings.findChildViewById(rootView, id);
            if (rocketItem3Root == null) {
                break missingId;
            }
            RocketRewardDialogItemBinding rocketItem3 = RocketRewardDialogItemBinding.bind(rocketItem3Root);

            id = R.id.item4;
            View rocketItem4Root = ViewBindings.findChildViewById(rootView, id);
            if (rocketItem4Root == null) {
                break missingId;
            }
            RocketRewardDialogItemBinding rocketItem4 = RocketRewardDialogItemBinding.bind(rocketItem4Root);

            id = R.id.item5;
            View rocketItem5Root = ViewBindings.findChildViewById(rootView, id);
            if (rocketItem5Root == null) {
                break missingId;
            }
            RocketRewardDialogItemBinding rocketItem5 = RocketRewardDialogItemBinding.bind(rocketItem5Root);

            id = R.id.item6;
            View rocketItem6Root = ViewBindings.findChildViewById(rootView, id);
            if (rocketItem6Root == null) {
                break missingId;
            }
            RocketRewardDialogItemBinding rocketItem6 = RocketRewardDialogItemBinding.bind(rocketItem6Root);

            // topImage comes from iv_bg, bottomImage from iv_close and titleText from tvOk. Field
            // names and ids differ, so match them through these lookups when editing the layout.
            id = R.id.iv_bg;
            AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all ten children were found.
            return new FragmentRocketRewardDialogBinding((ConstraintLayout) rootView, contentLayout, rocketItem1, rocketItem2, rocketItem3, rocketItem4, rocketItem5, rocketItem6, topImage, bottomImage, titleText);
        }
        // Reached only through a break. getResourceName converts the failing int id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
