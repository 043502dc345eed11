// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with auto play, looping
// and an indicator. The obfuscated members are the names the app's code uses for them.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    /** The adapter. */
    public BaseBannerAdapter<? extends T> ק;
    /** The options holder. */
    public BannerManager ץ = new BannerManager();
    /** The app's page-change callback. */
    public ViewPager2.OnPageChangeCallback ר;

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopRunnable = () -> א(this);
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private boolean looping;
    private boolean created;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(indicatorView, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (ר != null) ר.onPageScrolled(position, positionOffset, positionOffsetPixels);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.onPageSelected(position);
                if (ר != null) ר.onPageSelected(position);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (ר != null) ר.onPageScrollStateChanged(state);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private BannerOptions options() {
        return ץ.א();
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? extends T> adapter) {
        ק = adapter;
        return this;
    }

    public BaseBannerAdapter<? extends T> getAdapter() {
        return ק;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        options().indicatorVisibility = visibility;
        indicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        // Only stored in this stub: nothing hands scrollDuration to the ViewPager2, so page
        // changes keep ViewPager2's own speed. The library applies this value as the scroll
        // animation time.
        options().scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        options().ג = autoPlay;
        if (autoPlay) {
            options().ב = true;
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        options().ב = canLoop;
        if (!canLoop) {
            options().ג = false;
        }
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        options().interval = interval;
        return this;
    }

    /** Same as setInterval. */
    public BannerViewPager<T> ח(int interval) {
        return setInterval(interval);
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        options().userInputEnabled = enabled;
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // Only stored in this stub: IndicatorView here draws no slide animation, so every mode
        // looks like NORMAL. The library animates the indicator per mode.
        options().ל.ג = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        options().ל.ב = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        options().ל.ה = normalColor;
        options().ל.ו = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSelectedColor(int checkedColor) {
        options().ל.ו = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorNormalColor(int normalColor) {
        options().ל.ה = normalColor;
        return this;
    }

    /** Margins of the built-in indicator inside the banner, px. */
    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicatorView.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        options().ל.ח = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        options().ל.ט = width;
        options().ל.י = width;
        return this;
    }

    /** Applies the indicator options to the built-in indicator. */
    public BannerViewPager<T> ט() {
        indicatorView.ן = options().ל;
        indicatorView.notifyDataChanged();
        return this;
    }

    /** Stops the loop whenever the banner leaves the window. */
    public BannerViewPager<T> ז() {
        options().stopLoopWhenDetached = true;
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void create() {
        create(null);
    }

    /** Same as create. */
    public void ג() {
        create();
    }

    public void create(List<T> data) {
        if (ק == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        created = true;
        BannerOptions options = options();
        viewPager.setUserInputEnabled(options.userInputEnabled);
        if (options.ט instanceof ViewPager2.PageTransformer) {
            viewPager.setPageTransformer((ViewPager2.PageTransformer) options.ט);
        }
        indicatorView.ן = options.ל;
        indicatorView.setVisibility(options.indicatorVisibility);
        viewPager.setAdapter(ק);
        if (data != null) {
            refreshData(data);
        }
    }

    public void refreshData(List<? extends T> list) {
        if (ק == null) {
            return;
        }
        if (!created) {
            create();
        }
        stopLoop();
        ((BaseBannerAdapter) ק).setData(list);
        ק.notifyDataSetChanged();
        int size = ק.getListSize();
        options().ל.ד = size;
        indicatorView.setPageSize(size);
        indicatorView.notifyDataChanged();
        if (options().indicatorVisibility != VISIBLE) {
            indicatorView.setVisibility(options().indicatorVisibility);
        }
        if (size > 0) {
            // The adapter here holds exactly the list, so position 0 is the first real page. The
            // library, when looping, starts in the middle of a much larger virtual item count so
            // the user can swipe backwards.
            viewPager.setCurrentItem(0, false);
            indicatorView.onPageSelected(0);
        }
        startLoop();
    }

    /** Same as refreshData(list). */
    public void ה(List<? extends T> list) {
        refreshData(list);
    }

    /** Same as refreshData(list). */
    public void setBannerList(List<? extends T> list) {
        refreshData(list);
    }

    /** Same as refreshData(list). */
    public void refresh(List<? extends T> list) {
        refreshData(list);
    }

    /** Shows the adapter's current data again. */
    public void refreshData() {
        if (ק != null) {
            refreshData(new ArrayList<>(ק.getData()));
        }
    }

    @SuppressWarnings("unchecked")
    public List<T> getData() {
        return ק == null ? new ArrayList<T>() : (List<T>) ק.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        BannerOptions options = options();
        if (looping || !options.ג || ק == null || ק.getListSize() <= 1) {
            return;
        }
        looping = true;
        handler.postDelayed(loopRunnable, options.interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopRunnable);
    }

    /** One loop step: the next page (back to the first after the last when looping), then the next step. */
    public static void א(BannerViewPager<?> pager) {
        if (!pager.looping || pager.ק == null) {
            return;
        }
        int size = pager.ק.getListSize();
        if (size > 1) {
            int next = pager.viewPager.getCurrentItem() + 1;
            if (next >= size) {
                if (!pager.options().ב) {
                    pager.looping = false;
                    return;
                }
                // At the end of the list this stub jumps back to page 0 without animation. The
                // library, when looping, keeps scrolling forward smoothly through its repeated
                // virtual pages.
                pager.viewPager.setCurrentItem(0, false);
            } else {
                pager.viewPager.setCurrentItem(next, true);
            }
        }
        pager.handler.postDelayed(pager.loopRunnable, pager.options().interval);
    }

    /** Refresh step posted with new data. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ב(BannerViewPager pager, List list) {
        pager.refreshData(list);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (options().stopLoopWhenDetached) {
            stopLoop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
    }
}
