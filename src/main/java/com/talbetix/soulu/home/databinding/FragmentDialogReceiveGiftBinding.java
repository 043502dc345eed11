/*
 * Gives typed access to the gift receipt dialog layout. The layout has eighteen required views,
 * including two EffectsHeaderView headers, three inner ConstraintLayouts, and an included age
 * layout wrapped in UserItemAgeCommonBinding. inflate creates the tree and calls bind, which
 * resolves the ids in alphabetical order, from button through user_age. bind throws at the first
 * id that is missing. The included layout comes last, so its nested binding is built only after
 * every other view has been found. Most field names differ from their ids, and the assignments in
 * bind show which view each field holds.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogReceiveGiftBinding implements ViewBinding {

    /**
     * Built by UserItemAgeCommonBinding.bind from the view with id user_age.
     */
    @NonNull
    public final UserItemAgeCommonBinding ageInfo;

    /**
     * Filled from id close.
     */
    @NonNull
    public final ImageView avatarImage1;

    /**
     * Filled from id no_gift_layout.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Filled from id iv_level.
     */
    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Filled from id gift_title.
     */
    @NonNull
    public final TextView countText1;

    /**
     * Filled from id icon_title.
     */
    @NonNull
    public final TextView countText2;

    /**
     * Filled from id gift_head_image.
     */
    @NonNull
    public final EffectsHeaderView headerView1;

    /**
     * Filled from id no_gift_header.
     */
    @NonNull
    public final EffectsHeaderView headerView2;

    /**
     * Filled from id get_gift_layout.
     */
    @NonNull
    public final ConstraintLayout giftLayout1;

    /**
     * Filled from id gift_image_layout.
     */
    @NonNull
    public final ConstraintLayout giftLayout2;

    /**
     * Filled from id icon_image_layout.
     */
    @NonNull
    public final ConstraintLayout giftLayout3;

    /**
     * Filled from id gift_image.
     */
    @NonNull
    public final ImageView giftImage1;

    /**
     * Filled from id icon_image.
     */
    @NonNull
    public final ImageView giftImage2;

    /**
     * Filled from id gift_head_name.
     */
    @NonNull
    public final TextView nameText1;

    /**
     * Filled from id gift_num.
     */
    @NonNull
    public final TextView nameText2;

    /**
     * Filled from id icon_num.
     */
    @NonNull
    public final TextView nameText3;

    /**
     * Filled from id no_gift_head_name.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from id button.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The arguments follow bind's lookup order, ending with the nested age binding, so call sites
     * must keep that positional order.
     */
    public FragmentDialogReceiveGiftBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull ImageView avatarImage1, @NonNull ConstraintLayout giftLayout1, @NonNull EffectsHeaderView headerView1, @NonNull TextView nameText1, @NonNull ImageView giftImage1, @NonNull ConstraintLayout giftLayout2, @NonNull TextView nameText2, @NonNull TextView countText1, @NonNull ImageView giftImage2, @NonNull ConstraintLayout giftLayout3, @NonNull TextView nameText3, @NonNull TextView countText2, @NonNull AppCompatImageView closeImage, @NonNull TextView messageText, @NonNull EffectsHeaderView headerView2, @NonNull ConstraintLayout bottomLayout, @NonNull UserItemAgeCommonBinding ageInfo) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.avatarImage1 = avatarImage1;
        this.giftLayout1 = giftLayout1;
        this.headerView1 = headerView1;
        this.nameText1 = nameText1;
        this.giftImage1 = giftImage1;
        this.giftLayout2 = giftLayout2;
        this.nameText2 = nameText2;
        this.countText1 = countText1;
        this.giftImage2 = giftImage2;
        this.giftLayout3 = giftLayout3;
        this.nameText3 = nameText3;
        this.countText2 = countText2;
        this.closeImage = closeImage;
        this.messageText = messageText;
        this.headerView2 = headerView2;
        this.bottomLayout = bottomLayout;
        this.ageInfo = ageInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root between two nested begin/end trace pairs with the same label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentDialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params here; attaching is decided by the flag.
        View root = inflater.inflate(R.layout.fragment_dialog_receive_gift, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogReceiveGiftBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup, so the break names the earliest absent view; if
        // gift_num and user_age are both missing, only gift_num is reported and the nested age
        // binding is never built.
        missingId: {
            id = R.id.button;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView avatarImage1 = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage1 == null) {
                break missingId;
            }

            id = R.id.get_gift_layout;
            ConstraintLayout giftLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout1 == null) {
                break missingId;
            }

            id = R.id.gift_head_image;
            // The result is cast to EffectsHeaderView on assignment, so a view of another class
            // under gift_head_image throws ClassCastException.
            EffectsHeaderView headerView1 = ViewBindings.findChildViewById(rootView, id);
            if (headerView1 == null) {
                break missingId;
            }

            id = R.id.gift_head_name;
            TextView nameText1 = ViewBindings.findChildViewById(rootView, id);
            if (nameText1 == null) {
                break missingId;
            }

            id = R.id.gift_image;
            ImageView giftImage1 = ViewBindings.findChildViewById(rootView, id);
            if (giftImage1 == null) {
                break missingId;
            }

            id = R.id.gift_image_layout;
            ConstraintLayout giftLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout2 == null) {
                break missingId;
            }

            id = R.id.gift_num;
            TextView nameText2 = ViewBindings.findChildViewById(rootView, id);
            if (nameText2 == null) {
                break missingId;
            }

            id = R.id.gift_title;
            TextView countText1 = ViewBindings.findChildViewById(rootView, id);
            if (countText1 == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView giftImage2 = ViewBindings.findChildViewById(rootView, id);
            if (giftImage2 == null) {
                break missingId;
            }

            id = R.id.icon_image_layout;
            ConstraintLayout giftLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout3 == null) {
                break missingId;
            }

            id = R.id.icon_num;
            TextView nameText3 = ViewBindings.findChildViewById(rootView, id);
            if (nameText3 == null) {
                break missingId;
            }

            id = R.id.icon_title;
            TextView countText2 = ViewBindings.findChildViewById(rootView, id);
            if (countText2 == null) {
                break missingId;
            }

            id = R.id.iv_level;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.no_gift_head_name;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.no_gift_header;
            EffectsHeaderView headerView2 = ViewBindings.findChildViewById(rootView, id);
            if (headerView2 == null) {
                break missingId;
            }

            id = R.id.no_gift_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.user_age;
            // The included layout's root is fetched as a plain View so that its own binding can
            // resolve the children.
            View ageInfoRoot = ViewBindings.findChildViewById(rootView, id);
            if (ageInfoRoot == null) {
                break missingId;
            }
            // Exceptions from this nested bind are not caught and bypass the message below.
            UserItemAgeCommonBinding ageInfo = UserItemAgeCommonBinding.bind(ageInfoRoot);

            // Reached only when all lookups and the nested bind succeeded; the root must be a
            // ConstraintLayout.
            return new FragmentDialogReceiveGiftBinding((ConstraintLayout) rootView, titleText, avatarImage1, giftLayout1, headerView1, nameText1, giftImage1, giftLayout2, nameText2, countText1, giftImage2, giftLayout3, nameText3, countText2, closeImage, messageText, headerView2, bottomLayout, ageInfo);
        }
        // Resolves the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
