/*
 * Binds the fragment_language layout: its LinearLayout root and the ll_setting_area_top layout,
 * exposed as languageList. bind also requires the title_bar_container view and runs
 * WidgetTitleBarContainerBinding.bind on it before constructing, so that container must be present
 * for any instance to be created.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout languageList;
    @NonNull
    public final LinearLayout rootView;

    /**
     * rootView takes the first argument and languageList the second. bind passes the cast root and
     * the ll_setting_area_top layout in those positions.
     */
    public FragmentLanguageBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull WidgetTitleBarContainerBinding widgetTitleBarContainerBinding) {
        this.rootView = linearLayout;
        this.languageList = linearLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding");
        return linearLayout;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root that bind casts. The
        // optional addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search, so a break leaves it naming whichever of the two ids
            // was not found.
            id = R.id.ll_setting_area_top;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.title_bar_container;
            // Fetched as plain View, so any view type at title_bar_container is accepted before it
            // is handed to WidgetTitleBarContainerBinding.bind.
            View widgetTitleBarContainerBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleBarContainerBindingRoot == null) {
                break missingId;
            }
            WidgetTitleBarContainerBinding widgetTitleBarContainerBinding = WidgetTitleBarContainerBinding.bind(widgetTitleBarContainerBindingRoot);

            return new FragmentLanguageBinding((LinearLayout) rootView, linearLayout2, widgetTitleBarContainerBinding);
        }
        // Reached only by break from a failed lookup. The resource name of the stored id goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
