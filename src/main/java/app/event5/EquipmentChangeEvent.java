/*
 * EventHub event carrying one Equipment, possibly null, stored after the explicit super call.
 */
package app.event5;

import bus.EventHub;

import com.talbetix.soulu.common.data.Equipment;

import org.jetbrains.annotations.Nullable;

public final class EquipmentChangeEvent extends EventHub.Event {
    @Nullable
    public final Equipment equipment;

    public EquipmentChangeEvent(@Nullable Equipment equipment) {
        super();
        this.equipment = equipment;
    }
}
