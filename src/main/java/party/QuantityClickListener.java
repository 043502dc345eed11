/*
 * Handles a tap on one option of the party quantity popup: it sends either the "other" callback or
 * the chosen position, then closes the popup.
 */
package party;

import android.view.View;

import com.talbetix.func.lantaren.party.PartyQuantityPopupWindow;

public final class QuantityClickListener implements View.OnClickListener {
    public final int position;
    public final PartyQuantityPopupWindow window;

    public QuantityClickListener(int position, PartyQuantityPopupWindow window) {
        this.position = position;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PartyQuantityPopupWindow partyQuantityPopupWindow = this.window;
        // A position of -1 marks the "other" option, and any other value, including 0, is passed
        // on as is. The popup is dismissed after either callback.
        if (position == -1) {
            partyQuantityPopupWindow.getOnOtherSelected().invoke();
        } else {
            partyQuantityPopupWindow.getOnQuantitySelected().invoke(Integer.valueOf(position));
        }
        partyQuantityPopupWindow.dismiss();
    }
}
