/*
 * Implements IRunActivityHandler by passing the handler it receives straight to a static
 * ActivityHandler method.
 */
package com.adjust.sdk;

public final class u5d1_2 implements IRunActivityHandler {
    @Override
    public final void run(ActivityHandler activityHandler) {
        ActivityHandler.ؤ(activityHandler);
    }
}
