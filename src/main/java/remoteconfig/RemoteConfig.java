package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import app.BaseApplication;

/**
 * The app's remote configuration: string values by key, read as booleans, numbers or strings.
 * Values come from the defaults set with {@link #setDefaults} and the fetched values set with
 * {@link #activate}; a key in neither reads as false, 0 or "". No config server is reachable from
 * here, so {@link #fetchConfig} completes at once without new values.
 */
public class RemoteConfig {

    private static volatile RemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    protected RemoteConfig() {
    }

    /** The app's context, which the defaults' file is read with. */
    public Context getContext() {
        return BaseApplication.Companion.getContext();
    }

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    public synchronized void setDefaults(Map<String, String> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /** Makes the fetched values the ones read. */
    public synchronized void activate(Map<String, String> values) {
        activated.clear();
        activated.putAll(values);
    }

    private final java.util.List<com.google.firebase.remoteconfig.ConfigUpdateListener> updateListeners =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Registers a listener for real-time config updates. No update stream is reachable from here,
     * so the listener is kept until removed and is not called.
     */
    public com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration addOnConfigUpdateListener(
            com.google.firebase.remoteconfig.ConfigUpdateListener listener) {
        updateListeners.add(listener);
        return () -> updateListeners.remove(listener);
    }

    /** Fetches and activates; with no reachable server this keeps the current values. */
    public Task<Object> fetchConfig() {
        return Tasks.forResult((Object) Boolean.FALSE);
    }

    private synchronized String raw(String key) {
        String value = activated.get(key);
        return value != null ? value : defaults.get(key);
    }

    /** Every key with a value, the fetched ones over the defaults. */
    public synchronized Map<String, app.config.FirebaseConfigValue> getAllConfigs() {
        Map<String, app.config.FirebaseConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : defaults.entrySet()) {
            all.put(e.getKey(), new app.config.FirebaseConfigValue(e.getValue()));
        }
        for (Map.Entry<String, String> e : activated.entrySet()) {
            all.put(e.getKey(), new app.config.FirebaseConfigValue(e.getValue()));
        }
        return all;
    }

    public String getString(String key) {
        String value = raw(key);
        return value == null ? "" : value;
    }

    public String getRcString(String key) {
        return getString(key);
    }

    public boolean getBoolean(String key) {
        String value = raw(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase();
        return v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public long getLong(String key) {
        String value = raw(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public int getInt(String key) {
        return (int) getLong(key);
    }

    public long getValue(String key) {
        return getLong(key);
    }
}
