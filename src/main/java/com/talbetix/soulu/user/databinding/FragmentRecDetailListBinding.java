/*
 * Binds the fragment_rec_detail_list layout: a LinearLayout root, two FrameLayouts, an inner
 * LinearLayout, a SweetRefreshRecyclerView and two TextViews. inflate builds the tree, and bind
 * resolves six ids in order and throws at the first one absent, so an instance it returns has all
 * fields set. The ids and field names do not match by wording, and the constructor's argument
 * order decides the mapping.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRecDetailListBinding implements ViewBinding {
    /**
     * Filled from fl_content.
     */
    @NonNull
    public final FrameLayout bottomContainer;
    /**
     * Filled from title_bar.
     */
    @NonNull
    public final FrameLayout topContainer;
    /**
     * Filled from ll_empty.
     */
    @NonNull
    public final LinearLayout middleLayout;
    /**
     * Filled from srrv. The view at that id must be a SweetRefreshRecyclerView, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootView;
    /**
     * Filled from tv_tips.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Filled from tv_invite.
     */
    @NonNull
    public final TextView titleText;

    /**
     * bind passes fl_content, ll_empty, srrv, title_bar, tv_invite and tv_tips into these
     * parameters in order. Both FrameLayouts and both TextViews depend on this order to land in
     * the intended fields.
     */
    public FragmentRecDetailListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomContainer, @NonNull LinearLayout middleLayout, @NonNull SweetRefreshRecyclerView recyclerView, @NonNull FrameLayout topContainer, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.middleLayout = middleLayout;
        this.recyclerView = recyclerView;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin/end trace pairs close before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding");
        return linearLayout;
    }

    @NonNull
    public static FragmentRecDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the LinearLayout root as the return value for bind. The
        // optional addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rec_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecDetailListBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search. If tv_invite is missing, four lookups succeed and
        // the message names tv_invite.
        missingId: {
            id = R.id.fl_content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.srrv;
            SweetRefreshRecyclerView sweetRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sweetRefreshRecyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // six lookups succeed.
            return new FragmentRecDetailListBinding((LinearLayout) rootView, frameLayout, linearLayout2, sweetRefreshRecyclerView, frameLayout2, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
