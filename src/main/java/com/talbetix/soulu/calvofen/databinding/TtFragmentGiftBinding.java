/*
 * Binds the gift fragment layout: a LinearLayoutCompat root with one required RecyclerView found
 * under R.id.view_pager. There are three static entry points. The two-argument inflate binds
 * inline with its own traces and never attaches. The one- and three-argument inflate go through
 * bind. bind can also be called on an already inflated root. Every path fails with a
 * NullPointerException naming the missing id.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;

public final class TtFragmentGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public TtFragmentGiftBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView recyclerView) {
        this.rootLayout = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }

    /**
     * viewGroup only supplies layout params; the root is never added to it, whatever its value. A
     * call of inflate(inflater, null) resolves to this overload, not to the three-argument one.
     */
    @NonNull
    public static TtFragmentGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
        View inflate = layoutInflater.inflate(R.layout.tt_fragment_gift, viewGroup, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
        // The view under this id must be a RecyclerView or a subclass, or the cast throws
        // ClassCastException before the null check runs.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.view_pager);
        if (recyclerView != null) {
            // The root is cast unchecked, so the layout's top view must be a LinearLayoutCompat.
            TtFragmentGiftBinding ttFragmentGiftBinding = new TtFragmentGiftBinding((LinearLayoutCompat) inflate, recyclerView);
            TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
            TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
            return ttFragmentGiftBinding;
        }
        // Uses the same message format as bind, so both paths report a missing view the same way.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.view_pager)));
        TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
        LinearLayoutCompat linearLayoutCompat = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftBinding");
        return linearLayoutCompat;
    }

    @NonNull
    public static TtFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload with no parent, so the root gets no
        // parent-derived layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tt_fragment_gift, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, or this throws
            // NullPointerException. If bind then fails, the root remains attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtFragmentGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager;
            // findChildViewById searches below the root and returns null when nothing matches.
            // That null sends control to the shared error path with id still set to
            // R.id.view_pager.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Same unchecked root cast as the two-argument inflate. Both paths therefore require a
            // LinearLayoutCompat root.
            return new TtFragmentGiftBinding((LinearLayoutCompat) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
