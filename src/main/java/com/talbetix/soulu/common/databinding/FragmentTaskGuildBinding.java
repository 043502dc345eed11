/*
 * Binds the fragment_task_guild layout. inflate creates the tree, may add it to a parent, and
 * passes the root to bind. bind resolves twenty-three required children and builds the binding.
 * Most children come in five groups of four numbered ids: iv_checked, iv_icon, task, tv_name and
 * tv_num. The fields are numbered in one running sequence across groups, so a field's number often
 * differs from its id's suffix. One more view, btnAction, is not resolved in bind but looked up by
 * the constructor itself. getRoot returns the ConstraintLayout root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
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

public final class FragmentTaskGuildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage1;
    @NonNull
    public final ImageView iconImage2;
    @NonNull
    public final ImageView iconImage3;
    @NonNull
    public final ImageView iconImage4;
    @NonNull
    public final ImageView iconImage5;
    @NonNull
    public final ImageView iconImage6;
    @NonNull
    public final ImageView iconImage7;
    @NonNull
    public final ImageView iconImage8;
    @NonNull
    public final ConstraintLayout taskLayout1;
    @NonNull
    public final ConstraintLayout taskLayout2;
    @NonNull
    public final ConstraintLayout taskLayout3;
    @NonNull
    public final ConstraintLayout taskLayout4;
    @NonNull
    public final TextView taskText1;
    @NonNull
    public final TextView taskText2;
    @NonNull
    public final TextView taskText3;
    @NonNull
    public final TextView taskText4;
    @NonNull
    public final TextView taskText5;
    @NonNull
    public final TextView taskText6;
    @NonNull
    public final TextView taskText7;
    @NonNull
    public final TextView taskText8;
    @NonNull
    public final TextView taskText9;

    @NonNull
    public final TextView btnAction;

    /**
     * Parameter order must match bind's argument list exactly. Many neighbouring parameters share
     * a type, so a swap would still compile but attach fields to the wrong views.
     */
    public FragmentTaskGuildBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull TextView titleText,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull ImageView iconImage1,
                                     @NonNull ImageView iconImage2,
                                     @NonNull ImageView iconImage3,
                                     @NonNull ImageView iconImage4,
                                     @NonNull ImageView iconImage5,
                                     @NonNull ImageView iconImage6,
                                     @NonNull ImageView iconImage7,
                                     @NonNull ImageView iconImage8,
                                     @NonNull ConstraintLayout taskLayout1,
                                     @NonNull ConstraintLayout taskLayout2,
                                     @NonNull ConstraintLayout taskLayout3,
                                     @NonNull ConstraintLayout taskLayout4,
                                     @NonNull TextView taskText1,
                                     @NonNull TextView taskText2,
                                     @NonNull TextView taskText3,
                                     @NonNull TextView taskText4,
                                     @NonNull TextView taskText5,
                                     @NonNull TextView taskText6,
                                     @NonNull TextView taskText7,
                                     @NonNull TextView taskText8,
                                     @NonNull TextView taskText9) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.iconImage7 = iconImage7;
        this.iconImage8 = iconImage8;
        this.taskLayout1 = taskLayout1;
        this.taskLayout2 = taskLayout2;
        this.taskLayout3 = taskLayout3;
        this.taskLayout4 = taskLayout4;
        this.taskText1 = taskText1;
        this.taskText2 = taskText2;
        this.taskText3 = taskText3;
        this.taskText4 = taskText4;
        this.taskText5 = taskText5;
        this.taskText6 = taskText6;
        this.taskText7 = taskText7;
        this.taskText8 = taskText8;
        this.taskText9 = taskText9;
        // btn_action is looked up here rather than in bind, so its absence never makes bind throw.
        // In that case the field holds whatever findChildViewById returns, which is null when no
        // descendant of rootLayout carries that id.
        this.btnAction = ViewBindings.findChildViewById(rootLayout, R.id.btn_action);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end TraceLog calls are paired in equal number with identical arguments around
        // the read of rootLayout.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding");
return constraintLayout;
    }

    @NonNull
    public static FragmentTaskGuildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskGuildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that bind gets the layout's own root; attaching to
        // parent happens separately below.
        View root = inflater.inflate(R.layout.fragment_task_guild, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise
            // NullPointerException. The view is attached before bind runs, so it stays attached if
            // bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaskGuildBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, and the first null breaks out of this labeled
        // block. id then names the first missing view in the order below, and no later view is
        // searched.
        missingId: {
            // titleText is the view with id btn, and the view with id tv_title is stored as
            // taskText9 at the end. Trace a field through these lookups rather than by its name.
            id = R.id.btn;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // iconImage1 to iconImage4 are iv_checked to iv_checked4. iconImage5 to iconImage8
            // continue with iv_icon to iv_icon4, so iconImageN for N above 4 uses iv_icon with
            // suffix N−4, where 1 is written as no suffix. For example, iconImage6 is iv_icon2.
            id = R.id.iv_checked;
            ImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage1 == null) {
                break missingId;
            }

            id = R.id.iv_checked2;
            ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage2 == null) {
                break missingId;
            }

            id = R.id.iv_checked3;
            ImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage3 == null) {
                break missingId;
            }

            id = R.id.iv_checked4;
            ImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage4 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconImage5 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage5 == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            ImageView iconImage6 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage6 == null) {
                break missingId;
            }

            id = R.id.iv_icon3;
            ImageView iconImage7 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage7 == null) {
                break missingId;
            }

            id = R.id.iv_icon4;
            ImageView iconImage8 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage8 == null) {
                break missingId;
            }

            // taskLayout1 to taskLayout4 map directly onto task1 to task4, the only group where
            // field number and id suffix always agree.
            id = R.id.task1;
            ConstraintLayout taskLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (taskLayout1 == null) {
                break missingId;
            }

            id = R.id.task2;
            ConstraintLayout taskLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (taskLayout2 == null) {
                break missingId;
            }

            id = R.id.task3;
            ConstraintLayout taskLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (taskLayout3 == null) {
                break missingId;
            }

            id = R.id.task4;
            ConstraintLayout taskLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (taskLayout4 == null) {
                break missingId;
            }

            // taskText1 to taskText4 are tv_name to tv_name4, and taskText5 to taskText8 are
            // tv_num to tv_num4. For example, taskText7 is tv_num3.
            id = R.id.tv_name;
            TextView taskText1 = ViewBindings.findChildViewById(rootView, id);
            if (taskText1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView taskText2 = ViewBindings.findChildViewById(rootView, id);
            if (taskText2 == null) {
                break missingId;
            }

            id = R.id.tv_name3;
            TextView taskText3 = ViewBindings.findChildViewById(rootView, id);
            if (taskText3 == null) {
                break missingId;
            }

            id = R.id.tv_name4;
            TextView taskText4 = ViewBindings.findChildViewById(rootView, id);
            if (taskText4 == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView taskText5 = ViewBindings.findChildViewById(rootView, id);
            if (taskText5 == null) {
                break missingId;
            }

            id = R.id.tv_num2;
            TextView taskText6 = ViewBindings.findChildViewById(rootView, id);
            if (taskText6 == null) {
                break missingId;
            }

            id = R.id.tv_num3;
            TextView taskText7 = ViewBindings.findChildViewById(rootView, id);
            if (taskText7 == null) {
                break missingId;
            }

            id = R.id.tv_num4;
            TextView taskText8 = ViewBindings.findChildViewById(rootView, id);
            if (taskText8 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView taskText9 = ViewBindings.findChildViewById(rootView, id);
            if (taskText9 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after all twenty-three lookups succeed; a root
            // of another type throws ClassCastException here.
            return new FragmentTaskGuildBinding((ConstraintLayout) rootView, titleText, contentLayout, iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, iconImage7, iconImage8, taskLayout1, taskLayout2, taskLayout3, taskLayout4, taskText1, taskText2, taskText3, taskText4, taskText5, taskText6, taskText7, taskText8, taskText9);
        }
        // Reached only through a break. The failing int id is turned into its package:type/entry
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
