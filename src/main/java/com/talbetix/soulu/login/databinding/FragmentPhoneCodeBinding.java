/*
 * Binds the fragment_phone_code layout, exposing its ConstraintLayout root, an EditText from
 * et_search and a RecyclerView from list. It has two inflate paths: the one-argument inflate
 * inflates with no parent and does its own inline checks, which also require cl_search, iv_icon
 * and title_bar to exist even though they are not stored. The three-argument inflate delegates to
 * bind, which checks only et_search and list. Either path throws an exception naming the first
 * missing required id, and TraceLog begin and end calls tagged with inflate or bind and the class
 * path surround these steps.
 */
package com.talbetix.soulu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class FragmentPhoneCodeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * From et_search; both binding paths require it.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView resultList;

    public FragmentPhoneCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput, @NonNull RecyclerView resultList) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
        return rootView;
    }

    @NonNull
    public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        TraceLog.beginTrace("inflate","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
        TraceLog.beginTrace("inflate","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
        // Inflates with a null parent, so the root gets no parent-generated layout params and
        // stays detached; unlike the three-argument form, this path does not go through bind.
        View rootView = inflater.inflate(R.layout.fragment_phone_code, null, false);
        TraceLog.beginTrace("bind","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
        // Leaving the block early keeps the id of the first required child view that is missing.
        int id;
        missingId: {
            // cl_search must exist for this path; the found view lives only inside this inner
            // block and is not stored.
            id = R.id.cl_search;
            {
                ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clSearch == null) {
                    break missingId;
                }
            }

            id = R.id.et_search;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // iv_icon, like cl_search, must exist here but is not kept in the binding.
            id = R.id.iv_icon;
            {
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivIcon == null) {
                    break missingId;
                }
            }

            id = R.id.list;
            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            // title_bar must exist and is cast to FrameLayout, so a title_bar of another view type
            // throws ClassCastException here.
            id = R.id.title_bar;
            {
                View titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar == null) {
                    break missingId;
                }
                FrameLayout flTitleBar = (FrameLayout) titleBar;
            }

            // Only the root and the two stored views go to the constructor.
            FragmentPhoneCodeBinding fragmentPhoneCodeBinding =
                    new FragmentPhoneCodeBinding((ConstraintLayout) rootView, searchInput,
                            resultList);
            TraceLog.endTrace("bind","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
            TraceLog.endTrace("inflate","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
            TraceLog.endTrace("inflate","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
            return fragmentPhoneCodeBinding;
        }
        // Example: a layout lacking iv_icon passes cl_search and et_search, then breaks here with
        // iv_icon named.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        TraceLog.endTrace("bind","com/talbetix/soulu/login/databinding/FragmentPhoneCodeBinding");
        throw e;
    }

    @NonNull
    public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attaching by hand needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneCodeBinding bind(@NonNull View rootView) {
        // This path checks only et_search and list, so a layout missing cl_search, iv_icon or
        // title_bar binds here but fails through the one-argument inflate.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, otherwise ClassCastException.
            return new FragmentPhoneCodeBinding((ConstraintLayout) rootView, searchInput, resultList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
