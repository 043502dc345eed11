package app.playground;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.talbetix.soulu.R;

/**
 * Base of the playground screens: a portrait activity with the custom title bar
 * (custom_title_view) that shows the activity's title. Unlike app.ui6.BaseTitleActivity2 its
 * lifecycle methods stay open, as the playground screens override them.
 */
public class BaseTitleActivity2 extends Activity {
    public CharSequence titleText;
    public View titleView;
    // 0 means no title bar, anything else uses the custom title layout; subclasses set it before
    // super.onCreate
    public int customTitleMode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.cc_AppTheme);
        try {
            setRequestedOrientation(1);
        } catch (Exception e) {
        }
        if (customTitleMode == 0) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            titleText = getTitle();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        ensureTitleView();
        if (titleView != null && titleText != null) {
            ((TextView) titleView.findViewById(R.id.title_text)).setText(titleText);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        ensureTitleView();
        if (titleView != null) {
            titleText = title;
            ((TextView) titleView.findViewById(R.id.title_text)).setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    /** The title bar's left button, or null before the title bar exists. */
    public Button getLeftTitleButton() {
        ensureTitleView();
        return titleView != null ? (Button) titleView.findViewById(R.id.btn_left) : null;
    }

    public void ensureTitleView() {
        if (customTitleMode != 0 && titleView == null) {
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title_view);
            titleView = findViewById(R.id.title_view);
        }
    }
}
