/*
 * Implements IRunActivityHandler by forwarding the received handler and the stored flag to a
 * static AdjustInstance method.
 */
package com.adjust.sdk;

public final class u5ea_2 implements IRunActivityHandler {
    public final boolean enabled;

    public u5ea_2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        AdjustInstance.א(activityHandler, enabled);
    }
}
