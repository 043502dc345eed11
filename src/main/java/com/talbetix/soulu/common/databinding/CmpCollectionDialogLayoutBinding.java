package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for the collection dialog: title, content text, a close image and a RecyclerView
 * container.
 */
public final class CmpCollectionDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView container;

    @NonNull
    public final TextView txtTitle;

    /**
     * The arguments follow the root, then content, close, container and title, which differs from
     * the reading order of the layout.
     */
    public CmpCollectionDialogLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView txtContent, @NonNull ImageView close,
                                            @NonNull RecyclerView container, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtContent = txtContent;
        this.close = close;
        this.container = container;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace pairs nest and close in reverse order.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/CmpCollectionDialogLayoutBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/CmpCollectionDialogLayoutBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/CmpCollectionDialogLayoutBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/CmpCollectionDialogLayoutBinding");
        return rootView;
    }
}
