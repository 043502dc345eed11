// Stand-in for the Tencent UI kit core's CustomLinearLayoutManager (com.tencent.qcloud.tuicore.component):
// a vertical LinearLayoutManager that survives the inconsistent-adapter crash of a list changed
// while it lays out, by logging it instead.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("CustomLinearLayoutManager", "list changed during layout", e);
        }
    }
}
