/*
 * Watches the number field of InputNumDialog and keeps its text free of leading zeros and no
 * greater than 999. Edits made inside afterTextChanged fire the watcher again, so each correction
 * is finished by a later pass. beforeTextChanged and onTextChanged only emit trace sections.
 */
package app.gift.drop;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.trace.TraceLog;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class InputNumDialogTextWatcher implements TextWatcher {
    public final InputNumDialog dialog;

    public InputNumDialogTextWatcher(InputNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        EditText editText = this.dialog.getEditText();
        TraceLog.beginTrace("afterTextChanged", "com/talbetix/soulu/calvofen/widght/InputNumDialog$special$$inlined$addTextChangedListener$default$1");
        long number = 0;
        // A leading zero is removed one character per pass, because replace re-enters this method:
        // 007 becomes 07, then 7, and a lone 0 becomes empty. The range check is skipped on any
        // pass that strips a zero.
        if (editable != null && StringsKt.startsWith(editable, "0", false)) {
            editable.replace(0, 1, "");
        } else {
            // Empty or unparsable input, such as digits beyond the range of a long, leaves number at 0
            // and is not clamped.
            try {
                if (editable != null && editable.length() != 0) {
                    number = Long.parseLong(editable.toString());
                }
            } catch (Exception unused) {
            }
            // Values above 999 are replaced with 999, so typing 1234 leaves 999. setText re-enters
            // the watcher, and since 999 fails this test, the re-entry stops there.
            if (number > 999) {
                TraceLog.beginTrace("access$getMEditMessage$p", "com/talbetix/soulu/calvofen/widght/InputNumDialog");
                TraceLog.endTrace("access$getMEditMessage$p", "com/talbetix/soulu/calvofen/widght/InputNumDialog");
                editText.setText("999");
                TraceLog.beginTrace("access$getMEditMessage$p", "com/talbetix/soulu/calvofen/widght/InputNumDialog");
                TraceLog.endTrace("access$getMEditMessage$p", "com/talbetix/soulu/calvofen/widght/InputNumDialog");
                TraceLog.beginTrace("access$getMEditMessage$p", "com/talbetix/soulu/calvofen/widght/InputNumDialog");
                TraceLog.endTrace("access$getMEditMessage$p", "com/talbetix/soulu/calvofen/widght/InputNumDialog");
                // The caret is placed after the last character (position 3 for 999), so further
                // typing appends at the end.
                editText.setSelection(editText.getText().length());
            }
        }
        TraceLog.endTrace("afterTextChanged", "com/talbetix/soulu/calvofen/widght/InputNumDialog$special$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        TraceLog.beginTrace("beforeTextChanged", "com/talbetix/soulu/calvofen/widght/InputNumDialog$special$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("beforeTextChanged", "com/talbetix/soulu/calvofen/widght/InputNumDialog$special$$inlined$addTextChangedListener$default$1");
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/calvofen/widght/InputNumDialog$special$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/calvofen/widght/InputNumDialog$special$$inlined$addTextChangedListener$default$1");
    }
}
