/*
 * Fetches the advertising ID off the calling thread and, when DeviceInfo.isValid accepts it,
 * stores it in the static DeviceInfo.gaid and in the SpKvStore held by DeviceInfo.device under the
 * key "gaid". The constructor only keeps the activity, and the work happens in run. The thread's
 * only link to the rest of the program is that shared static state on DeviceInfo. Each step is
 * bracketed by TraceLog begin and end calls whose labels name the DeviceInfo member being touched.
 */
package app.device;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.talbetix.soulu.app.act.SplashActivity;

import java.io.IOException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import app.image.SpKvStore;
import app.trace.TraceLog;

public final class GaidFetchThread extends Thread {
    /**
     * Read only for its application context, which is what the advertising ID lookup receives.
     */
    public final SplashActivity activity;

    public GaidFetchThread(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        TraceLog.beginTrace("run", "com/talbetix/soulu/common/device/DeviceInfo$tryGetAndReportGaid$1");
        super.run();
        // Stays null when the lookup throws, which makes the rest of run skip storing anything.
        AdvertisingIdClient.Info advertisingIdInfo = null;
        // Each listed failure is printed and swallowed, so the thread ends without an ID instead
        // of propagating the exception.
        try {
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
        if (advertisingIdInfo != null) {
            String gaid = advertisingIdInfo.getId();
            TraceLog.beginTrace("access$isValid", "com/talbetix/soulu/common/device/DeviceInfo");
            boolean valid = DeviceInfo.isValid(gaid);
            TraceLog.endTrace("access$isValid", "com/talbetix/soulu/common/device/DeviceInfo");
            if (valid) {
                String newGaid = advertisingIdInfo.getId();
                TraceLog.beginTrace("access$setGaid$p", "com/talbetix/soulu/common/device/DeviceInfo");
                DeviceInfo.gaid = newGaid;
                TraceLog.endTrace("access$setGaid$p", "com/talbetix/soulu/common/device/DeviceInfo");
                TraceLog.beginTrace("access$getDevice$p", "com/talbetix/soulu/common/device/DeviceInfo");
                // The value saved below is read back from DeviceInfo.gaid, so it is whatever that
                // static holds at this point, normally the ID written just above.
                SpKvStore device = DeviceInfo.device;
                TraceLog.endTrace("access$getDevice$p", "com/talbetix/soulu/common/device/DeviceInfo");
                TraceLog.beginTrace("access$getGaid$p", "com/talbetix/soulu/common/device/DeviceInfo");
                String savedGaid = DeviceInfo.gaid;
                TraceLog.endTrace("access$getGaid$p", "com/talbetix/soulu/common/device/DeviceInfo");
                device.putString3("gaid", savedGaid, true);
            }
        }
        // Reached after both outcomes of the lookup, since its checked exceptions are caught
        // above.
        TraceLog.endTrace("run", "com/talbetix/soulu/common/device/DeviceInfo$tryGetAndReportGaid$1");
    }
}
