/*
 * Text watcher on a name field that copies each edit into the registration screen's view model.
 * Only onTextChanged does work: it fetches the view model from the activity, stores the current
 * text with setName, then calls checkEnabled. beforeTextChanged and afterTextChanged only emit
 * trace pairs. The pairs in onTextChanged nest, with the outer one enclosing the pair around the
 * view-model fetch and the pair around setName and checkEnabled.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import app.trace.TraceLog;
import com.talbetix.soulu.login.act.RegisterInformationActivity;
import com.talbetix.soulu.login.act.RegisterInformationViewModel;

import org.jetbrains.annotations.Nullable;

public final class RegisterNameWatcher implements TextWatcher {
    public final RegisterInformationActivity activity;

    public RegisterNameWatcher(RegisterInformationActivity registerInformationActivity) {
        this.activity = registerInformationActivity;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        TraceLog.beginTrace(
                "afterTextChanged",
                "com/talbetix/soulu/login/act/RegisterInformationActivity$initViews$lambda$7$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace(
                "afterTextChanged",
                "com/talbetix/soulu/login/act/RegisterInformationActivity$initViews$lambda$7$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public final void beforeTextChanged(
            @Nullable CharSequence charSequence, int i, int i2, int i3) {
        TraceLog.beginTrace(
                "beforeTextChanged",
                "com/talbetix/soulu/login/act/RegisterInformationActivity$initViews$lambda$7$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace(
                "beforeTextChanged",
                "com/talbetix/soulu/login/act/RegisterInformationActivity$initViews$lambda$7$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public final void onTextChanged(
            @Nullable CharSequence charSequence, int i, int i2, int i3) {
        TraceLog.beginTrace(
                "onTextChanged",
                "com/talbetix/soulu/login/act/RegisterInformationActivity$initViews$lambda$7$$inlined$addTextChangedListener$default$1");
        TraceLog.beginTrace(
                "access$getViewModel",
                "com/talbetix/soulu/login/act/RegisterInformationActivity");
        // The view model is fetched on every text change rather than held in a field.
        RegisterInformationViewModel viewModel = activity.getViewModel();
        TraceLog.endTrace(
                "access$getViewModel",
                "com/talbetix/soulu/login/act/RegisterInformationActivity");
        // The result of getClass is discarded, so the call's only effect is to throw
        // NullPointerException if getViewModel returned null.
        viewModel.getClass();
        TraceLog.beginTrace(
                "setName",
                "com/talbetix/soulu/login/act/RegisterInformationViewModel");
        // charSequence is the field's full current text, so typing a third letter after "An"
        // stores "Ann". A null sequence is stored as null rather than as the text "null".
        viewModel.setName(charSequence != null ? charSequence.toString() : null);
        // checkEnabled runs after setName, so it sees the name just stored.
        viewModel.checkEnabled();
        TraceLog.endTrace(
                "setName",
                "com/talbetix/soulu/login/act/RegisterInformationViewModel");
        TraceLog.endTrace(
                "onTextChanged",
                "com/talbetix/soulu/login/act/RegisterInformationActivity$initViews$lambda$7$$inlined$addTextChangedListener$default$1");
    }
}
