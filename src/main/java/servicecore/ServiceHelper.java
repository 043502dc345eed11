package servicecore;

import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.u5d4;

/** What the room's foreground services do when created: the "LantaRen" notification channel they post to. */
public final class ServiceHelper {

    private ServiceHelper() {
    }

    public static void onServiceCreate(Service service) {
        // Notification channels exist only from Android O, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(service).createNotificationChannel(u5d4.ב());
        }
    }
}
