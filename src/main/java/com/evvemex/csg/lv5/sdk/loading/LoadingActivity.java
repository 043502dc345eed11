package com.evvemex.csg.lv5.sdk.loading;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


/**
 * The waiting screen shown while the liveness pre-detect request runs (when the start config asks
 * for a loading page): a spinner with a hint, closed by the listeners that receive the result.
 */
public class LoadingActivity extends Activity {
    public static final String EXTRA_SESSION_TOKEN = "com.evvemex.csg.lv5.sdk.extra.SESSION_TOKEN";

    /**
     * The start config (a DetectConfig) handed over by LiveDetectManager before it starts this
     * screen, and the config provider (a ConfigProvider2) of the SDK; both are SDK types.
     */
    public static Object pendingConfig;
    public static Object configProvider;
    public static boolean finished;
    /** The kind of result the finished detection is dispatched as. */
    public static int resultType;

    public View loadingView;
    public View hintView;
    public Context hostContext;
    public String sessionToken;
    /** The SDK's LiveDetectManager that runs the pre-detect request for this screen. */
    public Object liveDetectManager;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Hides the spinner and the hint, on the main thread. */
    public static void hideLoading(LoadingActivity activity) {
        if (activity != null) {
            activity.handler.post(() -> activity.setLoadingVisible(false));
        }
    }

    /** Hides the loading views and marks the wait as over. */
    public static void stopLoading(LoadingActivity activity) {
        finished = true;
        hideLoading(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostContext = this;
        sessionToken = getIntent().getStringExtra(EXTRA_SESSION_TOKEN);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(this);
        TextView hint = new TextView(this);
        hint.setText("Loading…");
        hint.setGravity(Gravity.CENTER);
        root.addView(progressBar);
        root.addView(hint);
        setContentView(root);
        loadingView = progressBar;
        hintView = hint;
        handler.post(() -> setLoadingVisible(true));
    }

    private void setLoadingVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        loadingView.setVisibility(visibility);
        hintView.setVisibility(visibility);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (isFinishing()) {
            pendingConfig = null;
        }
        super.onDestroy();
    }
}
