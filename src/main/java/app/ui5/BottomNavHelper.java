package app.ui5;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.u5d2;
import androidx.core.view.ViewCompat;

import app.config.ApolloConfig;
import app.image.DensityUtils;
import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.R;
import com.talbetix.soulu.app.view.CustomBottomNavigationView;

public final class BottomNavHelper {
    public static final boolean enabled;
    public static int selectedIndex = 0;

    static {
        Integer value = ApolloConfig.getInt(u69f_2.א("", ""));
        enabled = (value != null ? value : 0) == 1;
    }

    // Turns off clipping on the view and up to four of its ancestors.
    public static void disableClipping(int depth, View view) {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        if (depth >= 4) {
            TraceLog.endTrace(u69f_2.א("", ""),
                    u69f_2.א("", ""));
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            viewGroup.setClipChildren(false);
            viewGroup.setClipToPadding(false);
            ViewParent parent = viewGroup.getParent();
            disableClipping(depth + 1, parent instanceof View ? (View) parent : null);
        }
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
    }

    public static int getItemHeight(int itemId, boolean isDynamic) {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        int height;

        if(itemId == R.id.lantaRen){
            height = DensityUtils.dpToPx(isDynamic ? 64 : 52);
        } else {
            height = DensityUtils.dpToPx(isDynamic ? 46 : 40);
        }
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        return height;
    }

    public static void setupNavigation(CustomBottomNavigationView bottomNavigationView) {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        selectedIndex = 0;
        bottomNavigationView.getMenu().clear();

        bottomNavigationView.inflateMenu(R.menu.main_navigation_cel);
        ColorStateList colorStateList = new ColorStateList(new int[][] {new int[] {16842912}, new int[0]}, new int[] {Color.parseColor(u69f_2.א("", "")), Color.parseColor(u69f_2.א("", ""))});
        bottomNavigationView.setItemTextColor(colorStateList);
        bottomNavigationView.setItemBackground(null);
        ViewGroup.LayoutParams layoutParams = bottomNavigationView.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(56);
        bottomNavigationView.setLayoutParams(layoutParams);
        bottomNavigationView.setBackgroundResource(R.drawable.navi_bg_cel);
        bottomNavigationView.setFitsSystemWindows(false);
        ViewCompat.setOnApplyWindowInsetsListener(bottomNavigationView, new u5d2());
        ViewCompat.requestApplyInsets(bottomNavigationView);
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
    }
}
