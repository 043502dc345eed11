package app.util;

import android.content.SharedPreferences;

import app.image.MmkvInitializer;

/**
 * Typed reads and writes on one key-value store; subclasses say which store. Writes are applied
 * asynchronously. The "2" forms are the same operations under the names some callers use.
 */
public abstract class KVBaseUtils {

    /** The app's default store. */
    public static final KVBaseUtils instance = new KVBaseUtils() {
        @Override
        public SharedPreferences getPreferences() {
            return MmkvInitializer.getDefaultPrefs();
        }
    };

    public abstract SharedPreferences getPreferences();

    public boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public boolean getBoolean2(String key) {
        return getBoolean(key);
    }

    public boolean getBooleanWithDefault(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }

    public int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return getPreferences().getLong(key, 0L);
    }

    public long getLong2(String key) {
        return getLong(key);
    }

    public void putLong2(long value, String key) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public float getFloat2(String key) {
        return getPreferences().getFloat(key, 0f);
    }

    public void putFloat(String key, float value) {
        getPreferences().edit().putFloat(key, value).apply();
    }

    public void putFloat2(String key, float value) {
        putFloat(key, value);
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    /** The stored text, or null when there is none (its readers fall back on null). */
    public String getString2(String key) {
        return getPreferences().getString(key, null);
    }

    public void putString2(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /** Drops the key's value. */
    public void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
