/*
 * Base activity that sets a fixed theme, asks for portrait orientation and requests a custom title
 * bar before the framework creates the window. The window feature must be requested before
 * super.onCreate. initTitleView installs the title layout and caches the found view, and every
 * title method calls it first. titleText and titleColor keep the last values, so onStart can apply
 * them again once the view exists. Each lifecycle and title method sits between begin and end
 * trace calls.
 */
package app.ui6;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.trace.TraceLog;

import com.talbetix.soulu.R;

public class BaseTitleActivity2 extends Activity {
    /**
     * Title to show: seeded from getTitle in onCreate, updated by both setTitle overloads and
     * applied again in onStart.
     */
    public CharSequence titleText;
    /**
     * Cached root of the custom title; it stays null until initTitleView finds title_view.
     */
    public View titleView;
    public final int themeRes = R.style.cc_AppTheme;
    // 0 means no title bar, anything else uses the custom title layout
    public final int titleFeature = 1;
    /**
     * Layout installed as the window's custom title; the lookups below look for title_view,
     * title_text, btn_left and periods_btn in it.
     */
    public final int titleLayout = R.layout.custom_title_view;
    public int titleColor = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/calculate/prize/BaseActivity");
        // Set before super.onCreate so the theme applies to the window the framework builds.
        setTheme(themeRes);
        try {
            // Any exception here is swallowed, so onCreate goes on even if the orientation request
            // fails.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }

        // With titleFeature fixed at 1, only the custom-title branch runs.
        if(titleFeature == 0) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            // Seeds titleText from the activity label, so onStart shows it even if setTitle is
            // never called.
            titleText = getTitle();
        }

        super.onCreate(savedInstanceState);
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }

    @Override
    public final void onDestroy() {
        TraceLog.beginTrace("onDestroy", "com/talbetix/soulu/calculate/prize/BaseActivity");
        super.onDestroy();
        TraceLog.endTrace("onDestroy", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }

    @Override
    public final void onResume() {
        TraceLog.beginTrace("onResume", "com/talbetix/soulu/calculate/prize/BaseActivity");
        super.onResume();
        TraceLog.endTrace("onResume", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }

    @Override
    public final void onStart() {
        TraceLog.beginTrace("onStart", "com/talbetix/soulu/calculate/prize/BaseActivity");
        super.onStart();
        TraceLog.beginTrace("setTitleInternal", "com/talbetix/soulu/calculate/prize/BaseActivity");
        // Pushes the stored text and colour to the title view each time the activity starts.
        initTitleView();
        if(titleView != null) {
            TextView title = (TextView) titleView.findViewById(R.id.title_text);
            if(titleText != null) title.setText(titleText);
            // Any value other than the default of -1 is applied, so opaque colours with the high
            // bit set are used too; -1 itself is taken to mean no colour was stored.
            if(titleColor != -1) title.setTextColor(titleColor);
        }
        TraceLog.endTrace("setTitleInternal", "com/talbetix/soulu/calculate/prize/BaseActivity");
        TraceLog.endTrace("onStart", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }

    @Override
    public final void onStop() {
        TraceLog.beginTrace("onStop", "com/talbetix/soulu/calculate/prize/BaseActivity");
        super.onStop();
        TraceLog.endTrace("onStop", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }

    @Override
    public final void setTitle(CharSequence title) {
        TraceLog.beginTrace("setTitle", "com/talbetix/soulu/calculate/prize/BaseActivity");
        // The text is stored only when the title view exists; otherwise the call changes nothing,
        // not even titleText.
        initTitleView();
        if(titleView != null) {
            titleText = title.toString();
            ((TextView) titleView.findViewById(R.id.title_text)).setText(title);
        }
        TraceLog.endTrace("setTitle", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }

    @Override
    public final void setTitle(int titleId) {
        TraceLog.beginTrace("setTitle", "com/talbetix/soulu/calculate/prize/BaseActivity");
        initTitleView();
        if(titleView != null) {
            // getString throws Resources.NotFoundException for an unknown id.
            titleText = getString(titleId);
            TextView title = (TextView) titleView.findViewById(R.id.title_text);
            if(titleText != null) title.setText(titleText);
        }
        TraceLog.endTrace("setTitle", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }

    @Override
    public final void setTitleColor(int color) {
        TraceLog.beginTrace("setTitleColor", "com/talbetix/soulu/calculate/prize/BaseActivity");
        initTitleView();
        if(titleView != null) {
            // The colour is always stored, but it reaches the view here only when titleText is
            // non-null; onStart applies it either way.
            titleColor = color;
            TextView title = (TextView) titleView.findViewById(R.id.title_text);
            if(titleText != null) title.setTextColor(titleColor);
        }
        TraceLog.endTrace("setTitleColor", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }

    /**
     * Returns the btn_left button from the custom title, or null when there is no title view, so
     * callers must check for null.
     */
    public final Button getLeftTitleButton() {
        TraceLog.beginTrace("getLeftTitleButton", "com/talbetix/soulu/calculate/prize/BaseActivity");
        initTitleView();
        Button btn = null;
        if(titleView != null) {
            btn = (Button) titleView.findViewById(R.id.btn_left);
            TraceLog.endTrace("getLeftTitleButton", "com/talbetix/soulu/calculate/prize/BaseActivity");
            return btn;
        }
        TraceLog.endTrace("getLeftTitleButton", "com/talbetix/soulu/calculate/prize/BaseActivity");
        return null;
    }

    /**
     * Same lookup as getLeftTitleButton, for periods_btn, returning null when there is no title
     * view.
     */
    public final Button getPeriodsButton() {
        TraceLog.beginTrace("getPeriodsButton", "com/talbetix/soulu/calculate/prize/BaseActivity");
        initTitleView();
        Button btn = null;
        if(titleView != null) {
            btn = (Button) titleView.findViewById(R.id.periods_btn);
            TraceLog.endTrace("getPeriodsButton", "com/talbetix/soulu/calculate/prize/BaseActivity");
            return btn;
        }
        TraceLog.endTrace("getPeriodsButton", "com/talbetix/soulu/calculate/prize/BaseActivity");
        return null;
    }

    /**
     * Once titleView is found, later calls skip the setup; while findViewById returns null, every
     * call repeats setFeatureInt.
     */
    public final void initTitleView() {
        TraceLog.beginTrace("initTitleView", "com/talbetix/soulu/calculate/prize/BaseActivity");
        if(titleFeature != 0 && titleView == null) {
            // This needs FEATURE_CUSTOM_TITLE to have been requested in onCreate.
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, titleLayout);
            titleView = findViewById(R.id.title_view);
        }
        TraceLog.endTrace("initTitleView", "com/talbetix/soulu/calculate/prize/BaseActivity");
    }
}
