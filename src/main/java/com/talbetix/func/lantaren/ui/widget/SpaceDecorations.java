package com.talbetix.func.lantaren.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceDecorations extends RecyclerView.ItemDecoration{
    @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.top = 0;

    }


}
