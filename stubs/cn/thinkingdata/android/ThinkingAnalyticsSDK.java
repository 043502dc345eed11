// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android.ThinkingAnalyticsSDK): there is
// no analytics server here. Events are built as the SDK builds them (name, time, distinct and
// account id, super properties merged with the event's own) and kept in memory, newest last, for
// whoever reads them (getTrackedEvents); first-events are kept once per check id on the device.
package cn.thinkingdata.android;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import cn.thinkingdata.android.utils.TDLog;

public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalyticsSDK";
    private static final int MAX_EVENTS = 1000;
    private static final Map<String, ThinkingAnalyticsSDK> INSTANCES = new ConcurrentHashMap<>();

    public enum AutoTrackEventType {
        APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN, APP_CRASH, APP_INSTALL
    }

    private final TDConfig config;
    private final SharedPreferences prefs;
    private final List<JSONObject> events = new ArrayList<>();
    private JSONObject superProperties = new JSONObject();
    private String distinctId;
    private String accountId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
        this.prefs = config.context.getSharedPreferences("thinkingdata_" + config.appId, Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        distinctId = prefs.getString("distinct_id", deviceId);
        accountId = prefs.getString("account_id", null);
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK sdk = INSTANCES.get(config.appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK(config);
            INSTANCES.put(config.appId, sdk);
        }
        return sdk;
    }

    public String getDeviceId() {
        return prefs.getString("device_id", null);
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void identify(String identity) {
        if (identity == null || identity.isEmpty()) {
            TDLog.w(TAG, "identify: empty id ignored");
            return;
        }
        distinctId = identity;
        prefs.edit().putString("distinct_id", identity).apply();
    }

    public void login(String loginId) {
        if (loginId == null || loginId.isEmpty()) {
            TDLog.w(TAG, "login: empty account id ignored");
            return;
        }
        accountId = loginId;
        prefs.edit().putString("account_id", loginId).apply();
    }

    public void logout() {
        accountId = null;
        prefs.edit().remove("account_id").apply();
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        try {
            JSONObject merged = new JSONObject(superProperties.toString());
            Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                merged.put(key, properties.get(key));
            }
            superProperties = merged;
        } catch (JSONException e) {
            TDLog.e(TAG, "setSuperProperties: " + e);
        }
    }

    public synchronized JSONObject getSuperProperties() {
        return superProperties;
    }

    /**
     * Only APP_INSTALL is acted on here, as a one-time ta_app_install event; the other types,
     * which the real SDK tracks by itself (app start and end, clicks, screen views, crashes), are
     * ignored by this stub.
     */
    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        if (eventTypeList != null && eventTypeList.contains(AutoTrackEventType.APP_INSTALL)
                && !prefs.getBoolean("install_tracked", false)) {
            prefs.edit().putBoolean("install_tracked", true).apply();
            track("ta_app_install", null);
        }
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    /**
     * The real SDK also adds preset properties such as OS, device model and network to each event
     * and queues it for upload; this stub adds none and keeps the event only in the in-memory
     * list.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        if (eventName == null || eventName.isEmpty()) {
            TDLog.w(TAG, "track: empty event name ignored");
            return;
        }
        try {
            JSONObject props = new JSONObject(superProperties.toString());
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    props.put(key, properties.get(key));
                }
            }
            JSONObject event = new JSONObject();
            event.put("#type", "track");
            event.put("#event_name", eventName);
            event.put("#time", System.currentTimeMillis());
            event.put("#distinct_id", distinctId);
            if (accountId != null) {
                event.put("#account_id", accountId);
            }
            event.put("properties", props);
            events.add(event);
            if (events.size() > MAX_EVENTS) {
                events.remove(0);
            }
            TDLog.d(TAG, "track " + eventName);
        } catch (JSONException e) {
            TDLog.e(TAG, "track: " + e);
        }
    }

    /** Tracks a first-event once per check id (the device id when none is set). */
    public void track(TDFirstEvent event) {
        if (event == null) {
            return;
        }
        String checkId = event.firstCheckId != null ? event.firstCheckId : getDeviceId();
        String key = "first_" + event.eventName + "_" + checkId;
        if (prefs.getBoolean(key, false)) {
            return;
        }
        prefs.edit().putBoolean(key, true).apply();
        track(event.eventName, event.properties);
    }

    /** The events tracked so far in this process, oldest first. */
    public synchronized List<JSONObject> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    /**
     * Empty in this stub, while the real SDK's flush sends the queued events to its server at
     * once.
     */
    public void flush() {
    }
}
