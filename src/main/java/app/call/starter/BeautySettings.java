/*
 * Keeps the beauty, whiteness and ruddy levels in static fields, sends them to the TRTC beauty
 * manager and saves them in the user key-value store. applyBeautySettings restores all three from
 * storage. Each setter changes one level in memory, on the engine and in storage. The manager is
 * fetched again for every call and skipped when null, so levels are still cached and saved when no
 * engine is available.
 */
package app.call.starter;

import android.content.Context;

import app.BaseApplication;
import app.util.UserInfoKVUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService;

public final class BeautySettings {
    /**
     * These defaults hold only until applyBeautySettings or a setter overwrites them.
     */
    public static float beautyLevel = 4.5f;
    public static float whitenessLevel = 4.5f;
    public static float ruddyLevel = 4.5f;

    public static void applyBeautySettings() {
        Context context = BaseApplication.Companion.getContext();
        // Gets the shared voice room instance before the manager is fetched. The returned instance
        // is not kept.
        TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext());
        TXBeautyManager txBeautyManager = VoiceRoomTRTCService.getInstance().getTXBeautyManager();
        if (txBeautyManager != null) {
            // The beauty style is set before any of the three levels.
            txBeautyManager.setBeautyStyle(0);
        }
        // Each level is read into both the static field and a local variable, applied, then
        // written back to the same key. A stored value therefore comes back unchanged.
        float beauty = beautyLevel = UserInfoKVUtils.getUserInfoKv().getFloat2("kv_key_beauty");
        TXBeautyManager beautyManager = VoiceRoomTRTCService.getInstance().getTXBeautyManager();
        if (beautyManager != null) {
            beautyManager.setBeautyLevel(beautyLevel);
        }
        UserInfoKVUtils.getUserInfoKv().putFloat2("kv_key_beauty", beauty);
        float white = whitenessLevel = UserInfoKVUtils.getUserInfoKv().getFloat2("kv_key_white");
        TXBeautyManager whitenessManager = VoiceRoomTRTCService.getInstance().getTXBeautyManager();
        if (whitenessManager != null) {
            whitenessManager.setWhitenessLevel(whitenessLevel);
        }
        UserInfoKVUtils.getUserInfoKv().putFloat2("kv_key_white", white);
        float ruddy = ruddyLevel = UserInfoKVUtils.getUserInfoKv().getFloat2("kv_key_ruddy");
        TXBeautyManager ruddyManager = VoiceRoomTRTCService.getInstance().getTXBeautyManager();
        if (ruddyManager != null) {
            ruddyManager.setRuddyLevel(ruddyLevel);
        }
        UserInfoKVUtils.getUserInfoKv().putFloat2("kv_key_ruddy", ruddy);
    }
    /** Caches, applies and stores the beauty level. */
    public static void setBeautyLevel(float level) {
        beautyLevel = level;
        TXBeautyManager manager = VoiceRoomTRTCService.getInstance().getTXBeautyManager();
        if (manager != null) {
            manager.setBeautyLevel(level);
        }
        UserInfoKVUtils.getUserInfoKv().putFloat2("kv_key_beauty", level);
    }

    /** Caches, applies and stores the whiteness level. */
    public static void setWhitenessLevel(float level) {
        whitenessLevel = level;
        TXBeautyManager manager = VoiceRoomTRTCService.getInstance().getTXBeautyManager();
        if (manager != null) {
            manager.setWhitenessLevel(level);
        }
        UserInfoKVUtils.getUserInfoKv().putFloat2("kv_key_white", level);
    }

    /**
     * Integer overload: it converts the level to float and delegates, so 3 becomes 3.0f, which is
     * then cached, applied and stored.
     */
    public static void setWhitenessLevel(int level, Context context) {
        setWhitenessLevel((float) level);
    }

    /** Caches, applies and stores the ruddy level. */
    public static void setRuddyLevel(float level) {
        ruddyLevel = level;
        TXBeautyManager manager = VoiceRoomTRTCService.getInstance().getTXBeautyManager();
        if (manager != null) {
            manager.setRuddyLevel(level);
        }
        UserInfoKVUtils.getUserInfoKv().putFloat2("kv_key_ruddy", level);
    }
}
