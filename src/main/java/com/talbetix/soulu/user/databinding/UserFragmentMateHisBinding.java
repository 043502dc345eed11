package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;

/**
 * View binding for the mate history fragment: a LinearLayout root holding a refreshable recycler
 * view.
 */
public final class UserFragmentMateHisBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    /**
     * The refreshable recycler view is stored under the recyclerView field name.
     */
    public UserFragmentMateHisBinding(@NonNull LinearLayout layout, @NonNull SweetRefreshRecyclerView sweetRefreshRecyclerView) {
        this.rootLayout = layout;
        this.recyclerView = sweetRefreshRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end trace calls are paired and nested; keep the counts equal.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding");
        return this.rootLayout;
    }
}
