/*
 * Serves a fixed list of pre-built views as ViewPager pages: the page at a position is the list's
 * view at that index, added to the container when created and removed when destroyed. The view
 * itself is returned as the page key, so isViewFromObject is an identity check.
 */
package com.talbetix.caipiao.circle.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.talbetix.caipiao.circle.model.Post;

import java.util.List;

public class PostImagesViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<View> mList;
    private Post post;

    public PostImagesViewPagerAdapter(Post post, List<View> mList, Context context) {
        this.post = post;
        this.mList = mList;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Positions index mList directly, so the list must match getCount for every position the
        // pager asks for.
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mList.get(position));
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
