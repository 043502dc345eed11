/*
 * Hosts a recommended-users panel as a dialog over a transparent, full-screen activity with no
 * title. onCreate registers a receiver for the circle-login broadcast and creates the
 * RecommendUserPanel with this activity as its dismissCallback. It then builds the panel's
 * AlertDialog if there is none yet, shows it and calls refresh on the panel. A login broadcast
 * refreshes the panel again, onDismissed finishes the activity, and onDestroy unregisters the
 * receiver.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.circle.util.CircleUtils;
import app.snapshot.ElapsedRealtimeSource;

import com.talbetix.caipiao.circle.ui.fragments.DismissListener;
import com.talbetix.caipiao.circle.ui.fragments.RecommendUserPanel;
import com.talbetix.soulu.R;

public class RedUserRecommendActivity extends Activity implements RecommendUserPanel.DismissCallback {

    public RecommendUserPanel recommendFragment;

    public LoginReceiver loginReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.netease.caipiao.intent.action.LOGGEDIN_CIRCLE");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the registration is
        // paired with unregisterReceiver in onDestroy.
        ContextCompat.registerReceiver(this, loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        LinearLayout container = new LinearLayout(this);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params2);
        // The empty transparent container leaves only the dialog visible.
        container.setBackgroundColor(getResources().getColor(R.color.transparent));
        setContentView(container);

        recommendFragment = new RecommendUserPanel(this, null, true);
        recommendFragment.dismissCallback = this;

        // show the recommendation dialog, sized to 310x490 dp when the screen is large enough
        Context context = recommendFragment.context;
        // The panel was built with this activity as its context, so the cast holds; nothing is
        // shown if the activity is already finishing.
        if (!((Activity) context).isFinishing()) {
            if (recommendFragment.dialog == null) {
                ElapsedRealtimeSource.getInstance();
                if (!TextUtils.isEmpty("4")) {
                    Log.e("circle_debug", "4");
                }
                recommendFragment.dialog = new AlertDialog.Builder(context).create();
                recommendFragment.contentView.setBackgroundResource(R.color.dialog_background);
                recommendFragment.dialog.setView(recommendFragment.contentView, 0, 0, 0, 0);
                recommendFragment.dialog.setOnDismissListener(new DismissListener(recommendFragment));
            }
            if (!recommendFragment.dialog.isShowing()) {
                recommendFragment.dialog.show();
                int width = CircleUtils.dpToPx(context, 310);
                int height = CircleUtils.dpToPx(context, 490);
                // The custom size is applied only when both dimensions are strictly smaller than
                // the screen in pixels; e.g. if 490 dp converts to more pixels than the screen
                // height, the dialog keeps its default size.
                if (width < context.getResources().getDisplayMetrics().widthPixels
                        && height < context.getResources().getDisplayMetrics().heightPixels) {
                    recommendFragment.dialog.getWindow().setLayout(width, height);
                }
                recommendFragment.refresh();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        unregisterReceiver(loginReceiver);
    }

    @Override
    public final void onDismissed() {
        // This activity is set above as the panel's dismissCallback, so dismissing the panel also
        // finishes this host activity.
        finish();
    }

    public final class LoginReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only the circle-login action triggers this, and it runs refresh on the panel again
            // after a login.
            if (intent.getAction().equals("com.netease.caipiao.intent.action.LOGGEDIN_CIRCLE")) {
                recommendFragment.refresh();
            }
        }
    }

}
