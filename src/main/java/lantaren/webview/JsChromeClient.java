/*
 * Shows WebView JavaScript alerts, confirms and geolocation requests as dialogs on the attached
 * activity, and places full-screen custom views into a host container. Each dialog settles its
 * callback or JsResult through its buttons or its cancel listener, and outside touches are
 * disabled so the user must choose. When no activity is set, geolocation is denied and the JS
 * dialogs fall back to default WebChromeClient handling. The current custom view and its callback
 * are kept as shared state, so a second show is refused and hide can detach the view and notify
 * the callback.
 */
package lantaren.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.u60b_2;

import com.talbetix.soulu.R;

public final class JsChromeClient extends WebChromeClient {
    /**
     * While this is null, no dialogs are shown.
     */
    @Nullable
    public FragmentActivity activity;
    /**
     * If this is null, a custom view is still tracked but never displayed.
     */
    public FrameLayout container;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        final GeolocationPermissions.Callback permissionCallback = callback;

        final FragmentActivity activity = this.activity;
        if (activity == null) {
            // Without an activity to host a dialog, the origin is denied, and the third argument
            // false keeps the answer from being retained.
            permissionCallback.invoke(origin, false, false);
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Theme_Jsbridge_AlertDialog)
                .setTitle("Location")
                .setMessage(origin)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // The grant covers this request only, because retain is false and the page
                        // will be asked again next time.
                        permissionCallback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        permissionCallback.invoke(origin, false, false);
                    }
                })
                .create();

        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                // A back press counts as a denial, so the page's request does not stay pending.
                permissionCallback.invoke(origin, false, false);
            }
        });
        // Outside touches are blocked, so dismissal comes only from a button or a back press.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        try {
            if (this.customView != null) {
                ViewGroup viewGroup = this.container;
                if (viewGroup != null) {
                    viewGroup.removeView(this.customView);
                }
                this.customView = null;
                // customView is cleared before the callback is notified, and exceptions are
                // ignored, so a later show is still accepted if notifying throws.
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        final FragmentActivity activity = this.activity;
        if (activity == null) {
            return super.onJsConfirm(webView, url, message, result);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Theme_Jsbridge_AlertDialog)
                .setTitle("Warning")
                .setMessage(message)
                .setPositiveButton("Ok", new JsAlertOkListener(this, result))
                .create();

        // A back press cancels the alert's result rather than confirming it.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                result.cancel();
                JsChromeClient.this.getClass();
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        // Returning true tells the WebView this client settles the result, so the script waits for
        // confirm or cancel.
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        final FragmentActivity activity = this.activity;
        if (activity == null) {
            return super.onJsConfirm(webView, url, message, result);
        }

        // The button labels are swapped relative to their roles. The negative button labelled Ok
        // confirms, while the positive button labelled Cancel is handed to u60b_2 along with this
        // client and the result.
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Theme_Jsbridge_AlertDialog)
                .setTitle("Warning")
                .setMessage(message)
                .setPositiveButton("Cancel", new u60b_2(3, this, result))
                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        result.confirm();
                        JsChromeClient.this.getClass();
                    }
                })
                .create();

        // A back press cancels the result, so the script's confirm returns false.
        alertDialog.setOnCancelListener(new JsCancelListener(this, result));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        return true;
    }
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        try {
            // Only one custom view is shown at a time: a second request is dismissed at once
            // through its own callback, and the current view stays.
            if (this.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            this.customView = view;
            ViewGroup frameLayout = this.container;
            if (frameLayout != null) {
                frameLayout.addView(view);
            }
            // This stored callback is the one onHideCustomView notifies when the view is removed.
            this.customViewCallback = callback;
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
