package com.talbetix.func.lantaren.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceDecoration extends RecyclerView.ItemDecoration{
    @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        if (parent.getChildLayoutPosition(view) % 2 == 0)
        {
            outRect.right = 0;
            outRect.bottom = 0;

        } else
        {
            outRect.left = 0;
            outRect.bottom = 0;

        }
    }


}
