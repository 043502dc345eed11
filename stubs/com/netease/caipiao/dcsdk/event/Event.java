/*
 * Stand-in for the NetEase data-collection SDK's event (com.netease.caipiao.dcsdk.event.Event), which the
 * first commit lacks (it holds only the SDK's protobuf messages, ProtoEvent). An event holds its name,
 * time, page and info items, and serializes to the matching ProtoEvent message: the app's cold start, its
 * move to the foreground or background, a page resumed or paused.
 */
package com.netease.caipiao.dcsdk.event;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.util.ArrayList;
import java.util.List;

public class Event {

    static final int KIND_PAGE = 0;
    static final int KIND_COLD_START = 1;
    static final int KIND_FORE_BACKGROUND = 2;

    final int kind;
    protected String eventName = "";
    protected long time = System.currentTimeMillis();
    protected String page = "";
    protected List<ProtoEvent.MapItem> info = new ArrayList<>();
    /** Device state of the cold-start and foreground/background messages, as text. */
    String appBundle = "", appBuildVersion = "", systemName = "", availableDisk = "", totalDisk = "",
            appMemory = "", availableMemory = "", totalMemory = "", batteryLevel = "";

    public Event() {
        this(KIND_PAGE);
    }

    Event(int kind) {
        this.kind = kind;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName == null ? "" : eventName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPage() {
        return page;
    }

    public List<ProtoEvent.MapItem> getInfo() {
        return info;
    }

    public void setInfo(List<ProtoEvent.MapItem> info) {
        this.info = info == null ? new ArrayList<ProtoEvent.MapItem>() : info;
    }

    static ProtoEvent.MapItem item(String key, String value) {
        return ProtoEvent.MapItem.newBuilder().setKey(key).setValue(value == null ? "" : value).build();
    }

    /** The info items with the event time added, as the messages carry no time field of their own. */
    List<ProtoEvent.MapItem> items() {
        List<ProtoEvent.MapItem> items = new ArrayList<>(info);
        items.add(item("time", String.valueOf(time)));
        return items;
    }

    /** The event as its protobuf message. */
    public byte[] toByteArray() {
        switch (kind) {
            case KIND_COLD_START:
                return ProtoEvent.TalkAppColdStartMsg.newBuilder().setEventName(eventName)
                        .setAppBundle(appBundle).setAppBuildVersion(appBuildVersion).setSystemName(systemName)
                        .setAvalibleDisk(availableDisk).setTotalDisk(totalDisk).setAppMemory(appMemory)
                        .setAvalibleMemory(availableMemory).setTotalMemory(totalMemory)
                        .setBatteryLevel(batteryLevel).addAllItem(items()).build().toByteArray();
            case KIND_FORE_BACKGROUND:
                return ProtoEvent.TalkAppEnterForeBackgroundMsg.newBuilder().setEventName(eventName)
                        .setAppMemory(appMemory).setAvalibleMemory(availableMemory).setAvalibleDisk(availableDisk)
                        .addAllItem(items()).build().toByteArray();
            default:
                return ProtoEvent.TalkPageMsg.newBuilder().setEventName(eventName).setPage(page)
                        .addAllItem(items()).build().toByteArray();
        }
    }

    /** Reads the memory, disk and battery state of the device into the event. */
    void readDeviceState(Context context) {
        Runtime runtime = Runtime.getRuntime();
        appMemory = String.valueOf(runtime.totalMemory() - runtime.freeMemory());
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        availableDisk = String.valueOf(statFs.getAvailableBytes());
        totalDisk = String.valueOf(statFs.getTotalBytes());
        if (context == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            availableMemory = String.valueOf(memoryInfo.availMem);
            totalMemory = String.valueOf(memoryInfo.totalMem);
        }
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (bm != null) {
            batteryLevel = String.valueOf(bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
        }
    }

    public static Event fromAppColdStart(Context context) {
        Event event = new Event(KIND_COLD_START);
        event.eventName = "AppColdStart";
        event.systemName = "Android " + Build.VERSION.RELEASE;
        if (context != null) {
            event.appBundle = context.getPackageName();
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                event.appBuildVersion = pi.versionName == null ? "" : pi.versionName;
            } catch (Exception ignored) {
                // left empty when the package is not found
            }
        }
        event.readDeviceState(context);
        return event;
    }

    /** The move to the foreground; referrer tells where the app was opened from (may be null). */
    public static Event fromAppForground(Context context, String referrer) {
        Event event = new Event(KIND_FORE_BACKGROUND);
        event.eventName = "AppEnterForeground";
        event.readDeviceState(context);
        if (referrer != null) {
            event.info.add(item("refer", referrer));
        }
        return event;
    }

    public static Event fromAppBackground(Context context) {
        Event event = new Event(KIND_FORE_BACKGROUND);
        event.eventName = "AppEnterBackground";
        event.readDeviceState(context);
        return event;
    }

    public static Event fromActivityResumed(Activity activity) {
        Event event = new Event(KIND_PAGE);
        event.eventName = "PageResumed";
        event.page = activity.getClass().getSimpleName();
        return event;
    }

    public static Event fromActivityPaused(Activity activity) {
        Event event = new Event(KIND_PAGE);
        event.eventName = "PagePaused";
        event.page = activity.getClass().getSimpleName();
        return event;
    }
}
