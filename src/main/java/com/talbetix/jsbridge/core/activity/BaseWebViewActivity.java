/*
 * Hosts a web page in an activity. onCreate inflates the layout, locks portrait, configures the
 * CloseableWebView through WebViewManager using checkUrlSafe, and wires a JsBridgeEngine into a
 * BridgeWebViewClient next to a BrowserChromeClient. Lifecycle callbacks pause or resume the web
 * view and tell the page through the bridge with onWebViewShow and onWebViewHidden events.
 * onActivityResult answers the pending filePathCallback with the chosen Uris for request codes 1
 * and 2. onDestroy undoes onCreate's work: it releases chrome client state, destroys the web view
 * and disposes the EmptyEvent subscription.
 */
package com.talbetix.jsbridge.core.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.inputmethod.u5d0_2;

import app.jsbridge.JsBridgeEngine;
import app.jsbridge.WebViewManager;
import functions.ErrorHandler;
import io.reactivex.functions.Consumer;
import app.dispatch.ClickDispatcher5;
import app.dispatch.SwitchClickListener;
import dispose.DisposeHelper;
import app.event3.EmptyEvent;
import listener.CloseClickListener;
import listener.CloseListener;
import listener.RefreshClickListener;
import listener.RightImageClickListener;
import rx.AutoDisposeObserver;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import app.image.EventBus2;
import app.jsbridge.webview.BrowserChromeClient;
import app.jsbridge.webview.ExternalDownloadListener;
import app.jsbridge.webview.BridgeWebViewClient;

import com.talbetix.framework.base.FwBaseActivity;
import com.talbetix.jsbridge.core.widget.CloseableWebView;
import com.talbetix.soulu.R;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public class BaseWebViewActivity extends FwBaseActivity implements View.OnClickListener, CloseListener {

	/**
	 * Read from the "progressColor" extra in onCreate; TRANSPARENT, the default, keeps the
	 * layout's own progress drawable.
	 */
	public int progressColor = Color.TRANSPARENT;

	public View rootContainer, titleBarView, loadingView, titleView, topSpaceView, refreshView,  errorContainer;
	public boolean hasTitle;
	public static final int DEFAULT_FLAG = 0;
	public FrameLayout webFrame;
	public CloseableWebView webView;
	public ProgressBar progressBar;
	/**
	 * Holds the EmptyEvent observer from onCreate so that onDestroy can dispose it.
	 */
	public AutoDisposeObserver bufferSubscription;

	public JsBridgeEngine jsBridge;

	public BrowserChromeClient chromeClient;

	/**
	 * Non-null while a file choice is awaited; every branch in onActivityResult that answers it
	 * sets it back to null, so each request gets one reply.
	 */
	public ValueCallback<Uri[]> filePathCallback;

	public BaseWebViewActivity() {
		super();
	}

	/**
	 * 检查url是否安全，子类可以重写该方法以实现不同的安全检查逻辑
	 *
	 * @return true 表示安全
	 */
	public boolean checkUrlSafe() {
		// The base class reports every url as unsafe; onCreate passes this result to
		// WebViewManager.configureSettings before any page loads.
		return false;
	}

	@Override
	@SuppressLint("CheckResult")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Back first walks the web view's own history and only finishes the activity when there is
		// nothing to go back to.
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				if (webView != null) {
					if (webView.canGoBack()) {
						webView.goBack();
					} else {
						finish();
					}
				} else {
					finish();
				}
			}
		});
		// A failure to lock portrait is ignored so that the rest of the setup still runs.
		try {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} catch (Exception e) {
		}
		setContentView(R.layout.activity_webview);
		Window window = getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		rootContainer = findViewById(R.id.root_container);
		webFrame = findViewById(R.id.web_frameview);

		errorContainer = findViewById(R.id.error_container);
		errorContainer.setOnClickListener(new ClickDispatcher5(this, 10));

		loadingView = findViewById(R.id.loading_view);
		titleView = findViewById(R.id.title_view);
		topSpaceView = findViewById(R.id.view_top_space);
		refreshView = findViewById(R.id.refresh);
		progressColor = getIntent().getIntExtra("progressColor", Color.TRANSPARENT);
		progressBar = (ProgressBar) findViewById(R.id.progressline);
		progressBar.setMax(100);
		progressBar.setVisibility(View.VISIBLE);

		if(progressColor != Color.TRANSPARENT){
			//设置 进度条颜色
			ColorDrawable colorDrawable = new ColorDrawable(progressColor);
			// ClipDrawable reveals its colour from the left in proportion to the drawable level
			// that ProgressBar sets. With max 100, progress 40 shows 40% of the bar's width.
			ClipDrawable progressDrawable = new ClipDrawable(colorDrawable, Gravity.TOP | Gravity.LEFT, ClipDrawable.HORIZONTAL);
			progressBar.setProgressDrawable(progressDrawable);//进度条
		}
		webView = (CloseableWebView) findViewById(R.id.webview);

		// Lets the web view call onClose, which finishes the activity.
		webView.setCloseDelegate(this);
		refreshView.setOnClickListener(new RefreshClickListener(this));
		//配置webview
		WebViewManager.configureSettings(webView,checkUrlSafe());
		// 初始化桥接引擎（若尚未初始化）

		if (jsBridge == null) {
			// A bridge already assigned before this point is kept. The web view client below
			// receives this instance, so the bridge must exist before the client is built.
			jsBridge = new JsBridgeEngine(webView);
		}
		BridgeWebViewClient webViewClient = new BridgeWebViewClient(this ,jsBridge);
		webView.setWebViewClient(webViewClient);
		webView.setDownloadListener(new ExternalDownloadListener(this));
		// The local variable is copied into the field so that onDestroy can cancel the client's
		// pending JS result and hide its custom view.
		BrowserChromeClient chromeClient = new BrowserChromeClient();
		chromeClient.activity = this;
		this.chromeClient = chromeClient;
		webView.setWebChromeClient(chromeClient);


		titleBarView = findViewById(R.id.title_view);
		View tvClose = titleBarView == null ? null : titleBarView.findViewById(R.id.tv_close);
		// The layout must provide tv_close inside title_view, because the lookup result is used
		// without a null check.
		tvClose.setVisibility(View.VISIBLE);
		titleBarView = findViewById(R.id.title_view);
		View backup = titleBarView == null ? null : titleBarView.findViewById(R.id.tv_close);
		backup.setOnClickListener(new CloseClickListener(BaseWebViewActivity.this));
		Intent intent = getIntent();
		if (intent != null) {
			// Both extras are strings. The resource id is parsed as decimal text, and absent or
			// non-numeric text throws and is swallowed, which leaves the right image hidden. The
			// image is shown only when the id parses and rightButtonUrl is non-empty.
			String resIdStr = intent.getStringExtra("rightButtonResId");
			String jsCallback = intent.getStringExtra("rightButtonUrl");
			try{
				int resId = Integer.parseInt(resIdStr);
				if(!TextUtils.isEmpty(jsCallback)){
					ImageView titleRightImg = titleBarView == null ? null : ((ImageView)titleBarView.findViewById(R.id.titleRightImg));
					titleRightImg.setImageResource(resId);
					titleRightImg = titleBarView == null ? null : ((ImageView)titleBarView.findViewById(R.id.titleRightImg));
					titleRightImg.setVisibility(View.VISIBLE);
					titleRightImg = titleBarView == null ? null : ((ImageView)titleBarView.findViewById(R.id.titleRightImg));
					titleRightImg.setOnClickListener(new RightImageClickListener(jsCallback));
				}
			}catch (Exception ignored){}// 忽略资源ID解析错误
		}

		topSpaceView.setOnClickListener(new SwitchClickListener(BaseWebViewActivity.this, 12));
		// 订阅 EmptyEvent，在主线程回调
		ThreadPoolExecutor executor = EventBus2.executor;
		Observable source = EventBus2.Holder.instance.observe(EmptyEvent.class);
		Scheduler scheduler = AndroidSchedulers.mainThread();
		int bufferSize = Flowable.bufferSize();
		Observable stream = source.observeOn(scheduler, false, bufferSize);
		u5d0_2 onEvent = new u5d0_2(this, 7);
		Consumer<Throwable> onError = ErrorHandler.ON_ERROR;
		AutoDisposeObserver observer = new AutoDisposeObserver<>(onEvent, onError);
		stream.subscribe(observer);
		// Stored so that onDestroy can dispose it; otherwise the subscription would outlive the
		// activity.
		bufferSubscription = observer;
	}

	/**
	 * 设置Loading显示/隐藏
	 *
	 * @param visible true显示，false隐藏
	 */
	public final void setLoadingVisible(boolean visible) {
		// GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
		if (visible) {
			loadingView.setVisibility(View.VISIBLE);
		} else {
			loadingView.setVisibility(View.GONE);
		}
	}


	@Override
	public void onDestroy() {
		// Cancelling the pending JS result stops a page dialog from waiting on a destroyed
		// activity. A shown fullscreen custom view is closed through its callback before the
		// references are dropped.
		if (chromeClient != null) {
			if (chromeClient.pendingJsResult != null) {
				chromeClient.pendingJsResult.cancel();
			}
			chromeClient.pendingJsResult = null;
			if (chromeClient.customView != null && chromeClient.customViewCallback != null) {
				chromeClient.customViewCallback.onCustomViewHidden();
			}
			chromeClient.customView = null;
			chromeClient.customViewCallback = null;
		}
		if (webView != null) {
			// The web view is detached from its frame and emptied before destroy(); webFrame is
			// assumed set whenever webView is.
			webFrame.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
		}
		if (bufferSubscription != null) {
			DisposeHelper.dispose(bufferSubscription);
		}
		// super runs last, after the web view and subscription are released.
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		webView.onPause();
		if (jsBridge != null) {
			// Lets the page know it is no longer visible; onResume sends the matching
			// onWebViewShow.
			jsBridge.dispatchEvent("onWebViewHidden");
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if(webView != null) {
			webView.onResume();
		}
		try {
			// The static enablePlatformNotifications is looked up by reflection and invoked with a
			// null receiver. Any failure, including the method being absent, is ignored.
			Method disablePlatformNotifications = WebView.class.getMethod("enablePlatformNotifications",new Class[]{});
			disablePlatformNotifications.invoke(null,new Object[]{});
		} catch (Exception ignored) {
		}// 反射调用视图生命周期方法
		if (jsBridge != null) {
			jsBridge.dispatchEvent("onWebViewShow");
		}
	}
	@Override public final void onStop() {
		super.onStop();
		try {
			// Mirrors onResume by reflectively calling the static disablePlatformNotifications;
			// failures are ignored.
			Method disablePlatformNotifications = WebView.class.getMethod("disablePlatformNotifications",new Class[]{
			});
			disablePlatformNotifications.invoke(null,new Object[]{});
		} catch (Exception ignored) {
		}// 反射调用视图生命周期方法
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 returns a list under "extra_result_selection", which is copied into an
		// array for the callback. A cancelled result or missing data answers with an empty array.
		if ((requestCode == 2)) {
			if ((resultCode == RESULT_OK) && data != null) {
				List<Uri> selected = data
						.getParcelableArrayListExtra("extra_result_selection");
				if (selected!=null&&selected.size() > 0) {
					if (filePathCallback != null) {
						Uri[] uris = new Uri[selected.size()];
						try {
							for (int i = 0; i < selected.size(); i++) {
								uris[i] = selected.get(i);
							}
						} catch (Exception ignored) {
						}
						filePathCallback.onReceiveValue(uris);
						filePathCallback = null;
					}
				}
			} else if (filePathCallback != null) {
				filePathCallback.onReceiveValue(new Uri[]{});
				filePathCallback = null;
			}
		}
		// Request code 1 reads the standard data Uri and ClipData. A non-OK result answers with an
		// empty array right away and clears the callback, so the checks below find nothing to
		// answer.
		if ((requestCode == 1)
				&& (filePathCallback != null)) {
			if ((resultCode != RESULT_OK) && (filePathCallback != null)) {
				filePathCallback.onReceiveValue(new Uri[]{});
				filePathCallback = null;
			}
			Uri uri = ((data != null) && (resultCode == RESULT_OK)) ? data.getData() : null;
			if (uri == null && (data == null || data.getClipData() == null)) {
				if (filePathCallback != null) {
					filePathCallback.onReceiveValue(new Uri[]{});
					filePathCallback = null;
				}
			} else if (filePathCallback != null && requestCode == 1) {
				Uri[] results = null;
				if ((resultCode == RESULT_OK) && data != null) {
					String dataString = data.getDataString();
					ClipData clipData = data.getClipData();
					// ClipData holds multi-selection results, one Uri per item.
					if (clipData != null) {
						results = new Uri[clipData.getItemCount()];
						for (int i = 0; i < clipData.getItemCount(); i++) {
							ClipData.Item item = clipData.getItemAt(i);
							results[i] = item.getUri();
						}
					}
					// A data string replaces the clip results. An intent that carries three clip
					// items and a data string yields a one-element array from the data string.
					if (dataString != null) {
						results = new Uri[]{Uri.parse(dataString)};
					}
				}
				filePathCallback.onReceiveValue(results);
				filePathCallback = null;
			}
		}
	}

	@Override
	public void onClick(View v) {
	}

	/** The page asked to close. */
	@Override
	public void onClose() {
		// Reached through the close delegate set in onCreate; finishing leads to the onDestroy
		// cleanup.
		finish();
	}

	public final TextView getTitleText() {
		// The title bar is looked up again on each call and the field is refreshed. The result is
		// null if either view is missing from the layout.
		titleBarView = findViewById(R.id.title_view);
		return titleBarView == null ? null : ((TextView)titleBarView.findViewById(R.id.title_text));
	}
}
