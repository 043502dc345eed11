/*
 * Binds the item_call_record row: a LinearLayout root with avatar, name, age, time and call-record
 * views plus a call icon. bind walks nine IDs through nested null checks. It keeps six of the
 * found views in fields and only checks that call_record_ly, name_ly and red_dot exist. Any
 * missing view makes bind throw a NullPointerException with that ID's resource name. On both
 * paths, bind ends its trace before leaving, and inflate always finishes by calling bind.
 */
package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemCallRecordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final TextView callRecordTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final LightTextViewV2 nameTv;

    /**
     * Takes six child parameters. The three views that bind only checks are not passed and not
     * kept.
     */
    public ItemCallRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv, @NonNull CircleImageView avatarIv, @NonNull ImageView callIcon, @NonNull TextView callRecordTv, @NonNull LightTextViewV2 nameTv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.ageTv = ageTv;
        this.avatarIv = avatarIv;
        this.callIcon = callIcon;
        this.callRecordTv = callRecordTv;
        this.nameTv = nameTv;
        this.timeTv = timeTv;
    }

    @NonNull
    public static ItemCallRecordBinding bind(@NonNull View view) {
        // Opens a trace that both exits of this method close, one after construction and one
        // before the throw.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/message/databinding/ItemCallRecordBinding");
        // i tracks the ID of the current lookup, and each nesting level reassigns it before
        // searching. On failure it names that view; for example, a missing red_dot leaves i at
        // R.id.red_dot.
        int i = R.id.age_tv;
        TextView ageTv = (TextView) ViewBindings.findChildViewById(view, R.id.age_tv);
        if (ageTv != null) {
            i = R.id.avatar_iv;
            CircleImageView avatarIv = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar_iv);
            if (avatarIv != null) {
                i = R.id.call_icon;
                ImageView callIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.call_icon);
                if (callIcon != null) {
                    i = R.id.call_record_ly;
                    // call_record_ly must exist, but its reference is discarded after the null
                    // check; name_ly and red_dot below are handled the same way.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.call_record_ly)) != null) {
                        i = R.id.call_record_tv;
                        TextView callRecordTv = (TextView) ViewBindings.findChildViewById(view, R.id.call_record_tv);
                        if (callRecordTv != null) {
                            i = R.id.name_ly;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.name_ly)) != null) {
                                i = R.id.name_tv;
                                LightTextViewV2 nameTv = (LightTextViewV2) ViewBindings.findChildViewById(view, R.id.name_tv);
                                if (nameTv != null) {
                                    i = R.id.red_dot;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.red_dot)) != null) {
                                        i = R.id.time_tv;
                                        TextView timeTv = (TextView) ViewBindings.findChildViewById(view, R.id.time_tv);
                                        if (timeTv != null) {
                                            // The root is cast to LinearLayout only after all nine
                                            // lookups passed. A different root type throws
                                            // ClassCastException.
                                            ItemCallRecordBinding itemCallRecordBinding = new ItemCallRecordBinding((LinearLayout) view, ageTv, avatarIv, callIcon, callRecordTv, nameTv, timeTv);
                                            TraceLog.endTrace("bind", "com/talbetix/soulu/message/databinding/ItemCallRecordBinding");
                                            return itemCallRecordBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception is built first and the trace is ended before the throw, so the begin in
        // this method still gets its matching end.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        TraceLog.endTrace("bind", "com/talbetix/soulu/message/databinding/ItemCallRecordBinding");
        throw nullPointerException;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/ItemCallRecordBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/ItemCallRecordBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/ItemCallRecordBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/ItemCallRecordBinding");
        return this.rootView;
    }

    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; addView attaches it when requested, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_call_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
