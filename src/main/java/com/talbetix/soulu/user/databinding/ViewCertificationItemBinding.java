package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for a certification item row with a name, an action and a certificate text.
 */
public final class ViewCertificationItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Parameter names give the mapping: name to textView, action to textView2 and certificate to
     * textView3; all three are TextViews, so argument order alone decides it.
     */
    public ViewCertificationItemBinding(@NonNull ConstraintLayout layout, @NonNull TextView name, @NonNull TextView action, @NonNull TextView certificate) {
        this.rootLayout = layout;
        this.textView = name;
        this.textView2 = action;
        this.textView3 = certificate;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is read before the nested trace pairs run; each begin is matched by an end
        // before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewCertificationItemBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewCertificationItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewCertificationItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewCertificationItemBinding");
        return constraintLayout;
    }
}
