/*
 * Binds the bottom_dialog_message_filter layout under a ConstraintLayout root. That layout holds
 * eight FilterSettingView rows, two check images, three dividers, two LinearLayoutCompat
 * containers, a back icon and a hint text. inflate creates the view tree and passes its root to
 * bind. bind resolves seventeen IDs in a fixed order inside a labelled block and calls the
 * constructor only after every lookup succeeds. The field names differ from the IDs they hold, so
 * the lookups in bind are the reference for which view each field refers to.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.widget.FilterSettingView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BottomDialogMessageFilterBinding implements ViewBinding {

    /**
     * Holds the view with ID ll_block; containerRight holds ll_filter.
     */
    @NonNull
    public final LinearLayoutCompat containerLeft;

    @NonNull
    public final LinearLayoutCompat containerRight;

    /**
     * The three divider fields map to IDs as follows: dividerTop is divider, dividerMiddle is
     * line_block, and dividerBottom is line_filter.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerTop;

    /**
     * The eight FilterSettingView fields are numbered by lookup order. First to fourth are
     * block_enter_room, block_expression, block_free_gift and block_system_notify. Fifth to eighth
     * are filter_at_me, filter_fans, filter_follow_me and filter_vip.
     */
    @NonNull
    public final FilterSettingView filterSettingEighth;

    @NonNull
    public final FilterSettingView filterSettingFifth;

    @NonNull
    public final FilterSettingView filterSettingFirst;

    @NonNull
    public final FilterSettingView filterSettingFourth;

    @NonNull
    public final FilterSettingView filterSettingSecond;

    @NonNull
    public final FilterSettingView filterSettingSeventh;

    @NonNull
    public final FilterSettingView filterSettingSixth;

    @NonNull
    public final FilterSettingView filterSettingThird;

    /**
     * Bound to the ID back.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Bound to check_block; imageTwo is bound to check_filter.
     */
    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to tv_hint_msg.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Takes eighteen parameters, eight of them FilterSettingView, so the compiler cannot catch two
     * rows passed in swapped positions. When a view is added, keep this signature and the argument
     * list in bind in the same order.
     */
    public BottomDialogMessageFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull FilterSettingView filterSettingFirst, @NonNull FilterSettingView filterSettingSecond, @NonNull FilterSettingView filterSettingThird, @NonNull FilterSettingView filterSettingFourth, 
    @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull View dividerTop, @NonNull FilterSettingView filterSettingFifth, @NonNull FilterSettingView filterSettingSixth, @NonNull FilterSettingView filterSettingSeventh, @NonNull FilterSettingView filterSettingEighth, 
    @NonNull View dividerMiddle, @NonNull View dividerBottom, @NonNull LinearLayoutCompat containerLeft, @NonNull LinearLayoutCompat containerRight, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.filterSettingFirst = filterSettingFirst;
        this.filterSettingSecond = filterSettingSecond;
        this.filterSettingThird = filterSettingThird;
        this.filterSettingFourth = filterSettingFourth;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.dividerTop = dividerTop;
        this.filterSettingFifth = filterSettingFifth;
        this.filterSettingSixth = filterSettingSixth;
        this.filterSettingSeventh = filterSettingSeventh;
        this.filterSettingEighth = filterSettingEighth;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument, which is the same object
        // inflate created.
        return this.rootView;
    }

    @NonNull
    public static BottomDialogMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root is detached and its layout_
        // attributes are not applied yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. A non-null parent still supplies the layout params that the
        // root's layout_ attributes produce.
        View root = inflater.inflate(R.layout.bottom_dialog_message_filter, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so a layout that lacks one of the IDs makes
        // inflate throw as well.
        return bind(root);
    }

    @NonNull
    public static BottomDialogMessageFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            // findChildViewById searches the root's descendants, so an ID placed on the root
            // itself is not matched.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.block_enter_room;
            FilterSettingView filterSettingFirst = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingFirst == null) {
                break missingId;
            }

            id = R.id.block_expression;
            FilterSettingView filterSettingSecond = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingSecond == null) {
                break missingId;
            }

            id = R.id.block_free_gift;
            FilterSettingView filterSettingThird = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingThird == null) {
                break missingId;
            }

            id = R.id.block_system_notify;
            FilterSettingView filterSettingFourth = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingFourth == null) {
                break missingId;
            }

            // The two check images are looked up between the fourth and fifth filter rows. Lookup
            // order follows the IDs, not the numbering of the fields.
            id = R.id.check_block;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.check_filter;
            AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.divider;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.filter_at_me;
            FilterSettingView filterSettingFifth = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingFifth == null) {
                break missingId;
            }

            id = R.id.filter_fans;
            FilterSettingView filterSettingSixth = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingSixth == null) {
                break missingId;
            }

            id = R.id.filter_follow_me;
            FilterSettingView filterSettingSeventh = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingSeventh == null) {
                break missingId;
            }

            id = R.id.filter_vip;
            FilterSettingView filterSettingEighth = ViewBindings.findChildViewById(rootView, id);
            if (filterSettingEighth == null) {
                break missingId;
            }

            id = R.id.line_block;
            View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (dividerMiddle == null) {
                break missingId;
            }

            id = R.id.line_filter;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.ll_block;
            LinearLayoutCompat containerLeft = ViewBindings.findChildViewById(rootView, id);
            if (containerLeft == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayoutCompat containerRight = ViewBindings.findChildViewById(rootView, id);
            if (containerRight == null) {
                break missingId;
            }

            id = R.id.tv_hint_msg;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is made only after all lookups pass. A root of another
            // type therefore fails with ClassCastException rather than the missing-view message.
            return new BottomDialogMessageFilterBinding((ConstraintLayout) rootView, icon, filterSettingFirst, filterSettingSecond, filterSettingThird, filterSettingFourth, imageOne, imageTwo, dividerTop, filterSettingFifth, filterSettingSixth, filterSettingSeventh, filterSettingEighth, dividerMiddle, dividerBottom, containerLeft, containerRight, titleText);
        }
        // For example, if filter_fans is absent, the block exits with id equal to the filter_fans
        // ID and the message ends with that resource's full name. The views after it are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
