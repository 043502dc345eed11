/*
 * Binds a TabLayout to a ViewPager2 and switches each tab's custom view between a highlighted
 * selected style and a plain one. setupTabs attaches a mediator at once, registers the layout as
 * its own selection listener and styles the initially selected tab. After that, the listener
 * callbacks pass each change to updateTabStyle, with true for selected or reselected and false for
 * unselected.
 */
package com.talbetix.soulu.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.u60b_2;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talbetix.soulu.R;

public class HomeRelatedTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    public static final int defaultValue = 0;

    public HomeRelatedTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

    }

    @Override
    public final void onTabReselected(Tab tab) {
        TraceLog.beginTrace("onTabReselected", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
        updateTabStyle(tab, true);
        TraceLog.endTrace("onTabReselected", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
    }

    @Override
    public final void onTabSelected(Tab tab) {
        TraceLog.beginTrace("onTabSelected", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
        updateTabStyle(tab, true);
        TraceLog.endTrace("onTabSelected", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        TraceLog.beginTrace("onTabUnselected", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
        updateTabStyle(tab, false);
        TraceLog.endTrace("onTabUnselected", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
    }

    /**
     * 初始化ViewPager2与TabLayout的关联
     */
    public final void setupTabs(@NonNull ViewPager2 viewPager2, @NonNull String[] titles) {
        TraceLog.beginTrace("initTabView", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
        TraceLog.beginTrace("initTabView", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
        /*** 关联ViewPager2与TabLayout<br/>*/
        new TabLayoutMediator(this, viewPager2, true, true, new u60b_2(titles, 6)).attach();

        /*** 全局监听TabLayout状态<br/>*/
        addOnTabSelectedListener(this);

        //再更新当前默认TAB状态
        updateTabStyle(getTabAt(getSelectedTabPosition()), true);
        TraceLog.endTrace("initTabView", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
        TraceLog.endTrace("initTabView", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
    }

    public final void updateTabStyle(Tab tab, boolean state) {
        TraceLog.beginTrace("showIndicator", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
        // Tabs without a custom view are skipped; the custom view must contain tv_name, which is
        // used without a null check.
        if (tab != null && tab.getCustomView() != null) {
            TextView tvName = tab.getCustomView().findViewById(R.id.tv_name);

            if (state) {
                // Text size and color are set after setTextAppearance so the style cannot replace
                // them; selected titles end up 20 dp white on the bg_tab_room_releate background.
                tab.getCustomView().setBackgroundResource(R.drawable.bg_tab_room_releate);
                tvName.setTextAppearance(getContext(), R.style.tab_home_text_bold_black);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tvName.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // Resource id 0 removes the background set in the selected state; unselected
                // titles become 16 dp dark grey.
                tab.getCustomView().setBackgroundResource(0);
                tvName.setTextAppearance(getContext(), R.style.tab_home_text_bold);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvName.setTextColor(Color.parseColor("#262626"));
            }

        }
        TraceLog.endTrace("showIndicator", "com/talbetix/soulu/common/widget/HomeRelatedTabLayout");
    }
}
