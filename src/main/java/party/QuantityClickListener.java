package party;

import android.view.View;

import com.talbetix.func.lantaren.party.PartyQuantityPopupWindow;

public final class QuantityClickListener implements View.OnClickListener {
    public final int position;
    public final PartyQuantityPopupWindow window;

    public QuantityClickListener(int i10, PartyQuantityPopupWindow partyQuantityPopupWindow) {
        this.position = i10;
        this.window = partyQuantityPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        PartyQuantityPopupWindow partyQuantityPopupWindow = this.window;
        // -1 stands for the custom-quantity entry; any other position is passed on as the chosen
        // quantity.
        if (i == -1) {
            partyQuantityPopupWindow.getOnOtherSelected().invoke();
        } else {
            partyQuantityPopupWindow.getOnQuantitySelected().invoke(Integer.valueOf(i));
        }
        // The popup closes after either callback, so a callback must not depend on it still being
        // shown.
        partyQuantityPopupWindow.dismiss();
    }
}
