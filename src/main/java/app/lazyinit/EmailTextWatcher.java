/*
 * Text watcher that keeps the email screen's login button in step with the input. Only
 * onTextChanged acts: it enables the button for non-empty text and dims its text colour when the
 * field is empty. The other two callbacks only open and close trace spans.
 */
package app.lazyinit;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talbetix.soulu.login.fragment.EmailLoginSignFragment;

import org.jetbrains.annotations.Nullable;

import app.trace.TraceLog;

public final class EmailTextWatcher implements TextWatcher {
    public final EmailLoginSignFragment fragment;

    public EmailTextWatcher(EmailLoginSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        TraceLog.beginTrace("afterTextChanged", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("afterTextChanged", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        TraceLog.beginTrace("beforeTextChanged", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("beforeTextChanged", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$$inlined$addTextChangedListener$default$1");
        // While the button reports loading, its enabled state is left alone, so typing cannot
        // re-enable it then. The colour below still updates either way.
        if (!this.fragment.getBinding().loginButton.loadingValue()) {
            this.fragment.getBinding().loginButton.setEnabled(!TextUtils.isEmpty(s));
        }
        // TextUtils.isEmpty treats null and "" alike, so a cleared field gets the dim colour.
        if (TextUtils.isEmpty(s)) {
            // Same RGB as the non-empty colour but with alpha 0x80, so about half opaque.
            // "#FFE500" carries no alpha and is fully opaque.
            this.fragment.getBinding().loginButton.setTextColor(Color.parseColor("#80FFE500"));
        } else {
            this.fragment.getBinding().loginButton.setTextColor(Color.parseColor("#FFE500"));
        }
        TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment$initView$$inlined$addTextChangedListener$default$1");
    }
}
