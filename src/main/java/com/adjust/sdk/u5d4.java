/*
 * Implements IRunActivityHandler by handing the handler it receives to a separate static
 * ActivityHandler method.
 */
package com.adjust.sdk;

public final class u5d4 implements IRunActivityHandler {
    @Override
    public final void run(ActivityHandler activityHandler) {
        ActivityHandler.ל(activityHandler);
    }
}
