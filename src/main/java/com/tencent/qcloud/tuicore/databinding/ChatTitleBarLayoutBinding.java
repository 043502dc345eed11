/*
 * Binds the views of the chat_title_bar_layout layout to typed final fields. inflate creates the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order,
 * builds a nested LayoutOfficialTag14Binding for the official_tag child, and passes everything to
 * the private constructor, which only stores the references. The root must be a ConstraintLayout
 * and serves both as getRoot's result and as pageTitleLayout. A missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.databinding.LayoutOfficialTag14Binding;
import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.ui_component.widget.AdvanceGradientTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.qcloud.tuicore.R;

public final class ChatTitleBarLayoutBinding implements ViewBinding {

        /**
         * Found by R.id.iv_right_avatar; it is declared ahead of rootView, but field order has no
         * effect because the constructor assigns every field by name.
         */
        @NonNull
        public final CircleImageView ivRightAvatar;

        /**
         * The layout root, cast to ConstraintLayout in bind; kept private and exposed only through
         * getRoot.
         */
        @NonNull
        private final ConstraintLayout rootView;

        /**
         * A child ConstraintLayout found by the chat_title_layout id, so it is never the root
         * itself and is a separate object from pageTitleLayout.
         */
        @NonNull
        public final ConstraintLayout chatTitleLayout;

        @NonNull
        public final FrameLayout flFamilyTask;

        @NonNull
        public final AppCompatImageView icFamilyTask;

        @NonNull
        public final AppCompatImageView ivAri;

        @NonNull
        public final AppCompatImageView ivOnline;

        @NonNull
        public final AppCompatImageView ivRightClean;

        @NonNull
        public final AppCompatImageView ivSvip;

        @NonNull
        public final AppCompatImageView ivVip;

        @NonNull
        public final LinearLayout llCenterTitle;

        @NonNull
        public final LinearLayout llOnline;

        /**
         * Holds a nested binding built from the official_tag view, not the view itself.
         */
        @NonNull
        public final LayoutOfficialTag14Binding officialTag;

        @NonNull
        public final AdvanceGradientTextView pageTitle;

        /**
         * Same object as rootView: bind passes the root for both, so no child lookup is made for
         * this field and changes made through it affect getRoot's view.
         */
        @NonNull
        public final ConstraintLayout pageTitleLayout;

        /**
         * Found by its own id independently of the other group fields; bind does not check which
         * group contains which view.
         */
        @NonNull
        public final LinearLayout pageTitleLeftGroup;

        @NonNull
        public final SweetImageView pageTitleLeftIcon;

        @NonNull
        public final TextView pageTitleLeftUnread;

        @NonNull
        public final LinearLayout pageTitleRightGroup;

        @NonNull
        public final AppCompatImageView pageTitleRightIcon;

        /**
         * Typed as plain View, so bind assigns it without a cast and any view class with id
         * red_point_family_task satisfies it.
         */
        @NonNull
        public final View redPointFamilyTask;

        @NonNull
        public final TextView subTitle;

        @NonNull
        public final AdvanceGradientTextView tvName;

        @NonNull
        public final TextView tvOnline;

        private ChatTitleBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout chatTitleLayout, 
                                          @NonNull FrameLayout flFamilyTask, @NonNull AppCompatImageView icFamilyTask, 
                                          @NonNull AppCompatImageView ivAri, @NonNull AppCompatImageView ivOnline, 
                                          @NonNull CircleImageView ivRightAvatar, @NonNull AppCompatImageView ivRightClean, 
                                          @NonNull AppCompatImageView ivSvip, @NonNull AppCompatImageView ivVip, 
                                          @NonNull LinearLayout llCenterTitle, @NonNull LinearLayout llOnline, 
                                          @NonNull LayoutOfficialTag14Binding officialTag, 
                                          @NonNull AdvanceGradientTextView pageTitle, 
                                          @NonNull ConstraintLayout pageTitleLayout, @NonNull LinearLayout pageTitleLeftGroup, 
                                          @NonNull SweetImageView pageTitleLeftIcon, @NonNull TextView pageTitleLeftUnread, 
                                          @NonNull LinearLayout pageTitleRightGroup, @NonNull AppCompatImageView pageTitleRightIcon, 
                                          @NonNull View redPointFamilyTask, @NonNull TextView subTitle, @NonNull AdvanceGradientTextView tvName, 
                                          @NonNull TextView tvOnline) {
            // Assignment order does not matter; every field is final and set exactly once here.
            this.rootView = rootView;
            this.chatTitleLayout = chatTitleLayout;
            this.flFamilyTask = flFamilyTask;
            this.icFamilyTask = icFamilyTask;
            this.ivAri = ivAri;
            this.ivOnline = ivOnline;
            this.ivRightAvatar = ivRightAvatar;
            this.ivRightClean = ivRightClean;
            this.ivSvip = ivSvip;
            this.ivVip = ivVip;
            this.llCenterTitle = llCenterTitle;
            this.llOnline = llOnline;
            this.officialTag = officialTag;
            this.pageTitle = pageTitle;
            this.pageTitleLayout = pageTitleLayout;
            this.pageTitleLeftGroup = pageTitleLeftGroup;
            this.pageTitleLeftIcon = pageTitleLeftIcon;
            this.pageTitleLeftUnread = pageTitleLeftUnread;
            this.pageTitleRightGroup = pageTitleRightGroup;
            this.pageTitleRightIcon = pageTitleRightIcon;
            this.redPointFamilyTask = redPointFamilyTask;
            this.subTitle = subTitle;
            this.tvName = tvName;
            this.tvOnline = tvOnline;
        }

        /**
         * Works on a view that is already inflated, which must be the layout's root, since ids are
         * searched among its descendants and the root itself is cast.
         */
        @NonNull
        public static ChatTitleBarLayoutBinding bind(@NonNull View view) {
            // i is reused for every lookup and always holds the id tried last, so when a lookup
            // returns null the throw at the end can name it.
            int i = R.id.chat_title_layout;
            // ViewBindings.findChildViewById searches view's children and their descendants but
            // not view itself; if the id belongs to a view of another class, the cast throws
            // ClassCastException rather than the NullPointerException at the end.
            ConstraintLayout chatTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            // Lookups nest in a fixed order, from chat_title_layout and fl_family_task through to
            // tv_online, so the first absent id ends the search and later ids are never checked.
            if (chatTitleLayout != null) {
                i = R.id.fl_family_task;
                FrameLayout flFamilyTask = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (flFamilyTask != null) {
                    i = R.id.ic_family_task;
                    AppCompatImageView icFamilyTask = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (icFamilyTask != null) {
                        i = R.id.iv_ari;
                        AppCompatImageView ivAri = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (ivAri != null) {
                            i = R.id.iv_online;
                            AppCompatImageView ivOnline = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (ivOnline != null) {
                                i = R.id.iv_right_avatar;
                                CircleImageView ivRightAvatar = (CircleImageView) ViewBindings.findChildViewById(view, i);
                                if (ivRightAvatar != null) {
                                    i = R.id.iv_right_clean;
                                    AppCompatImageView ivRightClean = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                    if (ivRightClean != null) {
                                        i = R.id.iv_svip;
                                        AppCompatImageView ivSvip = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (ivSvip != null) {
                                            i = R.id.iv_vip;
                                            AppCompatImageView ivVip = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                            if (ivVip != null) {
                                                i = R.id.ll_center_title;
                                                LinearLayout llCenterTitle = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (llCenterTitle != null) {
                                                    i = R.id.ll_online;
                                                    LinearLayout llOnline = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (llOnline != null) {
                                                        i = R.id.official_tag;
                                                        View officialTagView = ViewBindings.findChildViewById(view, i);
                                                        if (officialTagView != null) {
                                                            // The included view is wrapped here, and only the
                                                            // resulting binding reaches the constructor;
                                                            // officialTagView itself is not kept.
                                                            LayoutOfficialTag14Binding officialTag = LayoutOfficialTag14Binding.bind(officialTagView);
                                                            i = R.id.page_title;
                                                            AdvanceGradientTextView pageTitle = (AdvanceGradientTextView) ViewBindings.findChildViewById(view, i);
                                                            if (pageTitle != null) {
                                                                // The cast is made only once page_title is found, so
                                                                // a missing earlier id still gives the
                                                                // NullPointerException; a root that is not a
                                                                // ConstraintLayout throws ClassCastException here.
                                                                // This same root also becomes pageTitleLayout.
                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                i = R.id.page_title_left_group;
                                                                LinearLayout pageTitleLeftGroup = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (pageTitleLeftGroup != null) {
                                                                    i = R.id.page_title_left_icon;
                                                                    SweetImageView pageTitleLeftIcon = (SweetImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (pageTitleLeftIcon != null) {
                                                                        i = R.id.page_title_left_unread;
                                                                        TextView pageTitleLeftUnread = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (pageTitleLeftUnread != null) {
                                                                            i = R.id.page_title_right_group;
                                                                            LinearLayout pageTitleRightGroup = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (pageTitleRightGroup != null) {
                                                                                i = R.id.page_title_right_icon;
                                                                                AppCompatImageView pageTitleRightIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (pageTitleRightIcon != null) {
                                                                                    i = R.id.red_point_family_task;
                                                                                    View redPointFamilyTask = ViewBindings.findChildViewById(view, i);
                                                                                    if (redPointFamilyTask != null) {
                                                                                        i = R.id.sub_title;
                                                                                        TextView subTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (subTitle != null) {
                                                                                            i = R.id.tv_name;
                                                                                            AdvanceGradientTextView tvName = (AdvanceGradientTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (tvName != null) {
                                                                                                i = R.id.tv_online;
                                                                                                TextView tvOnline = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (tvOnline != null) {
                                                                                                    // rootView appears twice, as the first argument and
                                                                                                    // as the pageTitleLayout argument in fifteenth
                                                                                                    // position; a reordered argument list would silently
                                                                                                    // swap same-typed fields such as ivSvip and ivVip.
                                                                                                    return new ChatTitleBarLayoutBinding(rootView, chatTitleLayout, flFamilyTask, icFamilyTask, ivAri, ivOnline, ivRightAvatar, ivRightClean, ivSvip, ivVip, llCenterTitle, llOnline, officialTag, pageTitle, rootView, pageTitleLeftGroup, pageTitleLeftIcon, pageTitleLeftUnread, pageTitleRightGroup, pageTitleRightIcon, redPointFamilyTask, subTitle, tvName, tvOnline);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. For example, if every view before
            // iv_svip exists but iv_svip does not, i still equals R.id.iv_svip and the message
            // ends with that id's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        /**
         * Inflates without a parent, so the root's layout_ attributes get no LayoutParams and the
         * view is not attached anywhere.
         */
        @NonNull
        public static ChatTitleBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
            return inflate(layoutInflater, null, false);
        }

        @NonNull
        public static ChatTitleBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
            // Always inflates with attachToRoot false so the returned view is the layout root
            // rather than the parent, which bind needs; viewGroup is still passed so the root's
            // layout_ attributes produce LayoutParams for that parent.
            View root = layoutInflater.inflate(R.layout.chat_title_bar_layout, viewGroup, false);
            if (attachToParent) {
                // Attaching is done by hand after inflation; attachToParent true with a null
                // viewGroup throws NullPointerException here.
                viewGroup.addView(root);
            }
            // bind runs after any addView, so a missing child throws with the root already
            // attached to viewGroup.
            return bind(root);
        }

        /**
         * Returns the same object as pageTitleLayout.
         */
        @Override // androidx.viewbinding.ViewBinding
        @NonNull
        public ConstraintLayout getRoot() {
            return this.rootView;
        }
    }
