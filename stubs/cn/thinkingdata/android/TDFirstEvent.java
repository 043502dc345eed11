// Stand-in for the ThinkingData SDK's TDFirstEvent (cn.thinkingdata.android.TDFirstEvent): an event
// counted once per check id (by default once per device).
package cn.thinkingdata.android;

import org.json.JSONObject;

public class TDFirstEvent {
    final String eventName;
    final JSONObject properties;
    String firstCheckId;

    public TDFirstEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public void setFirstCheckId(String firstCheckId) {
        this.firstCheckId = firstCheckId;
    }

    public String getEventName() {
        return eventName;
    }
}
