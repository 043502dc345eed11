/*
 * Turns a Bundle into a UserOptionalEvent and posts it on the EventBus2 singleton, using the
 * bundle's PARAM_EVENT_NAME entry as the event name.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.analytics.service.NewsDataService;
import com.netease.caipiao.dcsdk.event.EventBus2;
import com.netease.caipiao.dcsdk.event.business.UserOptionalEvent;

@Route(path = "/plugin_analytics/NewsDataServiceImpl")
public class NewsDataServiceImpl implements NewsDataService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void uploadNewsData(Bundle bundle) {
        // A missing key gives an empty name, and the event is still posted. A null bundle throws
        // here, before the try block.
        String eventName = bundle.getString("PARAM_EVENT_NAME", "");
        try {
            UserOptionalEvent userOptionalEvent = new UserOptionalEvent();
            userOptionalEvent.setBundle(bundle);
            userOptionalEvent.setEventName(eventName);
            EventBus2.getInstance().post(userOptionalEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
