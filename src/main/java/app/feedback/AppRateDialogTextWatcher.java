package app.feedback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.talbetix.soulu.common.appscore.AppRateDialog;

import app.trace.TraceLog;

public final class AppRateDialogTextWatcher implements TextWatcher {
    public final AppRateDialog dialog;

    public AppRateDialogTextWatcher(AppRateDialog appRateDialog) {
        this.dialog = appRateDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TraceLog.beginTrace("afterTextChanged", "com/talbetix/soulu/common/appscore/AppRateDialog$initView$2");
        TraceLog.endTrace("afterTextChanged", "com/talbetix/soulu/common/appscore/AppRateDialog$initView$2");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        TraceLog.beginTrace("beforeTextChanged", "com/talbetix/soulu/common/appscore/AppRateDialog$initView$2");
        TraceLog.endTrace("beforeTextChanged", "com/talbetix/soulu/common/appscore/AppRateDialog$initView$2");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/common/appscore/AppRateDialog$initView$2");
        AppRateDialog appRateDialog = this.dialog;
        int maxSize = appRateDialog.getMaxLength();
        AppRateDialog.changeViewStatus(appRateDialog);
        // Update the "length/max" counter and highlight it once the limit is reached
        TextView textView = AppRateDialog.getBindingOf(appRateDialog).txtFeedbackLabel;
        CharSequence text = AppRateDialog.getBindingOf(appRateDialog).edtFeedback.getText();
        if (text == null) {
            text = "";
        }
        int length = text.length();
        TraceLog.beginTrace("access$getFEED_BACK_MAX_SIZE$p", "com/talbetix/soulu/common/appscore/AppRateDialog");
        TraceLog.endTrace("access$getFEED_BACK_MAX_SIZE$p", "com/talbetix/soulu/common/appscore/AppRateDialog");
        textView.setText(length + "/" + maxSize);
        TextView textView2 = AppRateDialog.getBindingOf(appRateDialog).txtFeedbackLabel;
        CharSequence text2 = AppRateDialog.getBindingOf(appRateDialog).edtFeedback.getText();
        if (text2 == null) {
            text2 = "";
        }
        int length2 = text2.length();
        TraceLog.beginTrace("access$getFEED_BACK_MAX_SIZE$p", "com/talbetix/soulu/common/appscore/AppRateDialog");
        TraceLog.endTrace("access$getFEED_BACK_MAX_SIZE$p", "com/talbetix/soulu/common/appscore/AppRateDialog");
        textView2.setTextColor(Color.parseColor(length2 >= maxSize ? "#ef4034" : "#999999"));
        TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/common/appscore/AppRateDialog$initView$2");
    }
}
