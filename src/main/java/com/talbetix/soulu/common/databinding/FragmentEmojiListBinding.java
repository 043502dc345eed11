/*
 * Binds fragment_emoji_list, a FrameLayout root with one required RecyclerView. inflate creates
 * the tree and hands it to bind, which either returns a binding holding both views or throws a
 * NullPointerException naming recycler_view. getRoot returns the stored root between two nested
 * trace begin/end pairs.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentEmojiListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentEmojiListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiListBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root itself; a true attachToParent
        // then adds it through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_emoji_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmojiListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // recycler_view is the only required child; the root is not looked up by id but cast,
            // which fails with ClassCastException if the layout's root is not a FrameLayout.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentEmojiListBinding((FrameLayout) rootView, recyclerView);
        }
        // The label block is left only by break, so id here is always recycler_view, turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
