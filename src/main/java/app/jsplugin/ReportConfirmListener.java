package app.jsplugin;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.talbetix.jsbridge.core.widget.CloseableWebView;

import app.event5.RoomReportEvent;
import app.image.EventBus2;
import app.trace.TraceLog;

/**
 * Confirms a room report: closes the dialog, posts the report event on the app's event bus, then
 * closes the web view.
 */
public final class ReportConfirmListener implements DialogInterface.OnClickListener {
    public final String reportId;
    public final WebView view;

    public ReportConfirmListener(WebView view, String reportId) {
        this.reportId = reportId;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String event = "lambda$execute$0";
        String file = "com/talbetix/soulu/common/jsplugin/JsPluginPay";
        TraceLog.beginTrace(event, file);
        dialog.dismiss();
        EventBus2.Holder.instance.post(new RoomReportEvent(reportId));
        ((CloseableWebView) view).onClose();
        TraceLog.endTrace(event, file);
    }
}
