/*
 * Turns text from a number input dialog into the party play quantity, ignoring null, non-integer
 * and non-positive input.
 */
package party;

import com.talbetix.func.lantaren.party.PartyPlayDialogFragment;
import com.talbetix.func.lantaren.party.PartyPlayViewModel;

import app.gift.drop.InputNumDialog;

import kotlin.text.StringsKt;

public final class PartyPlayCallback implements InputNumDialog.InputCallback {
    public final PartyPlayDialogFragment fragment;

    public PartyPlayCallback(PartyPlayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNumberEntered(String text) {
        if (text == null) {
            return;
        }
        // toIntOrNull yields null for text such as "abc" or a value beyond int range, so that
        // input is dropped; "12" posts 12, while "0" and "-3" are dropped by the check below.
        Number number = StringsKt.toIntOrNull(text);
        if (number == null) {
            return;
        }
        int result = number.intValue();
        if (result > 0) {
            PartyPlayViewModel model = fragment.getViewModel();
            model.quantity.postValue(result < 1 ? 1 : result);
            // After the quantity, a null value is posted to quantityRefresh as a refresh signal,
            // and postValue lets both be called from any thread, with delivery on the main thread.
            model.quantityRefresh.postValue(null);
        }
    }
}
