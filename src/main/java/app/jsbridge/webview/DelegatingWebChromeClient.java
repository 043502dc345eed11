package app.jsbridge.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.talbetix.jsbridge.core.activity.BaseWebViewActivity;
import com.talbetix.soulu.R;

/**
 * Forwards callbacks to an optional delegate client; without one it shows its own
 * JS dialogs and hosts fullscreen custom views in the container.
 */
public final class DelegatingWebChromeClient extends WebChromeClient {
    public AlertDialog alertDialog;
    public WebChromeClient delegate;
    @Nullable
    public Activity activity;
    public FrameLayout container;
    public View customView;
    public JsResult pendingJsResult;
    public WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        final Activity activity = this.activity;
        if (activity == null || activity.isDestroyed()) {
            callback.invoke(origin, false, false);
            return;
        }
        new AlertDialog.Builder(activity, R.style.Theme_Jsbridge_AlertDialog)
                .setTitle("System message")
                .setMessage(origin + " wants to use your location.")
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return delegate != null ? delegate.onCreateWindow(webView, isDialog, isUserGesture, resultMsg) : super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (delegate != null) {
            delegate.onHideCustomView();
            return;
        }
        try {
            if (customView == null) {
                return;
            }
            if (container != null) {
                container.removeView(customView);
            }
            customView = null;
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        } catch (Exception exception) {}
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        final Activity activity = this.activity;
        DelegatingWebChromeClient.this.pendingJsResult = result;
        if (delegate == null || (!delegate.onJsAlert(view, url, message, result))) {
            if (activity != null) {
                this.alertDialog = new AlertDialog.Builder(activity, R.style.Theme_Jsbridge_AlertDialog).setTitle("System message").setMessage(message).setOnCancelListener(new AlertCancelListener(this, result)).setPositiveButton("Ok", new AlertOkListener(0, this, result)).create();
                if (!activity.isDestroyed()) {
                    this.alertDialog.show();
                } else {
                    result.cancel();
                }
            } else {
                return super.onJsConfirm(view, url, message, result);
            }

        }
        return true;
    }


    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        final Activity activity = this.activity;
        DelegatingWebChromeClient.this.pendingJsResult = result;
        if (delegate == null || (!delegate.onJsConfirm(view, url, message, result))) {
            if (activity != null) {
                this.alertDialog = new AlertDialog.Builder(activity, R.style.Theme_Jsbridge_AlertDialog).setTitle("System message").setMessage(message).setOnCancelListener(new ConfirmCancelListener(this, result)).setNegativeButton("Ok", new ConfirmOkListener(this, result)).setPositiveButton("Cancel", new ConfirmCancelButtonListener(this, result)).create();

                if (!activity.isDestroyed()) {
                    this.alertDialog.show();
                } else {
                    result.cancel();
                }
            } else {
                return super.onJsConfirm(view, url, message, result);
            }

        }
        return true;

    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        DelegatingWebChromeClient.this.pendingJsResult = result;
        return delegate != null ? delegate.onJsPrompt(view, url, message, defaultValue, result) : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        if (delegate != null) {
            delegate.onShowCustomView(view, callback);
        } else {
            try {
                if (customView != null) {
                    callback.onCustomViewHidden();
                } else {
                    customView = view;
                    if (container != null) {
                        container.addView(view);
                    }
                    customViewCallback = callback;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        Activity activity = this.activity;
        // Without a delegate, a web screen answers the page with the chooser's result (request 1);
        // elsewhere false lets the WebView cancel the page's request itself.
        boolean answered = delegate == null && activity instanceof BaseWebViewActivity;
        if (answered) {
            ((BaseWebViewActivity) activity).filePathCallback = filePathCallback;
        }
        if (activity != null) {
            activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
        }
        return answered || (delegate != null && delegate.onShowFileChooser(view, filePathCallback, fileChooserParams));
    }
}
