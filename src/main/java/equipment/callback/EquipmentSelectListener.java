/*
 * Callback that receives a selected Equipment; the argument may be null.
 */
package equipment.callback;

import com.talbetix.soulu.common.data.Equipment;

import org.jetbrains.annotations.Nullable;

public interface EquipmentSelectListener {
    void onEquipmentSelected(@Nullable Equipment equipment);
}
