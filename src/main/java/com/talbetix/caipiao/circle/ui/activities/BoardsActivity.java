/*
 * Screen with three tabs, boards, hot posts and followed posts, tracked by currentTab. onRefresh
 * reads currentTab to decide which request parameters to build. A view-pager adapter serves a
 * fixed list of page views. The activity also handles tab clicks, results delivered as
 * CircleResponse, and the dismissal of a recommended-user panel. Results are dispatched on the
 * result code of a BoardsListJson.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.json.BoardsListJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.ui.fragments.RecommendUserPanel;
import com.talbetix.caipiao.circle.ui.widget.RefreshableView;
import com.talbetix.soulu.R;

import app.circle.translate.ResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoardsActivity extends BaseActivity implements RefreshableView.OnRefreshListener, ResponseListener, View.OnClickListener, RecommendUserPanel.DismissCallback {
    /**
     * These tab ids are the values onClick assigns to currentTab and the labels onRefresh switches
     * on, so they must stay distinct.
     */
    private static final int BOARDS = 0;
    private static final int HOTPOST = 1;
    private static final int POSTS = 2;
    public int currentTab;
    /**
     * One-shot flag that onResume reads and then clears.
     */
    public boolean needsRefresh;

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            throw null;
        }
    }

    public class MyPagerAdapter extends PagerAdapter {
        /**
         * Positions index straight into this list, so the list's order is the page order and its
         * size is the page count.
         */
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        /**
         * Removes the same view that instantiateItem added at that position, which relies on the
         * list not changing between the two calls.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(this.mListViews.get(position));
        }

        @Override
        public int getCount() {
            return this.mListViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(this.mListViews.get(position), 0);
            return this.mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public BoardsActivity() {
        // The boards tab is the starting tab.
        this.currentTab = BOARDS;
        new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Context context = BoardsActivity.this;
                context.startActivity(new Intent(context, MyCircleActivity.class));
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Each tab id maps to one tab constant: post_tab to POSTS, boards_tab to BOARDS and
        // hotpost_tab to HOTPOST. Any other id changes nothing.
        if (v.getId() == R.id.post_tab) {
            this.currentTab = POSTS;
            throw null;
        } else if (v.getId() == R.id.boards_tab) {
            this.currentTab = BOARDS;
            throw null;
        } else if (v.getId() == R.id.hotpost_tab) {
            this.currentTab = HOTPOST;
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boards_activity);

        this.getString(R.string.circle_circle);
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        throw null;
    }

    @Override
    public final void onRefresh() {
        Map<String, String> params;
        // An unknown tab value falls to default and returns without building any parameters.
        switch (this.currentTab) {
        case BOARDS /*0*/:
            throw null;
        case HOTPOST /*1*/:
            // The hot and followed tabs differ only in the sort value, "hot" versus "follow". Each
            // call builds a fresh map.
            params = new HashMap<>();
            params.put(HttpParams.SORT.getParam(), "hot");
            HttpParams.USER_ID.getParam();
            throw null;
        case POSTS /*2*/:
            params = new HashMap<>();
            params.put(HttpParams.SORT.getParam(), "follow");
            HttpParams.USER_ID.getParam();
            throw null;
        default:
            return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            // Cleared first, so a single request for a refresh is acted on only once.
            this.needsRefresh = false;
            if (this.currentTab == POSTS) {
                throw null;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final void onResult(CircleResponse response) {
        // The cast assumes this listener receives only boards-list responses; any other model type
        // fails with ClassCastException.
        BoardsListJson mBoardsListJson = (BoardsListJson) response.getResponseJson();
        // 100 is the same code that CircleResponse.isSuccessed tests. -1000 is paired with the
        // network-error hint string, and 203 and 204 share one branch.
        switch (mBoardsListJson.getResult()) {
        case -1000:
            u69f_2.ז(this, R.string.circle_network_error_hint2);
            throw null;
        case 203:
        case 204:
            throw null;
        case 100:
            throw null;
        default:
            throw null;
        }
    }

    @Override
    public final void onDismissed() {
        // Only the followed-posts tab reacts when the panel is dismissed.
        if (this.currentTab == POSTS) {
            throw null;
        }
    }
}
