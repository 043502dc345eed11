/*
 * Binds the pop_menu layout, a RelativeLayout root holding one ListView with id
 * conversation_pop_list. inflate creates the layout and passes its root to bind, which finds the
 * list and builds the binding, or throws naming that id.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class PopMenuBinding implements ViewBinding {

        @NonNull
        public final ListView conversationPopList;

        @NonNull
        private final RelativeLayout rootView;

        /**
         * Private; bind supplies both non-null references.
         */
        private PopMenuBinding(@NonNull RelativeLayout relativeLayout, @NonNull ListView listView) {
            this.rootView = relativeLayout;
            this.conversationPopList = listView;
        }

        @NonNull
        public static PopMenuBinding bind(@NonNull View view) {
            int i = R.id.conversation_pop_list;
            // The single required child: a null result leads straight to the exception, and a view
            // of another class with this id throws ClassCastException at the cast.
            ListView listView = (ListView) ViewBindings.findChildViewById(view, i);
            if (listView != null) {
                return new PopMenuBinding((RelativeLayout) view, listView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        @NonNull
        public static PopMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
            return inflate(layoutInflater, null, false);
        }

        @NonNull
        public static PopMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
            // Inflated unattached so bind gets the layout root; addView needs a non-null viewGroup
            // when attachToParent is true.
            View root = layoutInflater.inflate(R.layout.pop_menu, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(root);
            }
            return bind(root);
        }

        @Override // androidx.viewbinding.ViewBinding
        @NonNull
        public RelativeLayout getRoot() {
            return this.rootView;
        }
    }
