package diagnose;

import com.netease.caipiao.dcsdk.event.EventBus2;
import com.netease.caipiao.dcsdk.event.ProtoEvent;
import com.netease.caipiao.dcsdk.event.business.UserOptionalEvent;
import com.netease.caipiao.dcsdk.utils.TimeUtils;

import java.util.ArrayList;

/**
 * Stands in for the NetEase data-collection SDK's cache diagnostics (diagnose.CacheDiagnostics), which
 * the first commit lacks: a failed write of the reporter's disk cache is posted as a "DataDiagnose" event,
 * as the reporter does for a failed read.
 */
public final class CacheDiagnostics {

    private CacheDiagnostics() {
    }

    public static void reportWriteFailed(int length) {
        UserOptionalEvent event = new UserOptionalEvent();
        event.setEventName("DataDiagnose");
        event.setTime(TimeUtils.currentTimeMillis());
        ArrayList<ProtoEvent.MapItem> info = new ArrayList<>();
        info.add(ProtoEvent.MapItem.newBuilder().setKey("writeSdCacheFailed")
                .setValue(String.valueOf(length)).build());
        event.setInfo(info);
        EventBus2.getInstance().post(event);
    }
}
