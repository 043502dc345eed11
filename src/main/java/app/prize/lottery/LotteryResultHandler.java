/*
 * Serves as the abstract base for lottery requests: it is a Runnable whose subclasses supply run,
 * and also a Handler.Callback that takes message code 1 as the completion signal. On that message
 * it removes the handler's requestKey from a static map shared by every handler. If a listener is
 * attached, it then passes the request's result list of award levels to the owning
 * PrizeResultActivity through fillAwardLevel, keeping only the even-indexed levels for game "dlt".
 * Each step is wrapped in a matching pair of TraceLog calls.
 */
package app.prize.lottery;

import android.os.Handler;
import android.os.Message;

import app.prize.context.ListenerRegistry;
import app.trace.TraceLog;
import app.util2.DisplayTools;
import app.util2.TraceProbe;

import com.talbetix.soulu.calculate.prize.PrizeResultActivity;

import observer.DelayedTask;
import parser.LotteryRequestTask;
import app.misc.AwardLevel;
import net.NetConfig;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class LotteryResultHandler implements Runnable, Handler.Callback {


    private static final int MSG_GET_RESULT = 1;
    public static final NetConfig taskHelper;
    /**
     * Shared by all handlers and keyed by requestKey; HashMap.remove leaves the map unchanged for
     * an absent or null key.
     */
    public static final HashMap<String, Integer> pendingCounts;

    static {
        taskHelper = new NetConfig();
        pendingCounts = new HashMap<>();
    }

    /**
     * Its result is read as the award level list, and only when a listener is set.
     */
    public LotteryRequestTask request;
    public final HashMap<String, String> params;
    public String requestKey;
    /**
     * When null, a completed result is dropped once the pending entry is cleared; when set, its
     * owner must be a PrizeResultActivity or the cast below fails.
     */
    public DelayedTask listener;

    public LotteryResultHandler() {
        params = new HashMap<>();
        ListenerRegistry.getInstance();
        TraceLog.beginTrace("getContext", "com/talbetix/soulu/calculate/prize/context/AppContext");
        TraceLog.endTrace("getContext", "com/talbetix/soulu/calculate/prize/context/AppContext");
        TraceLog.beginTrace("getHostUrl", "com/talbetix/soulu/calculate/prize/utils/UrlBuilder");
        throw null;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        TraceLog.beginTrace("handleMessage", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
        // Only MSG_GET_RESULT is consumed; returning false for other codes lets the Handler
        // process them in its own handleMessage, per the Handler.Callback contract.
        if (msg.what == MSG_GET_RESULT) {
            LotteryRequestTask lotteryRequestTask = this.request;
            TraceLog.beginTrace("onPostExecute", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
            TraceLog.beginTrace("getResult", "com/talbetix/soulu/calculate/prize/http/response/LotteryResponse");
            TraceLog.endTrace("getResult", "com/talbetix/soulu/calculate/prize/http/response/LotteryResponse");
            // The entry is cleared before the listener check, so it goes away even when nobody is
            // listening.
            pendingCounts.remove(this.requestKey);
            TraceProbe instance = TraceProbe.INSTANCE;
            TraceLog.beginTrace("getInstance", "com/talbetix/soulu/calculate/prize/utils/ProgressService");
            TraceProbe progressService = TraceProbe.INSTANCE;
            TraceLog.endTrace("getInstance", "com/talbetix/soulu/calculate/prize/utils/ProgressService");
            TraceLog.beginTrace("reset", "com/talbetix/soulu/calculate/prize/utils/ProgressService");
            TraceLog.endTrace("reset", "com/talbetix/soulu/calculate/prize/utils/ProgressService");
            DelayedTask delayedTask = this.listener;
            if (delayedTask != null) {
                TraceLog.beginTrace("getResultDesc", "com/talbetix/soulu/calculate/prize/http/response/LotteryResponse");
                TraceLog.endTrace("getResultDesc", "com/talbetix/soulu/calculate/prize/http/response/LotteryResponse");
                if (!DisplayTools.isEmpty(null)) {
                    TraceLog.beginTrace("getResultDesc", "com/talbetix/soulu/calculate/prize/http/response/LotteryResponse");
                    TraceLog.endTrace("getResultDesc", "com/talbetix/soulu/calculate/prize/http/response/LotteryResponse");
                    throw null;
                } else {
                    PrizeResultActivity activity = (PrizeResultActivity) delayedTask.owner;
                    TraceLog.beginTrace("onLotteryRequestCompleted", "com/talbetix/soulu/calculate/prize/PrizeResultActivity$2");
                    TraceLog.beginTrace("isSuccessful", "com/talbetix/soulu/calculate/prize/http/response/AwardLevelDetailsResponse");
                    TraceLog.endTrace("isSuccessful", "com/talbetix/soulu/calculate/prize/http/response/AwardLevelDetailsResponse");
                    TraceLog.beginTrace("getLevels", "com/talbetix/soulu/calculate/prize/http/response/AwardLevelDetailsResponse");
                    // An unchecked cast, so the request's result must hold AwardLevel items, or
                    // reading them fails later.
                    ArrayList<AwardLevel> awardLevels = (ArrayList) lotteryRequestTask.result;
                    TraceLog.endTrace("getLevels", "com/talbetix/soulu/calculate/prize/http/response/AwardLevelDetailsResponse");
                    // For "dlt" only every second award level is shown
                    if ("dlt".equals(activity.gameEn)) {
                        ArrayList arrayList = new ArrayList();
                        int i = 0;
                        for (int size = awardLevels.size(); i < size; size = size) {
                            // Example: five levels at indices 0 to 4 keep 0, 2 and 4, which gives
                            // three levels; an empty list stays empty.
                            if (i % 2 == 0) {
                                arrayList.add(awardLevels.get(i));
                            }
                            i++;
                        }
                        PrizeResultActivity.fillAwardLevel(activity, arrayList);
                    } else {
                        // Other games get the full list in its original order.
                        PrizeResultActivity.fillAwardLevel(activity, awardLevels);
                    }
                    TraceLog.endTrace("onLotteryRequestCompleted", "com/talbetix/soulu/calculate/prize/PrizeResultActivity$2");
                }
            }
            TraceLog.endTrace("onPostExecute", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
            TraceLog.endTrace("handleMessage", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
            return true;
        }
        TraceLog.endTrace("handleMessage", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
        return false;
    }
}
