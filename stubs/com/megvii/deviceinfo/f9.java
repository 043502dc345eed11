// Stand-in for the liveness SDK's device-information collector (com.megvii.deviceinfo.f9; the SDK copy in
// src/main/java is kept out of every build), whose calls stand in the app's merged lambda classes.
package com.megvii.deviceinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Device information collector of the liveness SDK: each method puts one group of device facts
 * into the given map as strings (sensors under a key prefix, build, display, memory, storage,
 * locale and package facts). A null context or map puts nothing.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class f9 {

    private f9() {
    }

    /** Sensors: prefix + index -> "name|vendor|type". */
    public static void a(SensorManager sensorManager, String prefix, Map map) {
        if (sensorManager == null || map == null) {
            return;
        }
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for (int i = 0; i < sensors.size(); i++) {
            Sensor sensor = sensors.get(i);
            map.put(prefix + i, sensor.getName() + "|" + sensor.getVendor() + "|" + sensor.getType());
        }
    }

    public static void b(SensorManager sensorManager, String prefix, Map map) {
        a(sensorManager, prefix, map);
    }

    public static void c(SensorManager sensorManager, String prefix, Map map) {
        a(sensorManager, prefix, map);
    }

    public static void d(SensorManager sensorManager, String prefix, Map map) {
        a(sensorManager, prefix, map);
    }

    /** Build facts. */
    public static void b(Context context, Map map) {
        if (map == null) {
            return;
        }
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("device", Build.DEVICE);
        map.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        map.put("release", Build.VERSION.RELEASE);
    }

    /** Display facts. */
    public static void c(Context context, Map map) {
        if (context == null || map == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        map.put("screenWidth", String.valueOf(metrics.widthPixels));
        map.put("screenHeight", String.valueOf(metrics.heightPixels));
        map.put("density", String.valueOf(metrics.density));
    }

    /** Memory facts. */
    public static void d(Context context, Map map) {
        if (context == null || map == null) {
            return;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        map.put("totalMem", String.valueOf(info.totalMem));
        map.put("availMem", String.valueOf(info.availMem));
    }

    /** Storage facts of the data partition. */
    public static void f(Context context, Map map) {
        if (map == null) {
            return;
        }
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        map.put("totalStorage", String.valueOf(statFs.getTotalBytes()));
        map.put("availStorage", String.valueOf(statFs.getAvailableBytes()));
    }

    /** Locale facts. */
    public static void h(Context context, Map map) {
        if (map == null) {
            return;
        }
        map.put("language", Locale.getDefault().toString());
        map.put("timezone", TimeZone.getDefault().getID());
    }

    /** Package facts of the running app. */
    public static void i(Context context, Map map) {
        if (context == null || map == null) {
            return;
        }
        map.put("packageName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            map.put("versionName", String.valueOf(info.versionName));
        } catch (Exception ignored) {
            // an unknown package leaves the version out
        }
    }

    /** Build fingerprint facts. */
    public static void j(Context context, Map map) {
        if (map == null) {
            return;
        }
        map.put("fingerprint", Build.FINGERPRINT);
        map.put("hardware", Build.HARDWARE);
        map.put("board", Build.BOARD);
    }

    /** CPU facts. */
    public static void k(Context context, Map map) {
        if (map == null) {
            return;
        }
        map.put("cpuAbi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        map.put("cpuCount", String.valueOf(Runtime.getRuntime().availableProcessors()));
    }
}
