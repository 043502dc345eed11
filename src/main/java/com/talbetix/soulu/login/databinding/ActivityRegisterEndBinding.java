/*
 * Binds the activity_register_end layout to an ImageView, three TextViews and the ConstraintLayout
 * root. inflate creates the tree and calls bind. bind looks up the four ids in order and either
 * throws at the first missing one or builds the holder.
 */
package com.talbetix.soulu.login.databinding;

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

public final class ActivityRegisterEndBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id ready_image.
     */
    @NonNull
    public final ImageView readyImage;

    /**
     * Found by id tv_register_end.
     */
    @NonNull
    public final TextView tvRegisterEnd;

    /**
     * Found by id tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Found by id tv_user_name.
     */
    @NonNull
    public final TextView tvUserName;

    /**
     * The root is the last parameter here rather than the first, so direct callers must pass it in
     * that position; bind does.
     */
    public ActivityRegisterEndBinding(@NonNull ImageView readyImage,
            @NonNull TextView tvRegisterEnd, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.readyImage = readyImage;
        this.tvRegisterEnd = tvRegisterEnd;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace markers nest: two begins, then two ends, before the return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterEndBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterEndBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterEndBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityRegisterEndBinding");
        return rootView;
    }

    @NonNull
    public static ActivityRegisterEndBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; it does not receive the view.
        View root = inflater.inflate(R.layout.activity_register_end, parent, false);
        // A true attachToParent requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterEndBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the code after the labeled block can report the missing
        // view.
        int id;
        missingId: {
            id = R.id.ready_image;
            // Searches under the root and returns null on no match, which breaks out to the
            // exception.
            ImageView readyImage = ViewBindings.findChildViewById(rootView, id);
            if (readyImage == null) {
                break missingId;
            }

            id = R.id.tv_register_end;
            TextView tvRegisterEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterEnd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast of rootView, passed last, requires a ConstraintLayout root.
            return new ActivityRegisterEndBinding(readyImage, tvRegisterEnd, tvTitle, tvUserName, (ConstraintLayout) rootView);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
