/*
 * Keeps typed references to the views of the dialog_task_notify_boy layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind, which looks up eighteen child
 * views by id in a fixed order and builds the instance, or throws on the first one missing. Four
 * of those children are included item layouts; bind wraps each in its own
 * DialogTaskNotifyBoyItemBinding, so a missing view inside an item surfaces from that class's bind
 * instead. Sixteen fields are second names for objects also held under another field.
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

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.BgTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * All fields are final; alias fields and primary fields are filled from the same constructor
 * arguments, so each pair always refers to one object.
 */
public final class DialogTaskNotifyBoyBinding implements ViewBinding {
  /**
   * Same object as contentLayout, and groupOpen below is the same object as bottomLayout.
   */
  @NonNull
  public final ConstraintLayout groupClose;

  @NonNull
  public final ConstraintLayout groupOpen;

  /**
   * item1 to item4 are the same nested bindings as itemOne to itemFour; each wraps one included
   * item layout.
   */
  @NonNull
  public final DialogTaskNotifyBoyItemBinding item1;

  @NonNull
  public final DialogTaskNotifyBoyItemBinding item2;

  @NonNull
  public final DialogTaskNotifyBoyItemBinding item3;

  @NonNull
  public final DialogTaskNotifyBoyItemBinding item4;

  /**
   * Same object as imageOne, and ivOpenCoins matches imageTwo; llTask and llTask1 match layoutOne
   * and layoutTwo, and svga matches svgaView.
   */
  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivOpenCoins;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTask1;

  @NonNull
  public final SvgaView svga;

  /**
   * Declaration order differs from assignment: tvCloseTitle is textTwo and tvCloseOpen is textOne.
   */
  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvCloseOpen;

  /**
   * tvTip is textFour and tvOpenNum is textThree, the reverse of their declaration order.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvOpenNum;

  /**
   * Same BgTextView as badgeText.
   */
  @NonNull
  public final BgTextView tvViewBag;


    /**
     * rootLayout, viewOne and viewTwo have no second field name.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Nested bindings for the four included item layouts, created by
     * DialogTaskNotifyBoyItemBinding.bind on each included root.
     */
    @NonNull
    public final DialogTaskNotifyBoyItemBinding itemOne;

    @NonNull
    public final DialogTaskNotifyBoyItemBinding itemTwo;

    @NonNull
    public final DialogTaskNotifyBoyItemBinding itemThree;

    @NonNull
    public final DialogTaskNotifyBoyItemBinding itemFour;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final SvgaView svgaView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final BgTextView badgeText;

    /**
     * Plain View fields, so any view type with these ids passes the lookup without a cast to a
     * narrower class.
     */
    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * Receives the root plus eighteen children already found by bind, and assigns the alias fields
     * before the primary ones.
     */
    public DialogTaskNotifyBoyBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull ConstraintLayout bottomLayout,
                                      @NonNull DialogTaskNotifyBoyItemBinding itemOne,
                                      @NonNull DialogTaskNotifyBoyItemBinding itemTwo,
                                      @NonNull DialogTaskNotifyBoyItemBinding itemThree,
                                      @NonNull DialogTaskNotifyBoyItemBinding itemFour,
                                      @NonNull ImageView imageOne,
                                      @NonNull ImageView imageTwo,
                                      @NonNull LinearLayout layoutOne,
                                      @NonNull LinearLayout layoutTwo,
                                      @NonNull SvgaView svgaView,
                                      @NonNull TextView textOne,
                                      @NonNull TextView textTwo,
                                      @NonNull TextView textThree,
                                      @NonNull TextView textFour,
                                      @NonNull BgTextView badgeText,
                                      @NonNull View viewOne,
                                      @NonNull View viewTwo) {
    this.groupClose = contentLayout;
    this.groupOpen = bottomLayout;
    this.item1 = itemOne;
    this.item2 = itemTwo;
    this.item3 = itemThree;
    this.item4 = itemFour;
    this.ivCloseBtn = imageOne;
    this.ivOpenCoins = imageTwo;
    this.llTask = layoutOne;
    this.llTask1 = layoutTwo;
    this.svga = svgaView;
    this.tvCloseOpen = textOne;
    this.tvCloseTitle = textTwo;
    this.tvOpenNum = textThree;
    this.tvTip = textFour;
    this.tvViewBag = badgeText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.svgaView = svgaView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.badgeText = badgeText;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root read is wrapped in two nested begin/end trace pairs labelled getRoot.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyBinding");
        return root;
    }

    @NonNull
    public static DialogTaskNotifyBoyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskNotifyBoyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; parent only provides layout params, and the add
        // below runs when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_task_notify_boy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskNotifyBoyBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it names the first view that was
        // absent; lookups run from content_layout through view_two as written.
        int id;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.item_one;
            // The included root is fetched as a plain View and then bound separately, so this null
            // check only covers the include itself, not its children.
            View itemOneRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemOneRoot == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException when iv_gift_ic, tv_count or
            // tv_day is missing in this item, and that exception leaves this method directly,
            // skipping the error path below; its message names the inner id, which does not say
            // which of the four items failed.
            DialogTaskNotifyBoyItemBinding itemOne = DialogTaskNotifyBoyItemBinding.bind(itemOneRoot);

            id = R.id.item_two;
            View itemTwoRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemTwoRoot == null) {
                break missingId;
            }
            // Items are bound one after another, so a failure in a later lookup such as image_one
            // discards the item bindings already built.
            DialogTaskNotifyBoyItemBinding itemTwo = DialogTaskNotifyBoyItemBinding.bind(itemTwoRoot);

            id = R.id.item_three;
            View itemThreeRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemThreeRoot == null) {
                break missingId;
            }
            DialogTaskNotifyBoyItemBinding itemThree = DialogTaskNotifyBoyItemBinding.bind(itemThreeRoot);

            id = R.id.item_four;
            View itemFourRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemFourRoot == null) {
                break missingId;
            }
            DialogTaskNotifyBoyItemBinding itemFour = DialogTaskNotifyBoyItemBinding.bind(itemFourRoot);

            id = R.id.image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_two;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.layout_one;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_two;
            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.text_one;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_two;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.text_three;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_four;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.badge_text;
            BgTextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every lookup succeeded.
            return new DialogTaskNotifyBoyBinding((ConstraintLayout) rootView, contentLayout, bottomLayout, itemOne, itemTwo, itemThree, itemFour, imageOne, imageTwo, layoutOne, layoutTwo, svgaView, textOne, textTwo, textThree, textFour, badgeText, viewOne, viewTwo);
        }
        // Resource name of the first missing id, carried by an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
