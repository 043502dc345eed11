/*
 * Builds a typed holder for the blocked-user row layout by inflating it and looking up each
 * required child view by ID. Three included sub-layouts are wrapped in their own bindings, and a
 * nested visitor-hide layout is bound in place. The two-argument inflate binds inline inside a
 * labelled block and also requires two barrier views, while the three-argument inflate hands the
 * root to bind, which checks only the views it stores. Both paths record the ID being checked
 * before each lookup, so on the first null the thrown NullPointerException names that view's
 * resource. TraceLog sections wrap inflation, binding and root access.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.databinding.AutoItemMarkAllBinding;
import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.GradientTextView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Every field is final and set once by the constructor, so a binding always reflects the views
 * found when it was built.
 */
public final class ItemBlockedUserInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout containerUserInfo;
    @NonNull
    public final ItemVisitorHideBinding visitorHide;
    @NonNull
    public final EffectsHeaderView ivHeader;
    @NonNull
    public final ImageView ivQinmidu;
    @NonNull
    public final AutoItemMarkAllBinding sfl;
    @NonNull
    public final AutoItemMarkAllTtBinding sflTt;
    @NonNull
    public final GradientTextView tvBlock;
    @NonNull
    public final TextView tvLastTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQinmidu;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final GradientColorTextView tvTimes;
    @NonNull
    public final UserItemAgeCommonBinding userAge;

    /**
     * Stores the already-resolved views as given, with no lookup or null check, so callers outside
     * bind and inflate must pass views from a matching layout.
     */
    public ItemBlockedUserInfoBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout containerUserInfo, @NonNull ItemVisitorHideBinding visitorHide, @NonNull EffectsHeaderView ivHeader, @NonNull ImageView ivQinmidu, @NonNull AutoItemMarkAllBinding sfl, @NonNull AutoItemMarkAllTtBinding sflTt, @NonNull GradientTextView tvBlock, @NonNull TextView tvLastTime, @NonNull TextView tvName, @NonNull TextView tvQinmidu, @NonNull TextView tvSub, @NonNull GradientColorTextView tvTimes, @NonNull UserItemAgeCommonBinding userAge) {
        this.rootView = rootView;
        this.containerUserInfo = containerUserInfo;
        this.visitorHide = visitorHide;
        this.ivHeader = ivHeader;
        this.ivQinmidu = ivQinmidu;
        this.sfl = sfl;
        this.sflTt = sflTt;
        this.tvBlock = tvBlock;
        this.tvLastTime = tvLastTime;
        this.tvName = tvName;
        this.tvQinmidu = tvQinmidu;
        this.tvSub = tvSub;
        this.tvTimes = tvTimes;
        this.userAge = userAge;
    }

    @NonNull
    public static ItemBlockedUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
        // With attachToParent false, the inflater can build layout params from the parent without
        // adding the view to it; a null parent is accepted.
        View inflate = layoutInflater.inflate(R.layout.item_blocked_user_info, viewGroup, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
        // Holds the ID of the view being checked and is reassigned before each lookup, so it names
        // the failed view whenever control reaches a throw.
        int i10 = R.id.barrier;
        // Falling out of this block, or breaking from it, leads to the outer missing-view
        // exception below.
        missingView:
        {
            // The two barriers must exist but are not kept in the binding; only their presence is
            // checked.
            if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier)) != null) {
                i10 = R.id.barrier_sfl;
                if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier_sfl)) != null) {
                    i10 = R.id.container_user_info;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_user_info);
                    if (constraintLayout != null) {
                        i10 = R.id.container_visitor_hide;
                        // The included visitor-hide root is found in the outer tree; the children
                        // below are searched only within this view.
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.container_visitor_hide);
                        if (findChildViewById != null) {
                            // A second "bind" section for the visitor-hide layout opens inside the
                            // outer one. It is closed either after that binding is built or just
                            // before its exception is thrown.
                            TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
                            // the nested visitor-hide layout reports its own missing views
                            i10 = R.id.barrier;
                            // This barrier uses the same ID, R.id.barrier, as the outer one, but
                            // it is searched only inside the visitor-hide view.
                            if (((Barrier) ViewBindings.findChildViewById(findChildViewById, R.id.barrier)) != null) {
                                i10 = R.id.iv_header;
                                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(findChildViewById, R.id.iv_header);
                                if (circleImageView != null) {
                                    i10 = R.id.tv_des;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.tv_des);
                                    if (textView != null) {
                                        i10 = R.id.tv_times;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.tv_times);
                                        if (textView2 != null) {
                                            i10 = R.id.tv_title1;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.tv_title1);
                                            if (textView3 != null) {
                                                i10 = R.id.tv_title2;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.tv_title2);
                                                if (textView4 != null) {
                                                    i10 = R.id.tv_view;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.tv_view);
                                                    if (textView5 != null) {
                                                        // The included root is cast to ConstraintLayout, so
                                                        // the visitor-hide layout must have that root type.
                                                        ItemVisitorHideBinding itemVisitorHideBinding = new ItemVisitorHideBinding((ConstraintLayout) findChildViewById, circleImageView, textView, textView2, textView3, textView4, textView5);
                                                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
                                                        // The outer root is searched again from here on.
                                                        // Here iv_header is asked for as an
                                                        // EffectsHeaderView, unlike the CircleImageView with
                                                        // the same ID inside the visitor-hide layout.
                                                        i10 = R.id.iv_header;
                                                        EffectsHeaderView effectsHeaderView = (EffectsHeaderView) ViewBindings.findChildViewById(inflate, R.id.iv_header);
                                                        if (effectsHeaderView != null) {
                                                            i10 = R.id.iv_qinmidu;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_qinmidu);
                                                            if (imageView != null) {
                                                                i10 = R.id.sfl;
                                                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.sfl);
                                                                if (findChildViewById2 != null) {
                                                                    // Binding an included layout hands its own child
                                                                    // checks to that binding class, which may throw its
                                                                    // own missing-view exception.
                                                                    AutoItemMarkAllBinding bind = AutoItemMarkAllBinding.bind(findChildViewById2);
                                                                    i10 = R.id.sfl_tt;
                                                                    View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.sfl_tt);
                                                                    if (findChildViewById3 != null) {
                                                                        AutoItemMarkAllTtBinding bind2 = AutoItemMarkAllTtBinding.bind(findChildViewById3);
                                                                        i10 = R.id.tv_block;
                                                                        GradientTextView gradientTextView = (GradientTextView) ViewBindings.findChildViewById(inflate, R.id.tv_block);
                                                                        if (gradientTextView != null) {
                                                                            i10 = R.id.tv_last_time;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_last_time);
                                                                            if (textView6 != null) {
                                                                                i10 = R.id.tv_name;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                                                                if (textView7 != null) {
                                                                                    i10 = R.id.tv_qinmidu;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_qinmidu);
                                                                                    if (textView8 != null) {
                                                                                        i10 = R.id.tv_sub;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sub);
                                                                                        if (textView9 != null) {
                                                                                            i10 = R.id.tv_times;
                                                                                            GradientColorTextView gradientColorTextView = (GradientColorTextView) ViewBindings.findChildViewById(inflate, R.id.tv_times);
                                                                                            if (gradientColorTextView != null) {
                                                                                                i10 = R.id.user_age;
                                                                                                View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.user_age);
                                                                                                if (findChildViewById4 != null) {
                                                                                                    // All lookups succeeded, so the root is cast to
                                                                                                    // FrameLayout and the user_age binding is created as
                                                                                                    // the last argument.
                                                                                                    ItemBlockedUserInfoBinding itemBlockedUserInfoBinding = new ItemBlockedUserInfoBinding((FrameLayout) inflate, constraintLayout, itemVisitorHideBinding, effectsHeaderView, imageView, bind, bind2, gradientTextView, textView6, textView7, textView8, textView9, gradientColorTextView, UserItemAgeCommonBinding.bind(findChildViewById4));
                                                                                                    // The sections close in reverse order of opening:
                                                                                                    // "bind" first, then "inflate".
                                                                                                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
                                                                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
                                                                                                    return itemBlockedUserInfoBinding;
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
                                                        // Reached when the visitor-hide layout bound fully
                                                        // but a later outer view was missing. The break
                                                        // skips the nested exception, so the outer one is
                                                        // thrown with the outer ID held in i10. For example,
                                                        // if tv_sub is absent, i10 is R.id.tv_sub here and
                                                        // the message ends with the resource name for
                                                        // tv_sub.
                                                        break missingView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a child of the visitor-hide layout is missing, so
                            // i10 holds that child's ID, for example R.id.tv_title2 if that lookup
                            // returned null.
                            String concat = "Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i10));
                            NullPointerException nullPointerException = new NullPointerException(concat);
                            // Only the nested "bind" section is closed before this throw.
                            TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
                            throw nullPointerException;
                        }
                    }
                }
            }
        }
        // Reached when a barrier, container_user_info or container_visitor_hide is missing, or
        // through the break above. getResourceName turns the ID into its full "package:type/entry"
        // name for the message.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10));
        NullPointerException nullPointerException = new NullPointerException(concat);
        // Closes the outer "bind" section before throwing.
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
        throw nullPointerException;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
        FrameLayout frameLayout = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
        return frameLayout;
    }

    @NonNull
    public final FrameLayout getRootView() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
        FrameLayout frameLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemBlockedUserInfoBinding");
        return frameLayout;
    }

    @NonNull
    public static ItemBlockedUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, and attachment, if requested, happens afterwards
        // through addView. So parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_blocked_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view throws after the root may already
        // have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemBlockedUserInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that failed. For example,
        // it holds R.id.iv_qinmidu if iv_header was found but that image was not.
        int id;
        missingId: {
            id = R.id.container_user_info;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.container_visitor_hide;
            View itemVisitorHideBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemVisitorHideBindingRoot == null) {
                break missingId;
            }
            // A missing view inside the visitor-hide layout is reported by
            // ItemVisitorHideBinding.bind, not by the message at the end of this method.
            ItemVisitorHideBinding itemVisitorHideBinding = ItemVisitorHideBinding.bind(itemVisitorHideBindingRoot);

            id = R.id.iv_header;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            id = R.id.iv_qinmidu;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sfl;
            View autoItemMarkAllBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (autoItemMarkAllBindingRoot == null) {
                break missingId;
            }
            AutoItemMarkAllBinding autoItemMarkAllBinding = AutoItemMarkAllBinding.bind(autoItemMarkAllBindingRoot);

            id = R.id.sfl_tt;
            View autoItemMarkAllTtBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (autoItemMarkAllTtBindingRoot == null) {
                break missingId;
            }
            AutoItemMarkAllTtBinding autoItemMarkAllTtBinding = AutoItemMarkAllTtBinding.bind(autoItemMarkAllTtBindingRoot);

            id = R.id.tv_block;
            GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextView == null) {
                break missingId;
            }

            id = R.id.tv_last_time;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_qinmidu;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_times;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            id = R.id.user_age;
            View userItemAgeCommonBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (userItemAgeCommonBindingRoot == null) {
                break missingId;
            }
            UserItemAgeCommonBinding userItemAgeCommonBinding = UserItemAgeCommonBinding.bind(userItemAgeCommonBindingRoot);

            // Runs only when every lookup succeeded; the root must be a FrameLayout or the cast
            // throws ClassCastException.
            return new ItemBlockedUserInfoBinding((FrameLayout) rootView, constraintLayout, itemVisitorHideBinding, effectsHeaderView, imageView, autoItemMarkAllBinding, autoItemMarkAllTtBinding, gradientTextView, textView, textView2, textView3, textView4, gradientColorTextView, userItemAgeCommonBinding);
        }
        // Reached only through a break, so id names the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
