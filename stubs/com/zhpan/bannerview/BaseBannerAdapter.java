// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with auto play, looping
// and an indicator. The obfuscated members are the names the app's code uses for them.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a banner. A subclass gives the layout (getLayoutId or ד) and fills a page through one of
 * the bind methods, which hand on to each other by default: bindData(4) → ב → bindData(3) →
 * onBind → א.
 */
public class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mList = new ArrayList<>();

    public List<T> getData() {
        return mList;
    }

    public void setData(List<? extends T> list) {
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
    }

    public int getListSize() {
        return mList.size();
    }

    public int getLayoutId(int viewType) {
        return ד(viewType);
    }

    /** Layout of a page of this view type. */
    public int ד(int viewType) {
        return 0;
    }

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        View itemView = layoutId != 0
                ? LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)
                : new android.widget.FrameLayout(parent.getContext());
        if (layoutId == 0) {
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return createViewHolder(parent, itemView, viewType);
    }

    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, mList.get(position), position, mList.size());
    }

    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        ב(holder, data, position, pageSize);
    }

    protected void ב(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        bindData(holder, data, position);
    }

    protected void bindData(BaseViewHolder<T> holder, T data, int position) {
        onBind(holder, data, position);
    }

    protected void onBind(BaseViewHolder<T> holder, T data, int position) {
        א(holder, data, position);
    }

    protected void א(BaseViewHolder<T> holder, T data, int position) {
    }
}
