/*
 * Keeps one process-wide instance whose entries map starts empty. getVoiceOff reads the integer
 * voice_off from the app's default shared preferences through SpKvStore and returns 0 when it is
 * unset.
 */
package app.config2;

import android.preference.PreferenceManager;

import java.util.HashMap;

import app.BaseApplication;
import app.image.SpKvStore;
import app.storage.MarkerB;

public final class VoiceConfig {

    public static final VoiceConfig INSTANCE;
    static{
        VoiceConfig vc = new VoiceConfig();
        vc.entries = new HashMap<>();
        INSTANCE = vc;
    }

    public HashMap<String, MarkerB> entries;

    public static int getVoiceOff() {
        return SpKvStore.getInstance(PreferenceManager.getDefaultSharedPreferencesName(BaseApplication.AppHolder.fetchContext())).getPrefs().getInt("voice_off", 0);
    }

}
