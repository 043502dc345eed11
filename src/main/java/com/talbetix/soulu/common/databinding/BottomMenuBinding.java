/*
 * Binds the bottom_menu layout, whose root is a LinearLayout with one required TextView under id
 * title. inflate creates the tree, and bind finds that text view by id. getRoot returns the root
 * already typed as LinearLayout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BottomMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView menuText;

    public BottomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuText) {
        this.rootView = rootView;
        this.menuText = menuText;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomMenuBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomMenuBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomMenuBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomMenuBinding");
        return rootView;
    }

    @NonNull
    public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment needs attachToParent true and a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one id is checked, so any failure message names title.
            id = R.id.title;
            TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // the title was found.
            return new BottomMenuBinding((LinearLayout) rootView, menuText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
