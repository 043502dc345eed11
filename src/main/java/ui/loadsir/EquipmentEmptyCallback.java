/*
 * LoadSir callback for the equipment backpack empty state, supplying its layout.
 */
package ui.loadsir;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

/**
 * description：装备背包空状态页
 */
public final class EquipmentEmptyCallback extends Callback {
    /**
     * LoadSir inflates the returned layout resource as this state's view.
     */
    @Override
    public final int onCreateView() {
        return R.layout.loadsir_equipment_empty;
    }
}
