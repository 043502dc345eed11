/*
 * Keeps typed references to the views of the dialog_task_notify_boy_item layout, whose root is a
 * LinearLayout. bind checks for three child views, iv_gift_ic, tv_count and tv_day, and keeps the
 * first two; inflate builds the tree and passes it to bind, and DialogTaskNotifyBoyBinding calls
 * bind on each of its four included items.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.BgTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DialogTaskNotifyBoyItemBinding implements ViewBinding {
  /**
   * Same AppCompatImageView as iconImage; countText has no second name.
   */
  @NonNull
  public final AppCompatImageView ivGiftIc;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final BgTextView countText;

    public DialogTaskNotifyBoyItemBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull AppCompatImageView iconImage,
                                          @NonNull BgTextView countText) {
    this.ivGiftIc = iconImage;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested trace pairs under getRoot surround the read of the root field.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyItemBinding");
        LinearLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyItemBinding");
        return root;
    }

    @NonNull
    public static DialogTaskNotifyBoyItemBinding bind(@NonNull View view) {
        // The bind trace is opened here and closed on both the success path and the failure path,
        // before the return or the throw.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyItemBinding");
        // id is reassigned before each lookup, so when a nested check fails it holds the id of the
        // first missing view.
        int id = R.id.iv_gift_ic;
        // The explicit casts throw ClassCastException if a view with this id has another type.
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = R.id.tv_count;
            BgTextView countText = (BgTextView) ViewBindings.findChildViewById(view, id);
            if (countText != null) {
                // A view with id tv_day must also be present, or binding fails with its id in the
                // message.
                id = R.id.tv_day;
                AppCompatTextView dayText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (dayText != null) {
                    // The given view must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    DialogTaskNotifyBoyItemBinding binding = new DialogTaskNotifyBoyItemBinding((LinearLayout) view,
                            iconImage, countText);
                    TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyItemBinding");
                    return binding;
                }
            }
        }
        // The exception is built before endTrace runs, so the trace is closed even though the
        // method then throws.
        NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogTaskNotifyBoyItemBinding");
        throw localNullPointerException;
    }

    @NonNull
    public static DialogTaskNotifyBoyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskNotifyBoyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params, and the add
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_task_notify_boy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
