/*
 * Handles WebView page callbacks for a hosting activity. JavaScript alert and confirm calls,
 * geolocation requests and file choosers become native dialogs or pickers. Progress and title
 * updates go to the activity's progress bar and title text. Full-screen custom views are added to
 * the activity's web frame. Each JavaScript dialog stores its JsResult in pendingJsResult, and
 * every dialog listener settles that result and clears the field.
 */
package app.jsbridge.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.jsbridge.core.activity.BaseWebViewActivity;
import com.talbetix.soulu.R;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * 可以监听js事件
 */
public final class BrowserChromeClient extends WebChromeClient {
    /**
     * Must be set before the WebView issues callbacks, because most handlers use it without a null
     * check.
     */
    public BaseWebViewActivity activity;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Holds the JavaScript dialog result not yet answered. The dialog listeners reset it to null
     * once they confirm or cancel it.
     */
    public JsResult pendingJsResult;

    /**
     * Returning false tells the WebView that no new window was created for the page's request.
     */
    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        return false;
    }

    /**
     * Each path, Allow, Deny or cancel, answers the callback once. The retain flag is false, so
     * the choice is not remembered for later requests.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        Dialog dialog = new AlertDialog.Builder(this.activity, R.style.Theme_Jsbridge_AlertDialog).setTitle("Location").setMessage(origin + " wants to use your location").setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i10) {
                callback.invoke(origin, true, false);
            }
        }).setNegativeButton("Deny", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i10) {
                callback.invoke(origin, false, false);
            }
        }).create();
        // Touching outside cannot cancel the dialog, but the back key still can, so this listener
        // denies rather than leaving the request unanswered.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                callback.invoke(origin, false, false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Failures while removing the view or notifying its callback are swallowed, so hiding never
     * throws to the WebView.
     */
    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        try {
            View view = this.customView;
            if (view == null) {
                return;
            }
            this.activity.webFrame.removeView(view);
            this.customView = null;
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        } catch (Exception unused) {
        }
    }

    /**
     * Returning true claims the dialog, so the page waits until the result is settled. Ok confirms
     * it, and cancelling with the back key cancels it.
     */
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        this.pendingJsResult = jsResult;
        Dialog dialog = new AlertDialog.Builder(this.activity, R.style.Theme_Jsbridge_AlertDialog).setTitle("Warning").setMessage(message).setPositiveButton("Ok", new JsAlertOkListener(this, jsResult)).create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                jsResult.cancel();
                BrowserChromeClient.this.pendingJsResult = null;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return true;
    }

    /**
     * The button labelled "Cancel" is the positive button and cancels the result. The button
     * labelled "Ok" is the negative button and confirms it. A back-key cancel also cancels the
     * result.
     */
    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        String.format("onJsConfirm:url=%s,msg=%s,jsResult=%s", url, message, jsResult);
        this.pendingJsResult = jsResult;
        Dialog dialog = new AlertDialog.Builder(this.activity, R.style.Theme_Jsbridge_AlertDialog).setTitle("Warning").setMessage(message).setPositiveButton("Cancel", new JsConfirmCancelListener(this, jsResult)).setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i10) {
                jsResult.confirm();
                BrowserChromeClient.this.pendingJsResult = null;
            }
        }).create();
        dialog.setOnCancelListener(new JsDialogCancelListener(this, jsResult));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return true;
    }

    /**
     * Records the prompt as pending but leaves the dialog and the return value to the default
     * handling.
     */
    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        String.format("onJsCononJsPromptfirm:url=%s,msg=%s,jsResult=%s", url, message, jsPromptResult);
        this.pendingJsResult = jsPromptResult;
        return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }

    /**
     * The bar is shown only while loading is below 100. For example, progress 40 makes a hidden
     * bar visible and sets it to 40. Progress 100 sets it to 100 and hides it after 500 ms, and a
     * bar that is already hidden stays hidden.
     */
    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        BaseWebViewActivity baseWebViewActivity = this.activity;
        if (baseWebViewActivity.progressBar.getVisibility() != View.VISIBLE && newProgress != 100) {
            baseWebViewActivity.progressBar.setVisibility(View.VISIBLE);
        }
        baseWebViewActivity.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            baseWebViewActivity.progressBar.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The runnable runs 500 ms later, so it checks the activity and bar again
                    // instead of relying on the earlier values.
                    BaseWebViewActivity baseWebViewActivity2 = BrowserChromeClient.this.activity;
                    if (baseWebViewActivity2 != null) {
                        View view = baseWebViewActivity2.progressBar;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
            }, 500L);
        }
    }

    /**
     * A page title replaces the activity's title only when the activity has no title of its own
     * (hasTitle is false).
     */
    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        BaseWebViewActivity baseWebViewActivity = this.activity;
        if (!baseWebViewActivity.hasTitle) {
            baseWebViewActivity.getTitleText().setText(title);
        }
    }

    /**
     * Only one custom view is shown at a time. While one is showing, a new request is refused at
     * once by telling its callback the view is hidden.
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            View view2 = this.customView;
            if (view2 != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            BaseWebViewActivity baseWebViewActivity = this.activity;
            baseWebViewActivity.webFrame.addView(view);
            this.customView = view;
            this.customViewCallback = customViewCallback;
        } catch (Exception e7) {
            e7.printStackTrace();
        }
    }

    /**
     * Returning true takes ownership of the callback, so the activity must eventually deliver a
     * result to it.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        BaseWebViewActivity baseWebViewActivity = this.activity;
        // Stored on the activity so the activity can answer the page when a picker or chooser
        // returns.
        baseWebViewActivity.filePathCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            String acceptType = acceptTypes[0];
            intent.setType(acceptType);
            // A single type is matched by substring. "image/png" opens the image picker and
            // "video/mp4" opens the video picker. Any other single type falls back to the chooser.
            if (acceptTypes.length == 1) {
                if (acceptType.contains("image")) {
                    BaseWebViewActivity baseWebViewActivity2 = this.activity;
                    u69f_2.ו(MimeType.ofImage(), Matisse.from(baseWebViewActivity2), baseWebViewActivity2, true);
                    return true;
                }
                if (acceptType.contains("video")) {
                    BaseWebViewActivity baseWebViewActivity3 = this.activity;
                    u69f_2.ו(MimeType.ofVideo(), Matisse.from(baseWebViewActivity3), baseWebViewActivity3, true);
                    return true;
                }
            } else if (acceptTypes.length == 2) {
                List asList = Arrays.asList(acceptTypes);
                boolean contains = asList.contains("video/*");
                boolean contains2 = asList.contains("image/*");
                if (contains && contains2) {
                    EnumSet videoTypes = MimeType.ofVideo();
                    videoTypes.addAll(MimeType.ofImage());
                    u69f_2.ו(videoTypes, Matisse.from(baseWebViewActivity), baseWebViewActivity, false);
                    return true;
                }
            }
            // Accept types that no picker above handles go on to the generic chooser below.
        }
        // No accept types, or none a picker handles: falls back to a system chooser for any
        // openable file, with request code 1.
        intent.setType("*/*");
        Intent createChooser = Intent.createChooser(intent, "File Chooser");
        baseWebViewActivity.startActivityForResult(createChooser, 1);
        return true;
    }
}
