/*
 * Fragment-based base screen that applies a fixed theme, locks the screen to portrait and installs
 * a custom title-bar layout with a text view for the title. ensureCustomTitle locates the title
 * panel lazily. onStart re-applies the stored titleText and titleColor, including the title
 * captured in onCreate. The title setters first ensure the custom view, then store the new value
 * and, where their checks allow, show it.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.soulu.R;

public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Applied in onCreate before super.onCreate so that it governs the views created afterwards.
     */
    public final int themeRes = R.style.cc_AppTheme;

    /**
     * Fixed at 1, so the custom-title branch is the one taken. A value of 0 would request no title
     * and make ensureCustomTitle do nothing.
     */
    public final int titleMode = 1;


    public View customTitleView;
    public CharSequence titleText;
    /**
     * -1 marks that no colour has been chosen; onStart applies only values greater than zero.
     */
    public int titleColor;
    public final int titleLayoutRes = R.layout.cc_custom_title_view;


    public BaseFragmentActivity() {
        titleColor = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setTheme(this.themeRes);
        try {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }
        if (this.titleMode == 0) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            // The custom-title feature must be requested before super.onCreate and before any
            // content is set; otherwise the later setFeatureInt call cannot install the layout.
            this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            // Captures the activity's current title now so that onStart can put it into the custom
            // view.
            this.titleText = this.getTitle();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        try {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }

        super.onStart();
        this.ensureCustomTitle();
        if (this.customTitleView != null) {
            TextView titleTextView = (TextView)this.customTitleView.findViewById(R.id.title_text);
            if (this.titleText != null) {
                titleTextView.setText(this.titleText);
            }

            if (this.titleColor > 0) {
                titleTextView.setTextColor(this.titleColor);
            }
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.ensureCustomTitle();
        if (this.customTitleView != null) {
            // Once the panel exists, a null title throws at toString. The text is stored as a
            // String so that onStart can re-apply it.
            this.titleText = title.toString();
            ((TextView)this.customTitleView.findViewById(R.id.title_text)).setText(title);
        }

    }

    @Override
    public final void setTitleColor(int textColor) {
        this.ensureCustomTitle();
        if (this.customTitleView != null) {
            this.titleColor = textColor;
            TextView titleTextView = (TextView)this.customTitleView.findViewById(R.id.title_text);
            // The colour is stored either way but applied immediately only when some title text is
            // already known. Otherwise onStart applies it, provided it is positive.
            if (this.titleText != null) {
                titleTextView.setTextColor(this.titleColor);
            }
        }

    }

    /**
     * Installs the custom title layout at most once. After the panel is found, customTitleView is
     * non-null and later calls skip the work. If the panel id is not found, the field stays null
     * and the next call tries again.
     */
    public final void ensureCustomTitle() {
        if (this.titleMode != 0 && this.customTitleView == null) {
            this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, this.titleLayoutRes);
            this.customTitleView = this.findViewById(R.id.custom_title_panel);
        }

    }

    @Override
    public final void setTitle(int titleId) {
        this.ensureCustomTitle();
        if (this.customTitleView != null) {
            // getString throws Resources.NotFoundException for an unknown resource id.
            this.titleText = this.getString(titleId);
            TextView titleTextView = (TextView)this.customTitleView.findViewById(R.id.title_text);
            if (this.titleText != null) {
                titleTextView.setText(this.titleText);
            }
        }

    }
}
