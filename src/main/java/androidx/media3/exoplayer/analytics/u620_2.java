/*
 * Adapts two captured objects to three unrelated callbacks, each method reading first and second
 * as its own types. invoke delivers a player error to an analytics listener; onConfigureTab builds
 * a tab's custom view from a CustomTabLayout's style fields and a titles array; onTabCallback fans
 * one tab event out to two listeners.
 */
package androidx.media3.exoplayer.analytics;

import app.trace.TraceLog;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.CustomTabLayout;

import tabs.TabCallbackHost;
import tabs.TabEvent;

public final class u620_2 implements ListenerSet.Event, TabLayoutMediator.TabConfigurationStrategy, TabCallbackHost.TabCallbackListener {

    public final Object first;

    public final Object second;

    public u620_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerError((AnalyticsListener.EventTime) this.first, (PlaybackException) this.second);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        CustomTabLayout customTabLayout = (CustomTabLayout) this.first;
        String[] titles = (String[]) this.second;
        customTabLayout.getClass();
        // The trace section opened here is closed at the end of the method.
        TraceLog.beginTrace("lambda$initTabView$0", "com/talbetix/soulu/common/widget/CustomTabLayout");
        tab.setCustomView(R.layout.layout_custom_tab);
        if (tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_name);
            // A size of zero means none is configured and the layout's default size is kept;
            // nonzero values are applied in pixels.
            int i3 = customTabLayout.tabTextSize;
            if (i3 != 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, i3);
            }
            View indicatorView = tab.getCustomView().findViewById(R.id.iv_indicator);
            Drawable drawable = customTabLayout.indicatorDrawable;
            // The indicator is set only when a drawable exists and the view found is actually an
            // ImageView.
            if (drawable != null && (indicatorView instanceof ImageView)) {
                ((ImageView) indicatorView).setImageDrawable(drawable);
            }
            // Colors apply only when both are nonzero; an unselected tab shows endColor and a
            // selected tab shows startColor.
            if (customTabLayout.startColor != 0 && customTabLayout.endColor != 0) {
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_selected}, new int[]{android.R.attr.state_selected}}, new int[]{customTabLayout.endColor, customTabLayout.startColor});
                textView.setTextColor(colorStateList);
            }
            View dividerView = tab.getCustomView().findViewById(R.id.tab_divider);
            // Positions past the end of titles get empty text instead of an out-of-bounds read.
            if (position < titles.length) {
                textView.setText(titles[position]);
            } else {
                textView.setText("");
            }
            // The divider shows only between tabs: with three titles, positions 0 and 1 show it
            // and position 2, the last, hides it; every divider is hidden when indicatorVisible is
            // false.
            dividerView.setVisibility((customTabLayout.indicatorVisible && position < titles.length - 1) ? View.VISIBLE : View.GONE);
            Drawable drawable2 = customTabLayout.tabBackground;
            if (drawable2 != null) {
                dividerView.setBackground(drawable2);
            }
        }
        TraceLog.endTrace("lambda$initTabView$0", "com/talbetix/soulu/common/widget/CustomTabLayout");
    }

    @Override // tabs.TabCallbackHost.TabCallbackListener
    public final void onTabCallback(TabEvent tabEvent) {
        TabCallbackHost.TabCallbackListener firstListener = (TabCallbackHost.TabCallbackListener) this.first;
        TabCallbackHost.TabCallbackListener secondListener = (TabCallbackHost.TabCallbackListener) this.second;
        // The first listener receives the event before the second.
        firstListener.onTabCallback(tabEvent);
        secondListener.onTabCallback(tabEvent);
    }
}
