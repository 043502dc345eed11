/*
 * Loads the url from the intent extras into the base activity's web view. Flags in the url's query
 * string choose full-screen, dialog or plain layout, and can hide the title. Page lifecycle is
 * reported on the event bus: a TextFlagEvent on create and destroy, and a ValueTextFlagEvent on
 * resume and on pause, the pause one carrying the visible time. A local broadcast receiver
 * finishes the page on ACTION_FINISH_WEBPAGE, and on destroy an ACTION_FINISHED broadcast carries
 * intentTag. onNewIntent reconfigures the same web view and reloads it through applyExtras, and
 * checkUrlSafe asks a routed service about the current url.
 */
package com.talbetix.jsbridge.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.BaseApplication;
import app.jsbridge.WebViewManager;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.SwitchingCallback;
import functions.ErrorHandler;
import app.event3.ConfigEvent;
import app.event3.TextFlagEvent;
import app.event3.ValueTextFlagEvent;
import router.Router;
import rx.AutoDisposeObserver;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import app.image.EventBus2;
import app.image.StatusBarUtils;

import com.talbetix.jsbridge.service.JsUrlSafeCheckService;
import com.talbetix.soulu.R;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebViewActivity extends BaseWebViewActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set from the "intentTag" extra by applyExtras; onDestroy broadcasts it if it is non-empty.
     */
    public String intentTag;
    /**
     * Set in onResume and subtracted in onPause: resumed at 10000 ms and paused at 13500 ms
     * reports 3500.
     */
    public long pageStartTime = 0L;
    /**
     * Created lazily in onCreate; onDestroy disposes it and sets it back to null.
     */
    public CompositeDisposable subscription = null;
    /**
     * Still null while super.onCreate runs, so checkUrlSafe fills it from the intent at that
     * point. It is later overwritten by onCreate, applyExtras and onNewIntent.
     */
    public String url;
    public FinishReceiver finishReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class builds the views and the web view; everything below depends on them.
        super.onCreate(savedInstanceState);

        StatusBarUtils.setLightStatusBarAppearance(this, true);

        Bundle extras = getIntent().getExtras();
        // Without extras or a web view the activity finishes before it registers a receiver or a
        // subscription.
        if (extras != null && webView != null) {
            StatusBarUtils.setLightStatusBarAppearance(this, true);
            url = extras.getString("url");
            if (url != null) {
                // The flags are matched exactly against "true", so "TRUE" does not match. Full
                // screen is tested first: a url carrying both h5_fullScreen=true and
                // dialogMode=true gets the full-screen branch.
                final Map<String, String> params = parseQueryParams(Uri.parse(url));
                if (TextUtils.equals("true", params.get("h5_fullScreen"))) {
                    StatusBarUtils.makeStatusBarTransparent(this, null);
                    titleView.setVisibility(View.GONE);
                } else if (TextUtils.equals("true", params.get("dialogMode"))) {
                    topSpaceView.setVisibility(View.VISIBLE);
                    StatusBarUtils.setChildrenFitsSystemWindows(this);
                    // VANILLA_ICE_CREAM is API 35; on those versions any insets listener on the
                    // content view is removed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        View content = findViewById(android.R.id.content);
                        if (content != null) {
                            ViewCompat.setOnApplyWindowInsetsListener(content, null);
                        }
                    }
                } else {
                    View rootContainer = findViewById(R.id.root_container);
                    rootContainer.setBackgroundColor(Color.WHITE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        rootContainer.setFitsSystemWindows(true);
                    }
                }
            }
        } else {
            finish();
            return;
        }
        // A restored instance whose saved state has "userAction" set to true finishes instead of
        // loading again.
        if (savedInstanceState != null && savedInstanceState.getBoolean("userAction")) {
            finish();
            return;
        }
        // Sets the title and tag and queues the url load.
        applyExtras(extras);
        finishReceiver = new FinishReceiver();
        // LocalBroadcastManager delivers only within this process; the receiver is unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(finishReceiver, new IntentFilter("com.talbetix.jsbridge.ACTION_FINISH_WEBPAGE"));
        // 订阅 ConfigEvent，在主线程回调
        EventBus2 bus = EventBus2.Holder.instance;
        Observable source = bus.observe(ConfigEvent.class);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        int bufferSize = Flowable.bufferSize();
        Observable stream = source.observeOn(scheduler, false, bufferSize);
        // ConfigEvent is handled on the main thread; the observer joins the composite so that
        // onDestroy disposes it.
        SwitchingCallback onEvent = new SwitchingCallback(this, 7);
        AutoDisposeObserver observer = new AutoDisposeObserver<>(onEvent, ErrorHandler.DEFAULT);
        stream.subscribe(observer);
        if (subscription == null) {
            subscription = new CompositeDisposable();
        }
        subscription.add(observer);
        // Announces the page as open; onDestroy posts the same url with false.
        bus.post(new TextFlagEvent(url, true));
    }

    /**
     * 解析url的query_params
     *
     * @param uri uri
     * @return map of key-value pair
     */
    @NonNull
    public static Map<String, String> parseQueryParams(Uri uri) {
        // A null uri yields an immutable empty map.
        if (uri == null) {
            return Collections.emptyMap();
        }
        Map<String, String> params = new HashMap<String, String>();
        // Names are cut from the encoded query: each '&'-separated segment ends its name at the
        // first '=' or, if there is none, at the segment's end. Each name is URL-decoded.
        String support = uri.getEncodedQuery();
        Set<String> names;
        if (support == null) {
            names = Collections.emptySet();
        } else {
            final Set<String> identifiers = new LinkedHashSet<String>();
            int start = 0;
            do {
                // A trailing '&' ends the loop without adding an empty name: for "a=1&", start
                // reaches the length and the loop stops.
                int next = support.indexOf('&', start);
                int end = (next == -1) ? support.length() : next;

                int separator = support.indexOf('=', start);
                // An '=' found after the next '&' belongs to a later pair. For "x&y=2" the first
                // '=' sits at index 3, past end 1, so the name is "x".
                if (separator > end || separator == -1) {
                    separator = end;
                }

                String name = support.substring(start, separator);
                try {
                    identifiers.add(URLDecoder.decode(name, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a standard charset, so decoding does not fail on the encoding name.
                    e.printStackTrace();
                }

                // Move start past the '&'.
                start = end + 1;
            } while (start < support.length());
            // The LinkedHashSet drops repeated names. For "a=1&a=2" only "a" remains, and
            // getQueryParameter returns its first value "1".
            names = Collections.unmodifiableSet(identifiers);
        }
        for (String key : names) {
            params.put(key, uri.getQueryParameter(key));
        }

        return params;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without extras leaves the current page untouched.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        String newUrl = extras.getString("url");
        if (newUrl != null) {
            // The new url is checked as onCreate checks the first one: the user agent carries the
            // user's request data only for a safe url.
            url = newUrl;
            // url was assigned just above, so checkUrlSafe checks the new address. The user agent
            // is reset to the default first, so configuration for the new url starts from a fresh
            // string.
            webView.getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
            WebViewManager.configureSettings(webView, checkUrlSafe());
        }
        // Reloads with the new extras and clears the back history.
        applyExtras(extras);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The soft keyboard is hidden only when the activity is finishing.
        if (isFinishing() && webView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
        ThreadPoolExecutor executor = EventBus2.executor;
        // Reports how long the page was visible since the last onResume.
        EventBus2.Holder.instance
                .post(new ValueTextFlagEvent(System.currentTimeMillis() - pageStartTime, url, false));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Starts the visibility timer that onPause reads.
        pageStartTime = System.currentTimeMillis();
        ThreadPoolExecutor executor = EventBus2.executor;
        EventBus2.Holder.instance.post(new ValueTextFlagEvent(null, url, true));
    }

    @Override
    public final void onDestroy() {
        // super destroys the web view first; the steps below use only fields and the event bus.
        super.onDestroy();
        ThreadPoolExecutor executor = EventBus2.executor;
        EventBus2.Holder.instance.post(new TextFlagEvent(url, false));
        // Other components learn which tagged page closed; the broadcast is skipped when no tag
        // was given.
        if (!TextUtils.isEmpty(intentTag)) {
            Intent broadcast = new Intent("com.talbetix.jsbridge.ACTION_FINISHED");
            Context context = BaseApplication.Companion.getContext();
            Context applicationContext = BaseApplication.Companion.getApplication().getApplicationContext();
            if (applicationContext != null) {
                broadcast.setPackage(applicationContext.getPackageName());
            }
            broadcast.putExtra("intentTag", intentTag);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        }
        if (finishReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
            finishReceiver = null;
        }
        // Disposes the ConfigEvent observer added in onCreate.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }


    /**
     * extras must be non-null: onCreate finishes early without them and onNewIntent returns.
     */
    public final void applyExtras(Bundle extras) {
        String title = extras.getString("title");

        intentTag = extras.getString("intentTag");

        if (!TextUtils.isEmpty(title)) {
            if (getTitleText() != null) {
                getTitleText().setText(title);
            }
            hasTitle = true;
        } else {
            hasTitle = false;
        }
        // Falls back to the white colour resource when no titleColor is given.
        int titleColor = extras.getInt("titleColor", getResources().getColor(R.color.white));
        titleBarView = findViewById(R.id.title_view);
        if (titleBarView != null) {
            titleBarView.setBackgroundColor(titleColor);
        }
        // Clears back history before the new load is queued.
        webView.clearHistory();
        String jumpJs = extras.getString("jumpJs");
        url = extras.getString("url");
        if (url != null) {
            Map<String, String> params = parseQueryParams(Uri.parse(url));
            // Hides the title bar when the url carries hideTitle=true.
            if (TextUtils.equals("true", params.get("hideTitle"))) {
                titleView.setVisibility(View.GONE);
            }
            // Repeats onCreate's dialog-mode layout; any other url gets a white root background.
            if (TextUtils.equals("true", params.get("dialogMode"))) {
                topSpaceView.setVisibility(View.VISIBLE);
                StatusBarUtils.setChildrenFitsSystemWindows(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    View content = findViewById(android.R.id.content);
                    if (content != null) {
                        ViewCompat.setOnApplyWindowInsetsListener(content, null);
                    }
                }
            } else {
                findViewById(R.id.root_container).setBackgroundColor(Color.WHITE);
            }
            // The Runnable reads the url field when it runs, not when it is posted, so a newer url
            // set in between is the one loaded.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                    if (!TextUtils.isEmpty(jumpJs)) {
                        webView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Sets the page hash 200 ms after the load starts.
                                // JSONObject.quote keeps jumpJs a single string literal: the value
                                // sec"1 becomes "sec\"1".
                                webView.loadUrl("javascript:window.location.hash=" + JSONObject.quote(jumpJs));
                            }
                        }, 200L);
                    }
                }
            });
        }
    }

    /**
     * 允许任何页面栈中的子页面接收到通知，就结束该子页面
     */
    public final class FinishReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Each open instance has its own receiver, so one ACTION_FINISH_WEBPAGE broadcast
            // finishes all of them.
            if ("com.talbetix.jsbridge.ACTION_FINISH_WEBPAGE".equals(intent.getAction())) {
                WebViewActivity.this.finish();
            }
        }
    }

    @Override
    public final boolean checkUrlSafe() {
        try {
            // The url may still be empty during super.onCreate, so it is read from the intent
            // extras.
            if(url == null || url.isEmpty()){
                Bundle extras = getIntent().getExtras();
                if(extras == null){
                    return false;
                }
                url = extras.getString("url");
            }
            // The service is resolved by route path on every call. Any exception, including a
            // failed cast or a null service, makes the check return false.
            JsUrlSafeCheckService service = (JsUrlSafeCheckService)Router.getInstance().build("/common/JsUrlSafeCheckServiceImpl").navigation();
            return service.isSafeUrl(url,"UA_WebViewActivity");

        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
        return false;
    }

}
