/*
 * Started service that, for each non-null start intent, builds a low-priority notification and
 * calls startForeground with it. Tapping that notification sends an app-local broadcast with the
 * room id taken from the intent. onCreate first passes the service to ServiceHelper. A null intent
 * skips the notification, and binding returns null.
 */
package com.talbetix.func.lantaren.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.talbetix.soulu.R;

import app.BaseApplication.AppHolder;

import servicecore.ServiceHelper;

/**
 * 1v1语音房前台服务
 */
public class LantaRen1v1Service extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceHelper.onServiceCreate(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // If the extra is missing, −1 is forwarded unchanged as the room id.
            long roomId = intent.getLongExtra(
                    "KEY_ROOM_ID",
                    -1
            );
            Intent broadcastIntent = new Intent(
                    "com.mole.talktalk.ACTION_BACK_TO_ROOM_1V1"
            );
            // Restricting the broadcast to this package means only this app's receivers get the
            // back-to-room action.
            broadcastIntent.setPackage(getPackageName());
            broadcastIntent.putExtra(
                    "EXTRA_ROOM_ID",
                    roomId
            );
            // With a fixed request code of 2 and FLAG_UPDATE_CURRENT, repeated starts reuse one
            // PendingIntent and overwrite its room id with the latest one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    this,
                    2,
                    broadcastIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            // The "LantaRen" notification channel must already exist on Android 8 and later, or
            // the notification cannot be posted.
            Notification notification = new NotificationCompat.Builder(
                    this,
                    "LantaRen"
            )
                    .setContentIntent(pendingIntent)
                    .setPriority(
                            NotificationCompat.PRIORITY_LOW
                    )
                    .setSmallIcon(R.drawable.ic_small_notification)
                    .setContentText(
                            AppHolder.fetchApplication().getString(R.string.notification_des_back_to_room)
                    )
                    .build();
            // Because the notification id is always 999, each start replaces the same notification
            // instead of adding another.
            startForeground(999, notification);
        }
        // The default result asks the system to restart the service if it is killed. On such a
        // restart the intent is null, and the check above skips it.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
