/*
 * Puts a service into the foreground with a low-priority notification on the LantaRen channel
 * that, when tapped, broadcasts a back-to-room intent carrying the room ID to this app's own
 * package. Both methods build the same notification under ID 999; one calls
 * Service.startForeground directly, the other goes through ServiceCompat with foreground service
 * type 2. Any exception is only logged and never reaches the caller.
 */
package lantaren;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import app.BaseApplication;

import com.talbetix.soulu.R;
import com.tencent.mars.xlog.Log;

public final class NotificationUtils {

    public static void startRoomForeground(android.app.Service service, long roomId) {
        try {
            Intent clickIntent = new Intent("com.mole.talktalk.ACTION_BACK_TO_ROOM");
            // Restricting the intent to this package keeps the broadcast from reaching other apps.
            clickIntent.setPackage(service.getPackageName());
            clickIntent.putExtra("EXTRA_ROOM_ID", roomId);

            // Both methods use request code 1, and FLAG_UPDATE_CURRENT replaces the extras of an
            // existing matching PendingIntent, so the latest room ID wins; FLAG_IMMUTABLE stops
            // the intent being altered by whoever fires it.
            PendingIntent clickPendingIntent = PendingIntent.getBroadcast(
                    service,
                    1,
                    clickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(service, "LantaRen")
                            .setContentIntent(clickPendingIntent)
                            .setPriority(Notification.PRIORITY_LOW)
                            .setSmallIcon(R.drawable.ic_small_notification);
            Notification build = builder.setContentText(BaseApplication.Companion.getApplication().getString(R.string.notification_des_back_to_room)).build();
            // Reusing ID 999 means a later call updates the same notification instead of adding
            // another one.
            service.startForeground(999, build);
        } catch (Exception e) {
            Log.e("NotificationUtils", "startForeground exception:" + e.getMessage());
        }
    }

    /**
     * Same as startRoomForeground but declares foreground service type 2, which ServiceCompat
     * passes on only where the platform supports service types.
     */
    public static void startRoomForegroundWithType(android.app.Service service, long roomId) {
        try {
            Intent clickIntent = new Intent("com.mole.talktalk.ACTION_BACK_TO_ROOM");
            clickIntent.setPackage(service.getPackageName());
            clickIntent.putExtra("EXTRA_ROOM_ID", roomId);

            PendingIntent clickPendingIntent = PendingIntent.getBroadcast(
                    service,
                    1,
                    clickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(service, "LantaRen")
                            .setContentIntent(clickPendingIntent)
                            .setPriority(Notification.PRIORITY_LOW)
                            .setSmallIcon(R.drawable.ic_small_notification);
            Notification build = builder.setContentText(BaseApplication.Companion.getApplication().getString(R.string.notification_des_back_to_room)).build();
            ServiceCompat.startForeground(service, 999, build, 2);
        } catch (Exception e) {
            Log.e("NotificationUtils", "startForeground serviceType exception:" + e.getMessage());
        }
    }
}
