/*
 * A started, unbound service that keeps a room running in the foreground. start() puts the room id
 * into the intent. onCreate sets the static serviceState flag and, on Android O and later,
 * registers a notification channel. onStartCommand reads the id back and passes it to one of two
 * NotificationUtils foreground calls, chosen by API level and microphone permission. onDestroy
 * clears the flag.
 */
package com.talbetix.func.lantaren.service;

import app.util.PermissionUtils;

import android.app.NotificationChannel;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.u5d4;

import lantaren.NotificationUtils;

public class LantaRenService extends Service {
    /**
     * Holds the id from the latest non-null start intent, or -1 when that intent has no
     * KEY_ROOM_ID extra.
     */
    public long roomId;
    /** True while the service runs (created and not yet destroyed). */
    public static boolean serviceState;
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    /** Starts the service for room {@code roomId} (read back as KEY_ROOM_ID in onStartCommand). */
    public static void start(Context context, long roomId) {
        Intent intent = new Intent(context, LantaRenService.class);
        intent.putExtra("KEY_ROOM_ID", roomId);
        context.startService(intent);
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service runs only through startService.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        serviceState = true;
        // Notification channels exist only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel lantarenService = u5d4.ב();
            NotificationManagerCompat.from(this).createNotificationChannel(lantarenService);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // When the system hands back a null intent, roomId keeps its old value and no foreground
        // call is made.
        if (intent != null) {
            roomId = intent.getLongExtra("KEY_ROOM_ID", -1);
            // Below Android Q, or with RECORD_AUDIO granted, the first call is used. Only Q or
            // later without that permission takes the WithType call.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || PermissionUtils.checkPermission(this, "android.permission.RECORD_AUDIO")) {
                NotificationUtils.startRoomForeground(this, roomId);
            } else {
                NotificationUtils.startRoomForegroundWithType(this, roomId);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The flag is cleared before super.onDestroy, so anything checking serviceState sees false
        // as teardown begins.
        serviceState = false;
        super.onDestroy();
    }
}
