/*
 * Styles each tab's custom view as selected or unselected, for a TabLayout kept in step with a
 * ViewPager2 by a TabLayoutMediator. The constructor reads text colors, a tab text size and
 * drawables from styled attributes. setupMediator builds the mediator, registers the layout as its
 * own selection listener and paints the initial state. After that, the three callbacks route each
 * selection change into updateTabIndicator. A per-title gradient map, filled by
 * initTabViewNotAttachWithGridient, lets a selected title be drawn with a horizontal gradient;
 * callers that skip auto-attach must call attach() later.
 */
package com.talbetix.soulu.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.analytics.u620_2;
import androidx.viewpager2.widget.ViewPager2;

import app.common.AttrIds;
import app.ui.misc.GradientConfig;
import app.trace.TraceLog;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talbetix.soulu.R;

import java.util.HashMap;
import java.util.Map;

import gradient.GradientColors;

public class CustomTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    public static final int defaultValue = 0;
    public final Drawable tabBackground;
    public final Drawable indicatorDrawable;
    public boolean indicatorVisible = true;
    public int startColor, endColor;
    public int tabTextSize;
    public TabLayoutMediator tabMediator;
    /**
     * Keyed by the exact text shown in a tab's tv_name view, and an entry only takes effect while
     * that tab is selected; initTabViewNotAttachWithGridient replaces its whole content.
     */
    public HashMap<String, GradientConfig> gradientConfigs = new HashMap<>();

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // A missing color falls back to 0.
        TypedArray typedArray0 = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.TabLayout, defaultValue, R.style.Widget_Design_TabLayout);
        startColor = typedArray0.getColor(com.google.android.material.R.styleable.TabLayout_tabSelectedTextColor, defaultValue);
        endColor = typedArray0.getColor(com.google.android.material.R.styleable.TabLayout_tabTextColor, defaultValue);
        /*** 自定义tab文字大小*/
        try {
            // Resolves the tab text appearance style, falling back to the design library tab
            // style, and reads only its text size; any failure leaves tabTextSize at 0, which
            // updateTabIndicator treats as no override.
            int textAppearanceId = typedArray0.getResourceId(com.google.android.material.R.styleable.TabLayout_tabTextAppearance, R.style.TextAppearance_Design_Tab); // 加载自定义文字大小
            TypedArray textAppearance = context.obtainStyledAttributes(textAppearanceId, androidx.appcompat.R.styleable.TextAppearance); // 解析自定义文字大小
            tabTextSize = textAppearance.getDimensionPixelSize(androidx.appcompat.R.styleable.TextAppearance_android_textSize, defaultValue);
            textAppearance.recycle();
        } catch (Exception ignored) {
        }
        typedArray0.recycle();
        // Indices 0, 1 and 2 are positions in AttrIds.attrsB: 0 is the background, 1 the
        // indicator and 2 its visibility, which defaults to true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrsB, defaultValue, R.style.Widget_Design_TabLayout);
        indicatorDrawable = typedArray.getDrawable(1);
        indicatorVisible = typedArray.getBoolean(2, true);
        tabBackground = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    @Override
    public final void onTabReselected(Tab tab) {
        TraceLog.beginTrace("onTabReselected", "com/talbetix/soulu/common/widget/CustomTabLayout");
        updateTabIndicator(tab, true);
        TraceLog.endTrace("onTabReselected", "com/talbetix/soulu/common/widget/CustomTabLayout");
    }

    @Override
    public final void onTabSelected(Tab tab) {
        TraceLog.beginTrace("onTabSelected", "com/talbetix/soulu/common/widget/CustomTabLayout");
        updateTabIndicator(tab, true);
        TraceLog.endTrace("onTabSelected", "com/talbetix/soulu/common/widget/CustomTabLayout");
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        TraceLog.beginTrace("onTabUnselected", "com/talbetix/soulu/common/widget/CustomTabLayout");
        updateTabIndicator(tab, false);
        TraceLog.endTrace("onTabUnselected", "com/talbetix/soulu/common/widget/CustomTabLayout");
    }

    public final void setupMediator(@NonNull ViewPager2 viewPager2, @NonNull String[] titles, boolean smoothScroll, boolean autoAttach) {
        TraceLog.beginTrace("initTabView", "com/talbetix/soulu/common/widget/CustomTabLayout");
        // The third argument enables auto-refresh when the pager's adapter changes; the strategy
        // object receives this layout and the titles and configures each tab as the mediator
        // creates it.
        tabMediator = new TabLayoutMediator(this, viewPager2, true, smoothScroll, new u620_2(this, titles));
        // When autoAttach is false the mediator is only stored, and attach() must be called before
        // the pager's pages show up as tabs.
        if (autoAttach) {
            /*** 关联ViewPager2与TabLayout<br/>*/
            tabMediator.attach();
        }
        /*** 全局监听TabLayout状态<br/>*/
        addOnTabSelectedListener(this);

        //更新所有TAB指示器状态
        try {
            // Every tab is first forced to the unselected look, and only then is the selected tab
            // restyled after the loop; a failure on any tab is swallowed so the selected tab is
            // still updated. With no selection, getTabAt(-1) returns null, which
            // updateTabIndicator ignores.
            for (int i = 0; i < getTabCount(); i++) {
                updateTabIndicator(getTabAt(i), false);
            }
        } catch (Exception ignore) {
        }

        //再更新当前默认TAB状态
        updateTabIndicator(getTabAt(getSelectedTabPosition()), true);
        TraceLog.endTrace("initTabView", "com/talbetix/soulu/common/widget/CustomTabLayout");
    }

    /**
     * 初始化ViewPager2与TabLayout的关联
     */
    public final void setupTabs(@NonNull ViewPager2 viewPager2, @NonNull String[] titles) {
        TraceLog.beginTrace("initTabView", "com/talbetix/soulu/common/widget/CustomTabLayout");
        setupMediator(viewPager2, titles, true, true);
        TraceLog.endTrace("initTabView", "com/talbetix/soulu/common/widget/CustomTabLayout");
    }

    // 切换tab选中/未选中样式
    public final void updateTabIndicator(Tab tab, boolean state) {
        TraceLog.beginTrace("showIndicator", "com/talbetix/soulu/common/widget/CustomTabLayout");
        // Tabs without a custom view are left alone; a custom view must contain both iv_indicator
        // and tv_name, since the lookups are used without null checks.
        if (tab != null && tab.getCustomView() != null) {
            AppCompatImageView ivIndicator = tab.getCustomView().findViewById(R.id.iv_indicator);
            TextView tvName = tab.getCustomView().findViewById(R.id.tv_name);
            // The displayed text doubles as the lookup key into gradientConfigs.
            String name = tvName.getText().toString();

            if (state) {
                tvName.setTextAppearance(getContext(), R.style.tab_text_bold);
                GradientConfig gradientConfig = null;
                if (!TextUtils.isEmpty(name) && gradientConfigs != null) {
                    gradientConfig = gradientConfigs.get(name);
                }
                // The gradient spans exactly the measured text width, and CLAMP repeats the end
                // color beyond it; a title measuring 60 px gets startColor at x=0 and endColor at
                // x=60.
                if (gradientConfig != null) {
                    Rect bounds = new Rect();
                    tvName.getPaint().getTextBounds(name, 0, name.length(), bounds);
                    float adapterWith = bounds.width();
                    TraceLog.beginTrace("getStartColor", "com/talbetix/soulu/common/widget/GradientConfig");
                    int startColor = gradientConfig.startColor;
                    TraceLog.endTrace("getStartColor", "com/talbetix/soulu/common/widget/GradientConfig");
                    TraceLog.beginTrace("getEndColor", "com/talbetix/soulu/common/widget/GradientConfig");
                    int endColor = gradientConfig.endColor;
                    TraceLog.endTrace("getEndColor", "com/talbetix/soulu/common/widget/GradientConfig");
                    Shader shader = new LinearGradient(0, 0, adapterWith, 0, startColor, endColor, Shader.TileMode.CLAMP);
                    tvName.getPaint().setShader(shader);
                } else {
                    // A shader stays on the paint across text appearance changes, so it is cleared
                    // whenever the title has no gradient entry.
                    tvName.getPaint().setShader(null);
                }
            }
            else {
                tvName.getPaint().setShader(null);
                tvName.setTextAppearance(getContext(), R.style.tab_text_normal);
            }
            // GONE rather than INVISIBLE, so unselected tabs reserve no space for the indicator.
            ivIndicator.setVisibility(state ? View.VISIBLE : View.GONE);

            //重新设置了文字大小
            if (tabTextSize != 0) {
                // Applied after setTextAppearance because the appearance style sets its own text
                // size and would otherwise replace the size read in the constructor.
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            }
        }
        TraceLog.endTrace("showIndicator", "com/talbetix/soulu/common/widget/CustomTabLayout");
    }

    /**
     * 设置指定tab的红点显隐
     */
    public final void setRedPointVisible(int index, boolean visible) {
        TraceLog.beginTrace("showRedPoint", "com/talbetix/soulu/common/widget/CustomTabLayout");
        // An index outside the tab range yields a null tab and the call does nothing; a custom
        // view without view_red_point is also ignored.
        Tab tab = getTabAt(index);
        if (tab != null) {
            View tabCustomView = tab.getCustomView();
            if (tabCustomView != null) {
                View viewRedPoint = tabCustomView.findViewById(R.id.view_red_point);
                if (viewRedPoint != null) {
                    viewRedPoint.setVisibility(visible ? VISIBLE : GONE);
                }
            }
        }
        TraceLog.endTrace("showRedPoint", "com/talbetix/soulu/common/widget/CustomTabLayout");
    }

    public final void showRedPoint(int index, boolean visible) {
        setRedPointVisible(index, visible);
    }

    /**
     * Sets up the tabs with per-title gradients but leaves the mediator detached until attach().
     */
    public final void initTabViewNotAttachWithGridient(@NonNull ViewPager2 viewPager2, @NonNull String[] titles, @Nullable Map<String, GradientColors> configs) {
        // Earlier entries are cleared first, so titles missing from configs lose their gradient,
        // and a null configs map leaves every title plain.
        gradientConfigs.clear();
        if (configs != null) {
            for (Map.Entry<String, GradientColors> entry : configs.entrySet()) {
                gradientConfigs.put(entry.getKey(), new GradientConfig(entry.getValue().getStartColor(), entry.getValue().getEndColor()));
            }
        }
        // Smooth scrolling is on and the mediator is left detached until attach() is called.
        setupMediator(viewPager2, titles, true, false);
    }

    public final void attach() {
        // The isAttached check matters because TabLayoutMediator throws if attach() is called on
        // an already attached mediator.
        if (tabMediator != null && !tabMediator.isAttached()) {
            tabMediator.attach();
        }
    }

    public final void detach() {
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }
}
