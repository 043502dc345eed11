package app.webchrome;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talbetix.soulu.R;

public final class AppWebChromeClient extends WebChromeClient {

    @Nullable
    public Activity activity;
    public View customView;
    public CustomViewCallback customViewCallback;
    public ViewGroup container;
    public JsResult pendingJsResult;

    public AppWebChromeClient(FragmentActivity fragmentActivity, ViewGroup viewGroup) {
        this.activity = fragmentActivity;
        this.container = viewGroup;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        if (this.activity == null) {
            callback.invoke(origin, false, false);
            return;
        }
        Dialog dialog = new AlertDialog.Builder(this.activity, R.style.Theme_Jsbridge_AlertDialog).setTitle("Warning").setMessage(origin + " wants to use your location").setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                callback.invoke(origin, true, false);
            }
        }).setNegativeButton("Deny", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                callback.invoke(origin, false, false);
            }
        }).create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                callback.invoke(origin, false, false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        try {
            View view = this.customView;
            if (view != null) {
                ViewGroup viewGroup = this.container;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                this.customView = null;
                CustomViewCallback customViewCallback = this.customViewCallback;
                customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        this.pendingJsResult = jsResult;
        if (this.activity == null) {
            return super.onJsConfirm(webView, url, message, jsResult);
        }
        Activity activity = this.activity;
        Dialog dialog = new AlertDialog.Builder(activity, R.style.Theme_Jsbridge_AlertDialog).setTitle("Warning").setMessage(message).setPositiveButton("Ok", new com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditDialogListener(1, this, jsResult)).create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                jsResult.cancel();
                AppWebChromeClient.this.pendingJsResult = null;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        this.pendingJsResult = jsResult;
        if (this.activity == null) {
            return super.onJsConfirm(webView, url, message, jsResult);
        }
        Dialog dialog = new AlertDialog.Builder(this.activity, R.style.Theme_Jsbridge_AlertDialog).setTitle("Warning").setMessage(message).setPositiveButton("Cancel", new JsCancelClickListener(this, jsResult)).setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                jsResult.confirm();
                AppWebChromeClient.this.pendingJsResult = null;
            }
        }).create();
        dialog.setOnCancelListener(new JsCancelCancelListener(this, jsResult));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        this.pendingJsResult = jsPromptResult;
        return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        try {
            if (this.customView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            this.customView = view;
            ViewGroup viewGroup = this.container;
            if (viewGroup != null) {
                viewGroup.addView(view);
            }
            this.customViewCallback = customViewCallback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
