// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with auto play, looping
// and an indicator. The obfuscated members are the names the app's code uses for them.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
