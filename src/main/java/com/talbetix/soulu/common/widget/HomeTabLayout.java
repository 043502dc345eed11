/*
 * Keeps a TabLayout in step with a ViewPager2 and restyles each tab's custom view, showing an
 * indicator image and larger black text for the selected tab and hiding it for the others.
 * setupMediator replaces any attached mediator with a new one, optionally attaches it, registers
 * the layout as its own selection listener and styles the currently selected tab. The listener
 * callbacks then route each change to updateTabIndicator. The tabMediator field carries the
 * binding from one setup call to the next.
 */
package com.talbetix.soulu.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.analytics.u5e1_2;
import androidx.viewpager2.widget.ViewPager2;

import app.common.AttrIds;
import app.trace.TraceLog;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talbetix.soulu.R;

public class HomeTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    public static final int defaultValue = 0;
    public final Drawable tabBackground;
    /**
     * Held so a later setupMediator call can detach the previous binding before creating a new
     * one.
     */
    public TabLayoutMediator tabMediator;

    public HomeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Reads only the drawable at index 1 of AttrIds.attrsB, with the design library tab style
        // as the default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrsB, defaultValue, R.style.Widget_Design_TabLayout);
        tabBackground = typedArray.getDrawable(1);
        typedArray.recycle();
    }

    @Override
    public final void onTabReselected(Tab tab) {
        TraceLog.beginTrace("onTabReselected", "com/talbetix/soulu/common/widget/HomeTabLayout");
        updateTabIndicator(tab, true);
        TraceLog.endTrace("onTabReselected", "com/talbetix/soulu/common/widget/HomeTabLayout");
    }

    @Override
    public final void onTabSelected(Tab tab) {
        TraceLog.beginTrace("onTabSelected", "com/talbetix/soulu/common/widget/HomeTabLayout");
        updateTabIndicator(tab, true);
        TraceLog.endTrace("onTabSelected", "com/talbetix/soulu/common/widget/HomeTabLayout");
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        TraceLog.beginTrace("onTabUnselected", "com/talbetix/soulu/common/widget/HomeTabLayout");
        updateTabIndicator(tab, false);
        TraceLog.endTrace("onTabUnselected", "com/talbetix/soulu/common/widget/HomeTabLayout");
    }

    /**
     * 初始化ViewPager2与TabLayout的关联
     */
    public final void setupTabs(@NonNull ViewPager2 viewPager2, @NonNull String[] titles) {
        TraceLog.beginTrace("initTabView", "com/talbetix/soulu/common/widget/HomeTabLayout");
        setupMediator(viewPager2, titles, true);
        TraceLog.endTrace("initTabView", "com/talbetix/soulu/common/widget/HomeTabLayout");
    }

    public final void setupMediator(@NonNull ViewPager2 viewPager2, @NonNull String[] titles, boolean autoAttach) {
        TraceLog.beginTrace("initTabView", "com/talbetix/soulu/common/widget/HomeTabLayout");
        // Detaching first lets setupMediator be called again with a new pager or titles without
        // two mediators driving the same tabs.
        if (tabMediator != null && tabMediator.isAttached()) {
            tabMediator.detach();
        }
        // Auto-refresh and smooth scrolling are both on; the strategy object receives this layout
        // and the titles and configures each tab as it is created.
        tabMediator = new TabLayoutMediator(this, viewPager2, true, true, new u5e1_2(this, titles));
        if (autoAttach) {
            /*** 关联ViewPager2与TabLayout<br/>*/
            tabMediator.attach();
        }
        /*** 全局监听TabLayout状态<br/>*/
        addOnTabSelectedListener(this);

        //再更新当前默认TAB状态
        updateTabIndicator(getTabAt(getSelectedTabPosition()), true);
        TraceLog.endTrace("initTabView", "com/talbetix/soulu/common/widget/HomeTabLayout");
    }

    /**
     * Not final, unlike the listener callbacks, so a subclass can change the styling. The custom
     * view must hold iv_indicator and tv_name; tabs without one are skipped. Setup styles only the
     * selected tab, and the others keep their inflated look until a callback reaches them.
     */
    public void updateTabIndicator(Tab tab, boolean state) {
        TraceLog.beginTrace("showIndicator", "com/talbetix/soulu/common/widget/HomeTabLayout");
        if (tab != null && tab.getCustomView() != null) {
            AppCompatImageView ivIndicator = tab.getCustomView().findViewById(R.id.iv_indicator);
            TextView tvName = tab.getCustomView().findViewById(R.id.tv_name);

            ivIndicator.setVisibility(state ? View.VISIBLE : View.GONE);

            if (state) {
                tvName.setTextAppearance(getContext(), R.style.tab_home_text_bold);
                // Size and color follow setTextAppearance so the style cannot override them:
                // selected titles become 20 dp black, unselected ones 14 dp grey.
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tvName.setTextColor(Color.parseColor("#000000"));
            } else {
                tvName.setTextAppearance(getContext(), R.style.tab_home_text_normal);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvName.setTextColor(Color.parseColor("#999999"));
            }
        }
        TraceLog.endTrace("showIndicator", "com/talbetix/soulu/common/widget/HomeTabLayout");
    }
}
