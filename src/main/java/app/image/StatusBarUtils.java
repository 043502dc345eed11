/*
 * Static helpers that measure the status and navigation bars, colour and tint the status bar, and
 * pad or size views so content clears the system bars. Most methods branch on Android 15
 * (VANILLA_ICE_CREAM): there, window colour calls give way to painting the content view and to an
 * InsetsPaddingListener installed on it, while older releases use window flags and system UI
 * visibility bits. Several public methods are one-line aliases of others. makeStatusBarTransparent
 * and setViewHeightToStatusBar share a view tag, so each view is resized to the status bar height
 * only once by the former.
 */
package app.image;

import app.BaseApplication;
import app.util.StatusBarHelper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.u62a;
import androidx.fragment.app.FragmentActivity;

import com.talbetix.framework.base.FwBaseActivity;
import com.talbetix.soulu.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtils {
    /**
     * Prefers the live navigation bar insets of the activity content view; root insets are null
     * until the view is attached, and non-Activity contexts skip this step, so both cases fall
     * back to the system dimension resource.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context instanceof Activity) {
            View decor = ((Activity) context).findViewById(android.R.id.content);
            if (decor != null) {
                WindowInsetsCompat windowInsets =
                        ViewCompat.getRootWindowInsets(decor);
                if (windowInsets != null) {
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    return insets.bottom;
                }
            }
        }

        // 回退方案：通过系统资源获取导航栏高度
        Resources res = Resources.getSystem();
        int resourceId = res.getIdentifier("navigation_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which gives a height of 0.
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        // A null context is replaced by the application context, so callers without an Activity
        // can still measure the bar.
        if (context == null) {
            context = BaseApplication.AppHolder.fetchContext();
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setStatusBarColorWithAlpha(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // On Android 15 and later the colour goes onto the content view background and alpha is
        // ignored; older releases set the window's status bar colour instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View decor = activity.findViewById(android.R.id.content);
            if (decor != null) {
                decor.setBackgroundColor(color);
            }
            return;
        }
        // Drawing system bar backgrounds and clearing translucent status are both needed for
        // setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Window window = activity.getWindow();
        int statusBarColor = color;
        if (alpha != 0) {
            // 按 alpha 压暗颜色，结果始终不透明
            float a = 1 - alpha / 255f;
            int r = color >> 16 & 0xff;
            int g = color >> 8 & 0xff;
            int b = color & 0xff;
            r = (int) (r * a + 0.5);
            g = (int) (g * a + 0.5);
            b = (int) (b * a + 0.5);
            statusBarColor = 0xff << 24 | (r << 16) | (g << 8) | b;
        }
        window.setStatusBarColor(statusBarColor);
    }

    /**
     * 清除 MIUI 与魅族的状态栏深色图标标志，并取消浅色状态栏外观
     *
     * @param activity 需要设置的activity
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @TargetApi(Build.VERSION_CODES.M)
    public static void setDarkStatusBarIcons(Activity activity) {

        // Each vendor step runs in its own try block, so a missing class, field or method on other
        // devices is swallowed and the next step still runs.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams_Class = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams_Class.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams_Class);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
        } catch (Exception ignore) {
        }
        //----------------------处理魅族黑色字体-------------------------
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only the dark-icon bit is cleared; the other meizuFlags bits are kept, and
            // setAttributes reapplies the modified attributes to the window.
            value &= ~bit;
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignore) {
        }

        // Runs on every device after the vendor steps, through the standard path of
        // setLightStatusBarAppearance.
        setLightStatusBarAppearance(activity, false);
    }

    /**
     * 对 Activity 的 contentView 应用 WindowInsets，设置 padding 以避开系统栏和软键盘
     *
     * @param useTopInset 是否处理对顶部状态栏遮挡
     * @param includeIme 是否处理软键盘遮挡
     */
    public static void applyWindowInsetsPadding(Activity activity, boolean useTopInset, boolean includeIme) {
        // Below Android 15 this does nothing, so no padding listener is installed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View contentView = activity.findViewById(android.R.id.content);
            if (contentView != null) {
                // 导航栏设为黑色
                activity.getWindow().setNavigationBarColor(Color.BLACK);

                // The listener constructor takes includeIme before useTopInset, so the two flags
                // swap positions here.
                ViewCompat.setOnApplyWindowInsetsListener(contentView,
                        new InsetsPaddingListener(activity, includeIme, useTopInset));
            }
        }
    }

    /**
     * 设置状态栏外观(浅色/非浅色)
     * 兼容 Android 15+ 的新版API
     * @param activity 目标 Activity
     * @param isLight 是否使用浅色状态栏（深色图标）
     */
    /** The same as setLightStatusBarAppearance. */
    public static void setStatusBarLightMode(@NonNull Activity activity, boolean isLight) {
        setLightStatusBarAppearance(activity, isLight);
    }

    /** The same as setLightStatusBarAppearance. */
    public static void setLightMode(@NonNull Activity activity, boolean isLight) {
        setLightStatusBarAppearance(activity, isLight);
    }

    /** The same as setStatusBarColorWithAlpha. */
    public static void setColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        setStatusBarColorWithAlpha(activity, color, alpha);
    }

    /** The same as makeStatusBarTransparent. */
    public static void setStatusBarTransparent(Activity activity, View view) {
        makeStatusBarTransparent(activity, view);
    }

    /** The same as setViewHeightToStatusBar. */
    public static void setStatusBarView(FragmentActivity activity, View view) {
        // This alias takes the activity first, while the target method takes the view first.
        setViewHeightToStatusBar(view, activity);
    }

    /** Hides the status bar over the activity (true) or shows it again (false). */
    public static void fullScreen(@NonNull Activity activity, boolean isFullScreen) {
        if (isFullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Switches the status bar between dark icons (isLight true) and light icons; on Android 15 and
     * later it goes through WindowInsetsController and silently does nothing when the window has
     * none.
     */
    public static void setLightStatusBarAppearance(@NonNull Activity activity, boolean isLight) {
        Window window = activity.getWindow();

        // Android 15 及以上版本的处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController == null) return;

            if (isLight) {
                // 浅色状态栏外观（深色图标）
                u62a.ב(insetsController);
            } else {
                StatusBarHelper.clearLightStatusBar(insetsController);
            }
        } else {
            // 旧版本使用 systemUiVisibility 的处理方式
            View decor = window.getDecorView();
            // Read-modify-write, so only the light-status-bar bit changes and visibility flags set
            // elsewhere are kept.
            int systemUiVisibility = decor.getSystemUiVisibility();
            final int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            if (isLight) {
                systemUiVisibility |= flag;
            } else {
                systemUiVisibility &= ~flag;
            }
            decor.setSystemUiVisibility(systemUiVisibility);
        }
    }

    public static void setStatusBarPadding(ViewGroup view) {
        // Always measures with the application context and overwrites all four paddings, so any
        // existing left, right or bottom padding becomes 0.
        Context context = BaseApplication.AppHolder.fetchContext();
        int statusBarHeight = getStatusBarHeight(context);
        view.setPadding(0 , statusBarHeight, 0, 0);
    }

    /**
     * 透明状态栏 不需要多余设置
     */
    public static void makeStatusBarTransparent(Activity activity, View view) {
        // On Android 15 and later this installs insets padding without the top inset, so content
        // can sit under the transparent bar.
        applyWindowInsetsPadding(activity,false, false);
        activity.getWindow().setStatusBarColor(0x00000000);
        // This replaces the whole visibility flag set, which also drops any earlier
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit on older releases.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // A placeholder with a fixed id is reused when present, shown again if gone and made
        // transparent; otherwise one as tall as the status bar is created and appended to the
        // content frame, so repeated calls add at most one.
        View mTranslucentView = contentView.findViewById(R.id.statusbarutil_translucent_view);
        if (mTranslucentView != null) {
            if (mTranslucentView.getVisibility() == View.GONE) {
                mTranslucentView.setVisibility(View.VISIBLE);
            }
            mTranslucentView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        } else {
            mTranslucentView = new View(activity);
            mTranslucentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
            mTranslucentView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            mTranslucentView.setId(R.id.statusbarutil_translucent_view);
            contentView.addView(mTranslucentView);
        }
        if (view != null) {
            Object tag = view.getTag(TAG_KEY_HAVE_SET_OFFSET);
            // The tag marks views already set to the status bar height, so repeat calls skip them;
            // the view's layout params must be MarginLayoutParams or the cast fails.
            if (tag == null || !(boolean) tag) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                lp.height = getStatusBarHeight(activity);
                view.setLayoutParams(lp);
                view.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
            }
        }
    }

    /**
     * Key for the view tag shared by makeStatusBarTransparent and setViewHeightToStatusBar.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    /**
     * 使状态栏透明，并让内容子布局适配系统窗口
     */
    public static void setChildrenFitsSystemWindows(FwBaseActivity activity) {
        // Same flag pair as setStatusBarColorWithAlpha, followed by a fully transparent status bar
        // colour.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(0x00000000);
        // 设置根布局的参数
        ViewGroup rootLayout = activity.findViewById(android.R.id.content);
        int childCount = rootLayout.getChildCount();
        // Only direct ViewGroup children of the content frame change; once the first child fits
        // system windows, InsetsPaddingListener stops adding top and bottom padding to the content
        // view.
        for (int i = 0; i < childCount; i++) {
            View childAt = rootLayout.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                // 让布局避开系统栏
                childAt.setFitsSystemWindows(true);

                ((ViewGroup) childAt).setClipToPadding(true);
            }
        }
    }

    public static void setViewHeightToStatusBar(View view, FragmentActivity activity) {
        // Unlike the view branch of makeStatusBarTransparent this resizes without checking the
        // tag, but still sets it, so a later makeStatusBarTransparent with the same view leaves
        // its height alone.
        applyWindowInsetsPadding(activity,false, false);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.height = getStatusBarHeight(activity);
        view.setLayoutParams(lp);
        view.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
    }
}
