/*
 * Serves several unrelated background tasks from one Runnable, chosen by the task id fixed at
 * construction. Id 0 initializes the anti-cheat SDK once when remote config enables it, then
 * starts fingerprint work. Id 3 clears the IM socket and queues a follow-up on the IM executor. Id
 * 4 compares the current network type with the last one seen and posts an event when it changes.
 * Id 5 asks the IM SDK for the total unread count. Any other id prepares the video snapshot
 * manager unless it is both ready and started.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.BaseApplication;

import app.event5.MedalEvent;

import app.helper.NetworkHelper;

import app.im.connect.CustomImManager;

import app.image.EventBus2;
import app.image.NetworkUtils;

import app.session.UserInfoService;

import app.trace.TraceLog;

import app.videosnapshot.VideoSnapshotManager;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mars.xlog.Log;


import app.conversation.Objects2;

import remoteconfig.RemoteConfig;

public final class InitTaskRunnable implements Runnable {
  /**
   * Selects the branch in run; any value outside 0 to 5 takes the default branch.
   */
  public final int taskId;

  public InitTaskRunnable(int taskId) {
    this.taskId = taskId;
  }
  @Override
  public final void run() {
    switch (taskId) {
            case 0:
                {

                    TraceLog.beginTrace("asyncInit$lambda$3", "com/talbetix/soulu/common/utils/HTProtectHelper");
                    // The remote flag is read on every run; when it is off, nothing is initialized
                    // and only a log line is written.
                    if (RemoteConfig.getInstance().getBoolean("ht_protect_enable")) {
                        // Later runs return early here and close the trace themselves, since they
                        // skip the trace end at the bottom of this case.
                        if (HTProtectHelper.initialized) {
                            Log.i("HTProtectHelper", "HTProtect already init");
                            TraceLog.endTrace("asyncInit$lambda$3", "com/talbetix/soulu/common/utils/HTProtectHelper");
                            return;
                        }
                        Log.i("HTProtectHelper", "HTProtect init start");

                        HTProtectConfig config = new HTProtectConfig();
                        config.setServerType(3);
                        config.setChannel("organic");
                        // This object also serves as the HTPCallback that logs the init result.
                        HTProtectCallbacks callbacks = new HTProtectCallbacks();
                        Context context = BaseApplication.Companion.getContext();
                        HTProtect.init(BaseApplication.AppHolder.fetchContext(), "YOUR_HTPROTECT_PRODUCT_ID", callbacks, config);


                        // Set right after init is called and before fingerprint work starts, so
                        // later runs take the early return whatever that work does.
                        HTProtectHelper.initialized = true;
                        UserInfoService.INSTANCE.getClass();
                        // When user info exists, a fingerprint is generated now; without it, a
                        // fingerprint task is queued only if none is stored yet.
                        if (UserInfoService.getUserInfo() != null) {
                            HTProtectHelper.asyncGenerateDeviceFingerprint();
                        } else if (TextUtils.isEmpty(HTProtectHelper.getFingerprint())) {
                            ThreadUtils.execute(new InitRunnable(0));
                        }
                    } else {
                        Log.i("HTProtectHelper", "HTProtect not enbale");
                    }

                    TraceLog.endTrace("asyncInit$lambda$3", "com/talbetix/soulu/common/utils/HTProtectHelper");
                    return;
                }
            case 1:
                // Kinds 1 and 2 are lambdas of the Facebook SDK (nothing in the app posts them): the
                // SDK's public entry points that run those lambdas.
                AppEventQueue.persistToDisk();
        return;
            case 2:
                InAppPurchaseAutoLogger.startIapLogging(BaseApplication.Companion.getContext());
        return;
            case 3:
                TraceLog.beginTrace(
                "handleSocketClosed$lambda$23",
                "com/talbetix/soulu/im_connect/CustomImWsManager"
        );
        // The socket reference is cleared before the follow-up task is queued, so that task finds
        // no socket set.
        CustomImManager.webSocket = null;
        CustomImManager.executor.execute(new InitRunnable(3));
        TraceLog.endTrace(
                "handleSocketClosed$lambda$23",
                "com/talbetix/soulu/im_connect/CustomImWsManager"
        );
        return;
            case 4:
                {
                    TraceLog.beginTrace("checkNetChanged$lambda$1", "com/talbetix/soulu/common/helper/NetworkHelper");
                    String networkType = NetworkUtils.getNetworkType();
                    // TextUtils.equals treats two nulls as equal, so a type that stays null posts
                    // nothing; a change from type a to type b logs it, stores b and posts one
                    // MedalEvent.
                    if (!TextUtils.equals(networkType, NetworkHelper.INSTANCE.getNetworkTag())) {
                        Log.i("NetworkHelper", "net work changed " + NetworkHelper.INSTANCE.getNetworkTag() + " -> " + networkType);
                        // The tag is updated before the event is posted, so handlers that read it
                        // already see the new type.
                        NetworkHelper.INSTANCE.setNetworkTag(networkType);
                        EventBus2.Holder.instance.post(new MedalEvent());
                    }
                    TraceLog.endTrace("checkNetChanged$lambda$1", "com/talbetix/soulu/common/helper/NetworkHelper");
                    return;
                }
            case 5:
                TraceLog.beginTrace(
                "refreshCount$lambda$0",
                "com/talbetix/soulu/common/livedata/ConversationUnreadLiveData"
        );
        // The count arrives later through the Objects2 callback; this branch only sends the
        // request.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new Objects2());
        TraceLog.endTrace(
                "refreshCount$lambda$0",
                "com/talbetix/soulu/common/livedata/ConversationUnreadLiveData"
        );
        return;
            default:
                // prepare runs when either flag is false; ready but not started still prepares.
                boolean snapshotReady = VideoSnapshotManager.snapshotReady;
        boolean snapshotStarted = VideoSnapshotManager.snapshotStarted;
        if (!snapshotReady || !snapshotStarted) {
          VideoSnapshotManager.INSTANCE.getClass();
          VideoSnapshotManager.prepare();
        }
    }
  }
}
