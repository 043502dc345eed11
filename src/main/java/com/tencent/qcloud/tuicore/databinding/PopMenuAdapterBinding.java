/*
 * Binds the pop_menu_adapter layout: a RelativeLayout root with an ImageView pop_menu_icon and a
 * TextView pop_menu_label. inflate creates the layout and passes its root to bind, which finds
 * both children and hands them to the private constructor, or throws naming the first missing id.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class PopMenuAdapterBinding implements ViewBinding {
        @NonNull
        private final RelativeLayout rootView;

        @NonNull
        public final TextView popMenuLabel;

        @NonNull
        public final ImageView popMenuIcon;

        /**
         * Takes the icon before the label, the reverse of the field declarations; bind passes them
         * in this parameter order, and since the types differ a swap would not compile.
         */
        private PopMenuAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popMenuIcon, 
                @NonNull TextView popMenuLabel) {
            this.rootView = rootView;
            this.popMenuIcon = popMenuIcon;
            this.popMenuLabel = popMenuLabel;
        }

        @NonNull
        public static PopMenuAdapterBinding bind(@NonNull View view) {
            // The icon is looked up first, so when both are missing the message names
            // pop_menu_icon.
            int viewId = R.id.pop_menu_icon;
            ImageView popMenuIcon = ViewBindings.findChildViewById(view, viewId);
            if (popMenuIcon != null) {
                viewId = R.id.pop_menu_label;
                TextView popMenuLabel = ViewBindings.findChildViewById(view, viewId);
                if (popMenuLabel != null) {
                    return new PopMenuAdapterBinding((RelativeLayout) view, popMenuIcon, popMenuLabel);
                }
            }
            throw new NullPointerException("Missing required view with ID: " + 
                    view.getResources().getResourceName(viewId));
        }

        @NonNull
        public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        @NonNull
        public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater, 
                @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot stays false so bind receives the layout root; attachToParent true
            // requires a non-null parent for addView.
            View view = inflater.inflate(R.layout.pop_menu_adapter, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            return bind(view);
        }

        @Override
        @NonNull
        public RelativeLayout getRoot() {
            return this.rootView;
        }
    }
