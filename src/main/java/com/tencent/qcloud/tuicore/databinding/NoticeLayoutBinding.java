/*
 * Binds the notice_layout layout, whose RelativeLayout root must contain two TextViews with ids
 * notice_content and notice_content_extra. inflate creates the layout and passes its root to bind,
 * which finds both children and builds the binding, or throws naming the first missing id.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;

public final class NoticeLayoutBinding implements ViewBinding {
        @NonNull
        private final RelativeLayout rootView;

        @NonNull
        public final TextView noticeContent;

        @NonNull
        public final TextView noticeContentExtra;

        /**
         * Stores the three references unchanged; private, so only bind constructs it.
         */
        private NoticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeContent, 
                @NonNull TextView noticeContentExtra) {
            this.rootView = rootView;
            this.noticeContent = noticeContent;
            this.noticeContentExtra = noticeContentExtra;
        }

        @NonNull
        public static NoticeLayoutBinding bind(@NonNull View view) {
            // Checked first, so when both are missing the message names notice_content.
            int viewId = R.id.notice_content;
            TextView noticeContent = ViewBindings.findChildViewById(view, viewId);
            if (noticeContent != null) {
                viewId = R.id.notice_content_extra;
                TextView noticeContentExtra = ViewBindings.findChildViewById(view, viewId);
                if (noticeContentExtra != null) {
                    // The root cast comes last; a root of another class throws ClassCastException
                    // only after both children are found.
                    return new NoticeLayoutBinding((RelativeLayout) view, noticeContent, noticeContentExtra);
                }
            }
            throw new NullPointerException("Missing required view with ID: " + 
                    view.getResources().getResourceName(viewId));
        }

        @NonNull
        public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        @NonNull
        public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, 
                @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflated unattached so bind gets the layout root; attachment, when asked for, is a
            // separate addView that needs a non-null parent.
            View view = inflater.inflate(R.layout.notice_layout, parent, false);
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
