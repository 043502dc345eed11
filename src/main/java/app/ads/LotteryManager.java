package app.ads;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.call.starter.CallManager;
import app.config.AppRateParam;
import app.util.ToastHelper;
import com.google.android.gms.internal.ads.t92;
import com.talbetix.soulu.common.data.CallMaterData;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Two jobs under one name: the shared instance holds the game-info loaders, the order request
 * holder and the rate parameters of the lottery screens; a new instance is the accept callback of a match call, which opens the audio
 * chat once the invite is accepted.
 */
public final class LotteryManager implements V2TIMCallback {
    private static volatile LotteryManager instance;

    /** Loads the game list's info (the list screen). */
    public Object adLoader = new t92();
    /** Loads the played game's info (the play screen). */
    public Object provider = new t92();
    /** Holds the running order request, so a new page can cancel it. */
    public Object requestHolder = new t92();
    public Object rateParam = AppRateParam.INSTANCE;

    /** The match page that accepted the call. */
    public Fragment fragment;
    /** The accepted call. */
    public CallMaterData data;

    public static LotteryManager getInstance() {
        LotteryManager manager = instance;
        if (manager == null) {
            synchronized (LotteryManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new LotteryManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    @Override
    public void onSuccess() {
        // The callback can arrive after the page has left its activity; nothing opens then.
        if (fragment == null || data == null || !fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireContext();
        CallManager.INSTANCE.startAudioChat(context, false, data.getRoomId(), data.getRecordId(), data.getUserId(),
                "match", null, true, false);
    }

    @Override
    public void onError(int code, String desc) {
        ToastHelper.showDebugToast();
    }
}
