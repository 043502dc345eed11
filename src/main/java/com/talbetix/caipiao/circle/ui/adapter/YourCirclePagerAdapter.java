/*
 * Pages a list of pre-built views in a ViewPager using the View-container overloads of
 * PagerAdapter, which cast the container to ViewPager. Each view is its own page key, added when
 * instantiated and removed when destroyed, and getListViews hands back the same list the pager
 * pages from.
 */
package com.talbetix.caipiao.circle.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class YourCirclePagerAdapter extends PagerAdapter {
    
    private List<View> mListViews;
    private Context context;


    public YourCirclePagerAdapter(Context context, List<View> mListViews) {
        this.context = context;
        this.mListViews = mListViews;
    }

    public YourCirclePagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    public List<View> getListViews() {
        return mListViews;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(mListViews.get(position));

    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(mListViews.get(position), 0);

        return mListViews.get(position);
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {

        return arg0 == arg1;
    }
}
