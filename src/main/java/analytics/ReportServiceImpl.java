/*
 * Starts the Sprite analytics SDK in onStart, with a ViewSnapshotInfo as its configuration. The
 * u5e4_2 config service held by ReportDispatcher.superPropertyProvider decides both fields that
 * vary. With the service present, pageName is the DeviceInfo device id and pagePath comes from the
 * service. Each read is wrapped in TraceLog begin/end calls. dumpRamCache forwards to Sprite, and
 * init does nothing.
 */
package analytics;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.internal.play_billing.u5e4_2;
import com.talbetix.analytics.service.IReportService;
import com.netease.caipiao.dcsdk.Sprite;


import analytics2.ReportDispatcher;

import app.BaseApplication;
import app.device.DeviceInfo;
import app.report.DataReportConfig;
import app.snapshot.ViewSnapshotInfo;
import app.trace.TraceLog;

@Route(path = "/plugin_analytics/IReportService")
public class ReportServiceImpl implements IReportService {
    @Override
    public void dumpRamCache() {
        Sprite.getInstance().dumpRamCache();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void onStart() {
        System.currentTimeMillis();
        Context context = BaseApplication.Companion.getContext();
        Context fetchContext = BaseApplication.AppHolder.fetchContext();
        // The snapshot uses the context from AppHolder.fetchContext. If that returns null, this
        // call throws before Sprite is touched.
        Context applicationContext = fetchContext.getApplicationContext();
        ReportDispatcher.instance.getClass();
        DataReportConfig dataReportConfig = ReportDispatcher.superPropertyProvider;
        u5e4_2 configService = null;
        // When no provider is set, configService stays null, and both the device id and the page
        // path take their fallback values below.
        if (dataReportConfig != null) {
            TraceLog.beginTrace("getAnalyticsConfigService", "com/talbetix/soulu/common/report/DataReportConfig");
            configService = dataReportConfig.analyticsConfigService;
            TraceLog.endTrace("getAnalyticsConfigService", "com/talbetix/soulu/common/report/DataReportConfig");
        }
        String deviceId;
        // The device id is only read when a config service exists. Without one, pageName becomes
        // the literal "unknown".
        if (configService != null) {
            TraceLog.beginTrace("getDeviceId", "com/talbetix/soulu/common/service/AnalyticsConfigServiceImpl");
            deviceId = DeviceInfo.instance.getDeviceId();
            TraceLog.endTrace("getDeviceId", "com/talbetix/soulu/common/service/AnalyticsConfigServiceImpl");
        } else {
            deviceId = "unknown";
        }
        ViewSnapshotInfo viewSnapshotInfo = new ViewSnapshotInfo();
        viewSnapshotInfo.clickable = false;
        viewSnapshotInfo.visible = false;
        viewSnapshotInfo.context = fetchContext;
        viewSnapshotInfo.pageName = deviceId;
        // Both flags end up true by the time the snapshot reaches Sprite.
        viewSnapshotInfo.clickable = true;
        // Without a config service the page path stays null, as the device id branch above also
        // allows for it.
        viewSnapshotInfo.pagePath = configService != null ? configService.getPagePath() : null;
        viewSnapshotInfo.visible = true;
        Sprite.getInstance().startWithConfiguration(viewSnapshotInfo);
        System.currentTimeMillis();
    }
}
