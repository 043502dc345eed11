/*
 * Binds the task_tomorrow_item layout: an AppCompatImageView iv_gift_ic stored as giftIcon, a
 * BgTextView tv_count stored as countText and an AppCompatTextView tv_day stored as dayText, under
 * a ConstraintLayout root. Both inflate overloads build the tree and pass its root to bind. bind
 * checks the three children in turn with nested ifs and throws when one is absent.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.BgTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TaskTomorrowItemBinding implements ViewBinding {

    @NonNull
    public final BgTextView countText;

    @NonNull
    public final AppCompatTextView dayText;

    @NonNull
    public final AppCompatImageView giftIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters come in lookup order (icon, count, day), which differs from the field declaration
     * order. Each is assigned to its field by name below.
     */
    public TaskTomorrowItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivGiftIc, @NonNull BgTextView tvCount, @NonNull AppCompatTextView tvDay) {
        this.rootLayout = rootLayout;
        this.giftIcon = ivGiftIc;
        this.countText = tvCount;
        this.dayText = tvDay;
    }

    @NonNull
    public static TaskTomorrowItemBinding bind(@NonNull View rootView) {
        // The bind trace span is closed on both paths: just before the return on success, and just
        // before the throw on failure.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/TaskTomorrowItemBinding");
        // i always holds the id of the most recent lookup, so when a nested check fails it names
        // the first missing view. For example, with iv_gift_ic present and tv_count absent, i is
        // R.id.tv_count.
        int i = R.id.iv_gift_ic;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatImageView != null) {
            i = R.id.tv_count;
            BgTextView bgTextView = (BgTextView) ViewBindings.findChildViewById(rootView, i);
            if (bgTextView != null) {
                i = R.id.tv_day;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    // Casting rootView throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    TaskTomorrowItemBinding taskTomorrowItemBinding = new TaskTomorrowItemBinding((ConstraintLayout) rootView, appCompatImageView, bgTextView, appCompatTextView);
                    TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/TaskTomorrowItemBinding");
                    return taskTomorrowItemBinding;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/TaskTomorrowItemBinding");
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two same-named spans nest here and close in reverse order before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskTomorrowItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskTomorrowItemBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskTomorrowItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskTomorrowItemBinding");
        return constraintLayout;
    }

    @NonNull
    public static TaskTomorrowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskTomorrowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. Only a true attachToParent adds the view, and that
        // path needs a non-null parent.
        View root = inflater.inflate(R.layout.task_tomorrow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
