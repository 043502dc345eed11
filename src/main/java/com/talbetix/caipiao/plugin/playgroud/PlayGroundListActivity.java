/*
 * Shows a vertical list of games, one tappable row per key in logoMap, and opens
 * PlayGroundplayingActivity for the tapped game's key. Row views carry their game key as their
 * tag. onClick, onResponse and updateCountdowns all use that tag to find the row's game. Game data
 * lives in VoiceConfig.INSTANCE.entries, which gameInfoMap points at and onResponse refreshes
 * after a pull-to-refresh. A Handler runs a once-per-second tick while the activity is resumed,
 * and the paused flag together with removeCallbacks stops it.
 */
package com.talbetix.caipiao.plugin.playgroud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.t92;
import com.talbetix.caipiao.circle.ui.widget.RefreshableView;
import com.talbetix.soulu.R;

import app.ads.LotteryManager;
import app.util4.CommonUtils;
import app.config.AppRateParam;
import app.model.IntKeyed;
import app.model.ListNodeB;
import app.net.ResponseCallback;
import app.playground.BaseTitleActivity2;
import app.playground.FinishOnClickListener;
import app.config2.VoiceConfig;
import app.storage.MarkerB;
import util.SpStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class PlayGroundListActivity extends BaseTitleActivity2 implements View.OnClickListener, ResponseCallback, RefreshableView.RefreshListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created and loaded once in onCreate. Later calls reuse it, and soundId names the click sound
     * it holds.
     */
    public SoundPool soundPool = null;
    public int soundId;
    /**
     * Defaults to normal so the click sound still plays when no AudioManager is available.
     * onCreate reads the real mode once, and the value is not updated afterwards.
     */
    public int ringerMode = AudioManager.RINGER_MODE_NORMAL;
    public LinearLayout listLayout;
    /**
     * After onCreate this refers to the same map object as VoiceConfig.INSTANCE.entries, not a
     * separate copy, so changes to either are seen by both.
     */
    public HashMap<String, MarkerB> gameInfoMap = new HashMap<String, MarkerB>();
    public LotteryManager manager;
    /**
     * Holds the row keys in display order. rebuildList inflates exactly one row per element.
     */
    public final ArrayList gameNames = new ArrayList();
    /**
     * A LinkedHashMap keeps insertion order, so the order of the puts in onCreate sets the order
     * of gameNames and therefore of the rows.
     */
    public final HashMap<String, Integer> logoMap = new LinkedHashMap<String, Integer>();
    /**
     * While true, updateCountdowns does not post the next tick, which ends the once-per-second
     * loop.
     */
    public boolean paused = false;
    /**
     * Zero means no tick has run yet. The first tick sets it and counts as a due refresh.
     */
    public long lastRefreshTime = 0;
    public RefreshableView refreshView;
    public final Handler handler = new Handler();
    /**
     * Each run calls updateCountdowns, which posts this runnable again after 1000 ms, so the tick
     * repeats until paused.
     */
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public final void run() {
            updateCountdowns();
        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts on any returned result that carries currency_change set to true, whatever the
        // request code. It rebuilds every row so each one is bound again with the current manager.
        if (intent != null && intent.getBooleanExtra("currency_change", false)) {
            this.manager = LotteryManager.getInstance();
            rebuildList();
            ((t92) this.manager.adLoader).א(null, this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Rows are the only views built with this id, and rebuildList registers this activity as
        // their listener.
        if (id == R.id.playground_list_item) {
            // The sound depends on the ringer mode read in onCreate and on the voice setting read
            // at click time.
            if (this.ringerMode == AudioManager.RINGER_MODE_NORMAL && VoiceConfig.INSTANCE.getVoiceOff() == 0) {
                this.soundPool.play(this.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
            // The tag is the game key set in rebuildList, and it is passed on as the gameEn extra.
            if (view.getTag() instanceof String) {
                String gameKey = (String) view.getTag();
                Intent intent = new Intent(this, PlayGroundplayingActivity.class);
                intent.putExtra("gameEn", gameKey);
                // Request code 1. Results come back through onActivityResult.
                startActivityForResult(intent, 1);
                return;
            }
        } else if (id == R.id.btn_right) {
            ((t92) this.manager.adLoader).getClass();
            System.currentTimeMillis();
            new Bundle().putBoolean("single_top", false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.playground_list_layout);
        // Called before each titleView lookup so the title view exists before its children are
        // looked up.
        ensureTitleView();
        ((Button) (this.titleView != null ? this.titleView.findViewById(R.id.btn_left) : null)).setVisibility(View.VISIBLE);
        ensureTitleView();
        (this.titleView != null ? this.titleView.findViewById(R.id.left_divider) : null).setVisibility(View.VISIBLE);
        ensureTitleView();
        ((Button) (this.titleView != null ? this.titleView.findViewById(R.id.btn_left) : null)).setOnClickListener(new FinishOnClickListener(this));
        View findViewById = findViewById(R.id.title_view);
        findViewById.findViewById(R.id.custom_title_panel).setBackgroundDrawable(getResources().getDrawable(R.drawable.playground_background));
        findViewById.findViewById(R.id.title_divider1).setVisibility(View.GONE);
        Button button = (Button) findViewById.findViewById(R.id.btn_right);
        button.setBackgroundResource(R.drawable.transparent);
        button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.help_mark_pg), null, null, null);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
        ((Button) findViewById.findViewById(R.id.btn_left)).setBackgroundResource(R.drawable.transparent);
        // Must be set before rebuildList, because bindItemView reads manager.rateParam for every
        // row.
        this.manager = LotteryManager.getInstance();
        TextView textView = (TextView) findViewById(R.id.coinnum_tv);
        this.listLayout = (LinearLayout) findViewById(R.id.list_layout);
        this.refreshView = (RefreshableView) findViewById(R.id.refresh1);
        this.refreshView.setRefreshEnabled(true);
        // A pull-down gesture calls onRefresh here. The spinner is stopped in onResponse.
        this.refreshView.setRefreshListener(this);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_view);
        ((TextView) this.refreshView.findViewById(R.id.refresh_hint)).setTextColor(getResources().getColor(R.color.playground_refresh));
        ((TextView) this.refreshView.findViewById(R.id.refresh_time)).setTextColor(getResources().getColor(R.color.playground_refresh));
        SpStore.putIntPair(R.drawable.pg_d11_logo, this.logoMap, "d11", R.drawable.pg_gdd11_logo, "gdd11");
        SpStore.putIntPair(R.drawable.pg_jxd11_logo, this.logoMap, "jxd11", R.drawable.pg_hljd11_logo, "hljd11");
        SpStore.putIntPair(R.drawable.pg_zjd11_logo, this.logoMap, "zjd11", R.drawable.pg_cqd11_logo, "cqd11");
        // Keys with no logo entry would get no row, since gameNames is filled from this map's
        // keys.
        this.logoMap.put("lnd11", Integer.valueOf(R.drawable.pg_lnd11_logo));
        // The list shows one row for each of these games, in the order above.
        this.gameNames.addAll(this.logoMap.keySet());
        this.gameInfoMap = VoiceConfig.INSTANCE.entries;
        rebuildList();
        ((t92) this.manager.adLoader).א(null, this);
        if (this.soundPool == null) {
            // Up to 8 streams on the music stream. load runs asynchronously, so a click before
            // loading finishes may play nothing.
            this.soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 100);
            this.soundId = this.soundPool.load(this, R.raw.button, 1);
        }
        // Snapshot of the ringer mode. onClick uses it to mute the click sound when the device is
        // silent or on vibrate.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            this.ringerMode = audioManager.getRingerMode();
        }
        new LoggedInReceiver();
        new IntentFilter().addAction("_.intent.action.LOGGED_IN");
        if (CommonUtils.isNetworkConnected(this)) {
            ((t92) this.manager.adLoader).getClass();
        }
        ((t92) this.manager.adLoader).getClass();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Also prevents a tick that is already queued from posting another one after destruction.
        this.paused = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removes the queued tick and sets the flag, so a tick running right now also won't
        // reschedule.
        this.paused = true;
        this.handler.removeCallbacks(this.tickRunnable);
    }

    /**
     * Invoked by refreshView. onResponse later ends the refresh animation.
     */
    @Override
    public final void onRefresh() {
        ((t92) this.manager.adLoader).א(null, this);
        if (CommonUtils.isNetworkConnected(this)) {
            ((t92) this.manager.adLoader).getClass();
        }
        ((t92) this.manager.adLoader).getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.paused = false;
        // Runs one tick at once, and that tick posts the next, restarting the loop stopped in
        // onPause.
        updateCountdowns();
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Requests portrait. Any exception from the request is ignored so startup continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResponse(IntKeyed intKeyed) {
        // The refresh indicator is stopped and time-stamped even when the response is null.
        this.refreshView.finishRefresh();
        this.refreshView.setRefreshTime(System.currentTimeMillis());
        if (intKeyed != null) {
            // Assumes every non-null response passed here is a ListNodeB, otherwise the cast
            // throws ClassCastException.
            ListNodeB listNodeB = (ListNodeB) intKeyed;
            if (listNodeB.children != null && listNodeB.children.size() > 0) {
                Iterator it = listNodeB.children.iterator();
                while (it.hasNext()) {
                    MarkerB markerB = (MarkerB) it.next();
                    markerB.getClass();
                    if (!TextUtils.isEmpty(null)) {
                        VoiceConfig.INSTANCE.entries.put(null, markerB);
                    }
                }
            }
            this.gameInfoMap = VoiceConfig.INSTANCE.entries;
            // Only rows whose key has an entry in gameInfoMap are rebound. Other rows keep their
            // earlier bindings.
            if (this.listLayout != null && this.listLayout.getChildCount() > 0) {
                for (int i = 0; i < this.listLayout.getChildCount(); i++) {
                    View childAt = this.listLayout.getChildAt(i);
                    if (childAt.getTag() instanceof String) {
                        String gameKey = (String) childAt.getTag();
                        if (!TextUtils.isEmpty(gameKey) && this.gameInfoMap.get(gameKey) != null) {
                            bindItemView(childAt, gameKey);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears every row first, so calling it again never leaves duplicate rows. gameNames comes
     * from a key set, so each key appears once.
     */
    public final void rebuildList() {
        this.listLayout.removeAllViews();
        Iterator it = this.gameNames.iterator();
        while (it.hasNext()) {
            String gameKey = (String) it.next();
            // Inflated without a parent, and the layout params are set explicitly on addView just
            // below.
            View inflate = LayoutInflater.from(this).cloneInContext(this).inflate(R.layout.playground_list_item, null);
            inflate.setTag(gameKey);
            inflate.setOnClickListener(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            this.listLayout.addView(inflate, layoutParams);
            bindItemView(inflate, gameKey);
        }
    }

    /**
     * Tick body, run about once per second. The row work happens only when rows exist and
     * gameInfoMap is non-empty, but the rescheduling at the end runs in any case.
     */
    public final void updateCountdowns() {
        long currentTimeMillis;
        if (this.listLayout != null && this.listLayout.getChildCount() > 0 && this.gameInfoMap != null && this.gameInfoMap.size() > 0) {
            currentTimeMillis = System.currentTimeMillis();
            // true on the first tick and whenever more than five seconds have passed
            boolean refreshDue = true;
            if (this.lastRefreshTime == 0) {
                this.lastRefreshTime = currentTimeMillis;
            } else if ((currentTimeMillis - this.lastRefreshTime) / 1000 > 5) {
                this.lastRefreshTime = currentTimeMillis;
            } else {
                refreshDue = false;
            }
            int i = 0;
            while (i < this.listLayout.getChildCount()) {
                View childAt = this.listLayout.getChildAt(i);
                // Only views tagged with a game key are handled, matching the tags set in
                // rebuildList.
                if (childAt.getTag() instanceof String) {
                    String gameKey = (String) childAt.getTag();
                    TextView textView = (TextView) childAt.findViewById(R.id.timer_tv);
                    ImageView imageView = (ImageView) childAt.findViewById(R.id.timer_flash_view);
                    MarkerB markerB = this.gameInfoMap.get(gameKey);
                    TextView textView2 = (TextView) childAt.findViewById(R.id.user_award_tv);
                    if (refreshDue) {
                        markerB = this.gameInfoMap.get(gameKey);
                    }
                }
                i++;
            }
        }
        if (!this.paused) {
            // Removing first ensures only one tick is ever queued, even if this is called from
            // onResume while a tick is pending.
            this.handler.removeCallbacks(this.tickRunnable);
            this.handler.postDelayed(this.tickRunnable, 1000);
        }
    }

    public final void bindItemView(View view, String gameKey) {
        ImageView imageView = (ImageView) view.findViewById(R.id.game_logo);
        imageView.setVisibility(View.VISIBLE);
        // -1 marks a key with no logo. Any id that is not positive hides the image view instead of
        // setting a resource.
        int logoResId = this.logoMap.containsKey(gameKey) ? this.logoMap.get(gameKey).intValue() : -1;
        if (logoResId > 0) {
            imageView.setImageResource(logoResId);
        } else {
            imageView.setVisibility(View.GONE);
        }
        TextView textView = (TextView) view.findViewById(R.id.bette_button);
        AppRateParam appRateParam = (AppRateParam) this.manager.rateParam;
        appRateParam.getClass();
        // Every row gets the same fixed label, whatever the game key.
        textView.setText("立即投注>");
    }

    public final class LoggedInReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Calling equals on the constant gives false for a null action instead of throwing.
            if ("_.intent.action.LOGGED_IN".equals(intent.getAction())) {
            }
        }
    }
}
