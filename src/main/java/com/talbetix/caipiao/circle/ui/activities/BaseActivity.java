/*
 * Base screen for the circle UI. It locks the screen to portrait, optionally drops the window
 * title, and in that case makes the status bar transparent with a light appearance. It also turns
 * the title setters into no-ops.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.image.StatusBarUtils;

public class BaseActivity extends com.talbetix.soulu.common.base.BaseActivity {
    /**
     * Subclasses must set this to false before onCreate runs, since it is read both before and
     * after super.onCreate.
     */
    public boolean hideTitle = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception from the orientation request is swallowed so that creation continues.
        try {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }
        // requestWindowFeature has to come before any content is set, so it runs before
        // super.onCreate and before any setContentView call in a subclass.
        if (this.hideTitle) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        this.getTitle();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
        if (this.hideTitle) {
            StatusBarUtils.makeStatusBarTransparent(this, null);
            StatusBarUtils.setLightStatusBarAppearance(this, true);
        }
    }

    @Override
    public final void onStart() {
        try {
            // Portrait is requested again on every start, again ignoring any exception.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }
        super.onStart();
    }

    /**
     * These title setters are final and empty, so subclasses cannot show a window title through
     * them.
     */
    @Override
    public final void setTitle(int titleId) {
    }

    @Override
    public final void setTitle(CharSequence title) {
    }

    @Override
    public final void setTitleColor(int textColor) {
    }
}
