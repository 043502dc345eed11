/*
 * Binds the six required children of the line_controller_view layout, whose root is a
 * LinearLayout, to final fields. inflate creates the layout and hands its root to bind. bind finds
 * each child by id in the order bottomLine, btnSwitch, content, contentText, name, rightArrow and
 * stops with a NullPointerException at the first one missing. The private constructor only stores
 * the references.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class LineControllerViewBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

        /**
         * Plain View, so any view class with id bottomLine is accepted.
         */
        @NonNull
        public final View bottomLine;

        @NonNull
        public final Switch btnSwitch;

        @NonNull
        public final TextView content;

        @NonNull
        public final RelativeLayout contentText;

        @NonNull
        public final TextView name;

        @NonNull
        public final ImageView rightArrow;

        /**
         * Only bind calls this, after checking each argument for null.
         */
        private LineControllerViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, 
                @NonNull Switch btnSwitch, @NonNull TextView content, @NonNull RelativeLayout contentText, 
                @NonNull TextView name, @NonNull ImageView rightArrow) {
            this.rootView = rootView;
            this.bottomLine = bottomLine;
            this.btnSwitch = btnSwitch;
            this.content = content;
            this.contentText = contentText;
            this.name = name;
            this.rightArrow = rightArrow;
        }

        @NonNull
        public static LineControllerViewBinding bind(@NonNull View view) {
            // viewId always holds the id tried last, so the exception can name the missing one.
            int viewId = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(view, viewId);
            if (bottomLine != null) {
                viewId = R.id.btnSwitch;
                // findChildViewById is generic here, so the element type is inferred from the
                // assignment; a view of another class with this id throws ClassCastException on
                // assignment instead of reaching the null check.
                Switch btnSwitch = ViewBindings.findChildViewById(view, viewId);
                if (btnSwitch != null) {
                    viewId = R.id.content;
                    TextView content = ViewBindings.findChildViewById(view, viewId);
                    if (content != null) {
                        viewId = R.id.contentText;
                        RelativeLayout contentText = ViewBindings.findChildViewById(view, viewId);
                        if (contentText != null) {
                            viewId = R.id.name;
                            TextView name = ViewBindings.findChildViewById(view, viewId);
                            if (name != null) {
                                viewId = R.id.rightArrow;
                                ImageView rightArrow = ViewBindings.findChildViewById(view, viewId);
                                if (rightArrow != null) {
                                    // The root is cast without a lookup; a root that is not a
                                    // LinearLayout throws ClassCastException only after all six
                                    // children were found.
                                    return new LineControllerViewBinding((LinearLayout) view, bottomLine, 
                                            btnSwitch, content, contentText, name, rightArrow);
                                }
                            }
                        }
                    }
                }
            }
            // Example: if bottomLine and btnSwitch exist but content does not, viewId is
            // R.id.content and its resource name ends the message.
            throw new NullPointerException("Missing required view with ID: " + 
                    view.getResources().getResourceName(viewId));
        }

        @NonNull
        public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        @NonNull
        public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater, 
                @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is always false so bind receives the layout root; parent, when given,
            // only supplies LayoutParams, and attachToParent true needs it non-null for addView.
            View view = inflater.inflate(R.layout.line_controller_view, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            return bind(view);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return this.rootView;
        }
    }
