/*
 * Implements IRunActivityHandler by passing the received handler and the captured enabled flag to
 * a static ActivityHandler method.
 */
package com.adjust.sdk;

public final class u5de_2 implements IRunActivityHandler {
    public final boolean enabled;

    public u5de_2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        ActivityHandler.إ(activityHandler, enabled);
    }
}
