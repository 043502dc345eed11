/*
 * EventBus2 event naming a tab to refresh; each read of tab is wrapped in a TraceLog begin/end
 * pair.
 */
package app.event5

import app.image.EventBus2
import app.trace.TraceLog

class MainTabRefreshEvent(tab: String) : EventBus2.Event2() {
    val tab: String = tab
        get() {
            TraceLog.beginTrace("getTab", "com/talbetix/soulu/common/event/MainTabRefreshEvent")
            TraceLog.endTrace("getTab", "com/talbetix/soulu/common/event/MainTabRefreshEvent")
            return field
        }
}
