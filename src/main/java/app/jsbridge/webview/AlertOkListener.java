/*
 * Serves as the positive-button handler for two unrelated dialogs, chosen by kind. Kind 0 confirms
 * a JavaScript alert's JsResult, clears the client's pending result and dismisses the dialog. Any
 * other kind reads the picker's current position and passes it to the stored function.
 */
package app.jsbridge.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.talbetix.soulu.user.databinding.LayoutPricePickerBinding;

import app.trace.TraceLog;
import kotlin.jvm.functions.Function1;

public final class AlertOkListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the JavaScript alert case, and every other value is the
     * picker case. Target and payload must match the cast types of the chosen branch, or onClick
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public AlertOkListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                JsResult result = (JsResult) payload;
                DelegatingWebChromeClient delegatingWebChromeClient = (
                        DelegatingWebChromeClient) target;
                delegatingWebChromeClient.getClass();
                result.confirm();
                delegatingWebChromeClient.pendingJsResult = null;
                dialogInterface.dismiss();
                return;
            }
            default: {
                Function1 function = (Function1) target;
                LayoutPricePickerBinding binding = (LayoutPricePickerBinding) payload;
                // The begin and end trace calls bracket the callback and dismissal. An exception
                // from invoke skips the end call.
                TraceLog.begin("showPriceDialog$lambda$18", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity");
                function.invoke(binding.picker.getCurrentItemPosition());
                dialogInterface.dismiss();
                TraceLog.end("showPriceDialog$lambda$18", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity");
                return;
            }
        }
    }
}
