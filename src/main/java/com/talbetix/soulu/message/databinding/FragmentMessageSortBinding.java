/*
 * Binds the fragment_message_sort layout, a LinearLayout root with five rows plus two spacer
 * views. Each row has a container ConstraintLayout, an icon, a done-marker image and a title.
 * inflate inflates the layout and forwards its root to bind, which looks up all 22 children in a
 * fixed order and throws a NullPointerException naming the first missing ID. Only when every
 * lookup succeeds does it construct the binding, whose final fields keep those references. The
 * ordinal field names follow the row order intimacy, miss_call, no_reply, online, time.
 */
package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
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

public final class FragmentMessageSortBinding implements ViewBinding {

    /**
     * bind casts the incoming root to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.view_space_bottom. It is typed as plain View, so any view class with that
     * ID satisfies bind.
     */
    @NonNull
    public final View firstView;

    /**
     * Found under R.id.view_space_top.
     */
    @NonNull
    public final View secondView;

    /**
     * Row container under R.id.cl_online, the fourth row.
     */
    @NonNull
    public final ConstraintLayout fourthLayout;

    /**
     * Row container under R.id.cl_time, the fifth row.
     */
    @NonNull
    public final ConstraintLayout fifthLayout;

    /**
     * Found under R.id.iv_icon_intimacy. The first to fifth image views are the iv_icon_* views of
     * the five rows, in row order.
     */
    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final AppCompatImageView thirdImageView;

    @NonNull
    public final AppCompatImageView fourthImageView;

    @NonNull
    public final AppCompatImageView fifthImageView;

    /**
     * Found under R.id.iv_sort_done_intimacy. The sixth to tenth image views are the
     * iv_sort_done_* views in the same row order, so row n's done marker is image view n+5; for
     * example, online (row 4) is ninthImageView.
     */
    @NonNull
    public final AppCompatImageView sixthImageView;

    @NonNull
    public final AppCompatImageView seventhImageView;

    @NonNull
    public final AppCompatImageView eighthImageView;

    @NonNull
    public final AppCompatImageView ninthImageView;

    @NonNull
    public final AppCompatImageView tenthImageView;

    /**
     * Found under R.id.tv_title_intimacy. The first to fifth text views are the row titles, in row
     * order.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    /**
     * Row container under R.id.cl_miss_call.
     */
    @NonNull
    public final ConstraintLayout secondLayout;

    /**
     * Row container under R.id.cl_no_reply.
     */
    @NonNull
    public final ConstraintLayout thirdLayout;

    /**
     * Row container under R.id.cl_intimacy.
     */
    @NonNull
    public final ConstraintLayout firstLayout;

    /**
     * Takes 23 parameters: the root, then five layouts, ten image views, five text views and two
     * views, all in bind's lookup order. Neighbours share types, so a swapped argument still
     * compiles and binds the wrong view.
     */
    public FragmentMessageSortBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout, @NonNull ConstraintLayout fifthLayout, @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView, @NonNull AppCompatImageView fourthImageView, @NonNull AppCompatImageView fifthImageView, @NonNull AppCompatImageView sixthImageView, @NonNull AppCompatImageView seventhImageView, @NonNull AppCompatImageView eighthImageView, @NonNull AppCompatImageView ninthImageView, @NonNull AppCompatImageView tenthImageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull View firstView, @NonNull View secondView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.eighthImageView = eighthImageView;
        this.ninthImageView = ninthImageView;
        this.tenthImageView = tenthImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentMessageSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if any, only provides layout params during inflation. A true attachToParent
        // attaches through addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_message_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageSortBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        missingId: {
            // Lookups run layouts, icons, done markers, titles, spacers, each group in row order.
            // The error therefore names the earliest missing view in that sequence, for example
            // cl_time before iv_icon_intimacy.
            id = R.id.cl_intimacy;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.cl_miss_call;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.cl_no_reply;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.cl_online;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.cl_time;
            ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.iv_icon_intimacy;
            AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.iv_icon_miss_call;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.iv_icon_no_reply;
            AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.iv_icon_online;
            AppCompatImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
            if (fourthImageView == null) {
                break missingId;
            }

            id = R.id.iv_icon_time;
            AppCompatImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
            if (fifthImageView == null) {
                break missingId;
            }

            // From here on, the image views are the done markers, stored as sixth to tenth.
            id = R.id.iv_sort_done_intimacy;
            AppCompatImageView sixthImageView = ViewBindings.findChildViewById(rootView, id);
            if (sixthImageView == null) {
                break missingId;
            }

            id = R.id.iv_sort_done_miss_call;
            AppCompatImageView seventhImageView = ViewBindings.findChildViewById(rootView, id);
            if (seventhImageView == null) {
                break missingId;
            }

            id = R.id.iv_sort_done_no_reply;
            AppCompatImageView eighthImageView = ViewBindings.findChildViewById(rootView, id);
            if (eighthImageView == null) {
                break missingId;
            }

            id = R.id.iv_sort_done_online;
            AppCompatImageView ninthImageView = ViewBindings.findChildViewById(rootView, id);
            if (ninthImageView == null) {
                break missingId;
            }

            id = R.id.iv_sort_done_time;
            AppCompatImageView tenthImageView = ViewBindings.findChildViewById(rootView, id);
            if (tenthImageView == null) {
                break missingId;
            }

            id = R.id.tv_title_intimacy;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.tv_title_miss_call;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.tv_title_no_reply;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.tv_title_online;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.tv_title_time;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            // The spacers come last: firstView gets the bottom spacer and secondView the top one.
            id = R.id.view_space_bottom;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.view_space_top;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            // The cast happens only after all 22 lookups succeed. A root of another type throws
            // ClassCastException.
            return new FragmentMessageSortBinding((LinearLayout) rootView, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, firstImageView, secondImageView, thirdImageView, fourthImageView, fifthImageView, sixthImageView, seventhImageView, eighthImageView, ninthImageView, tenthImageView, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, firstView, secondView);
        }
        // getResourceName gives the full package:type/entry name, so a missing tv_title_time is
        // reported under its qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
