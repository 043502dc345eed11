/*
 * Handles payment-result and close requests from web pages by forwarding them to the web view
 * hosting the page. The result action reads result, status and orderId from the parameters and
 * hands them to a PayWebView. The close action closes a PayWebView directly, while a
 * CloseableWebView showing a report page first gets a confirmation dialog. execute returns true
 * for every action, known or not.
 */
package app.jsplugin;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.talbetix.jsbridge.core.widget.CloseableWebView;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.dialog.CommonDialog;
import com.talbetix.soulu.common.widget.PayWebView;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

import app.jsbridge.JsResponder;
import app.jsbridge.api.BridgeContext;
import app.handler.ResourceHelper;
import app.trace.TraceLog;
import util.UrlParams;

public final class JsPluginPay extends ResourceHelper {

    @Override
    public final boolean execute(String action, CopyOnWriteArrayList args, BridgeContext params, JsResponder callback) throws JSONException {
        String event = "execute";
        String file = "com/talbetix/soulu/common/jsplugin/JsPluginPay";
        TraceLog.beginTrace(event, file);
        boolean status = true;
        if ("result".equals(action)) {
            Boolean result = null;
            String orderId = null;
            String errorCode = null;
            // Values are read in this order, so a value of the wrong type ends the reads there,
            // leaving that value and the later ones null; they are passed on as they are.
            try {
                result = (Boolean) params.get("result", null);
                errorCode = (String) params.get("status", null);
                orderId = (String) params.get("orderId", null);
            } catch (Exception ignored) { }
            WebView webView = callback.webView;
            // Views that are not a PayWebView ignore the result.
            if (webView instanceof PayWebView) {
                ((PayWebView)webView).onResult(errorCode, orderId, result);
            }
            status = true;
        }
        else if ("close".equals(action)) {
            // A web view that is neither a PayWebView nor a CloseableWebView is left open.
            WebView webView = callback.webView;
            if (webView instanceof PayWebView) {
                ((PayWebView) webView).onClose();
            } else if (webView instanceof CloseableWebView) {
                String linkMet = "/report/room?";
                String linkMetUser = "/report/user?";
                String url = webView.getUrl();
                // The room report path is checked first, so a URL containing both report paths
                // takes this branch; e.g. .../report/room?id=42 gives reportId 42 and shows a
                // dialog whose OK button posts the report and closes the view.
                if (url != null && url.contains(linkMet)) {
                    Map<String, String> map = UrlParams.parseQuery(Uri.parse(url));
                    String reportId = map.get("id");
                    // With no id in the query, the view is neither closed nor shown a dialog.
                    if (reportId != null && !TextUtils.isEmpty(reportId)) {
                        CommonDialog.Builder builder = new CommonDialog.Builder(webView.getContext());
                        builder.setMessage(R.string.feedback_submit_popup);
                        builder.setPositiveButton(R.string.ok, new ReportConfirmListener(webView, reportId));
                        // Not cancelable, so the dialog can only be left through its positive
                        // button.
                        builder.setCancelable(false);
                        builder.show();
                    }
                } else if (url != null && url.contains(linkMetUser)) {
                    CommonDialog.Builder builder = new CommonDialog.Builder(webView.getContext());
                    builder.setMessage(R.string.feedback_submit_popup);
                    builder.setPositiveButton(R.string.ok, new DialogClickListener(webView, 0));
                    builder.setCancelable(false);
                    builder.show();
                } else {
                    ((CloseableWebView)webView).onClose();
                }
            }
            status = true;
        }
        TraceLog.endTrace(event, file);
        return status;
    }
}
