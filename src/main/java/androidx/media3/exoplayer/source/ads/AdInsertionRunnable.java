/*
 * Defers one of five unrelated actions until run(), selecting it by the action code given at
 * construction. Codes 0 to 2 forward to single static methods. Code 3 wraps a Flutter method call
 * and its result and queues them on a TransactionTracker. Any other code posts a welcome message
 * in a LantaRen room when the viewer is neither its owner nor an admin.
 */
package androidx.media3.exoplayer.source.ads;

import util.AdjustEnabledCallback;

import androidx.browser.trusted.ActionRunnable;
import androidx.media3.common.Timeline;
import androidx.room.QueryInterceptorDatabase;

import com.appsflyer.internal.AFExecutorSDK;
import com.appsflyer.internal.AFTaskSDK;
import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.data.custommsg.MsgEntity;
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import database.TransactionTracker;

import view.MiniCardReporter;

import signal.FormatSetSupplier;

import app.session.UserInfoService;

public final class AdInsertionRunnable implements Runnable {
    public final int action;
    public final Object firstArg;
    public final Object owner;
    public final Object secondArg;

    /**
     * Objects are stored in the order given, and the action code comes last. Nothing is checked
     * here, so a wrong type surfaces as ClassCastException inside run().
     */
    public AdInsertionRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                // The first slot is the FormatSetSupplier and the second is the new Timeline.
                ServerSideAdInsertionMediaSource.updateTimeline((ServerSideAdInsertionMediaSource) obj3, (FormatSetSupplier) obj2, (Timeline) obj);
                return;
            case 1:
                // Forwards an executed SQL string together with its array of bind arguments.
                QueryInterceptorDatabase.reportExecSql((QueryInterceptorDatabase) obj3, (String) obj2, (Object[]) obj);
                return;
            case 2:
                AFExecutorSDK.runTask((AFExecutorSDK) obj3, (AFTaskSDK) obj2, (Runnable) obj);
                return;
            case 3:
                // The slot roles differ from DeferredActionRunnable's code 3: here the owner is
                // the MethodCall, the first slot the Result, and the second the
                // TransactionTracker.
                MethodCall methodCall = (MethodCall) obj3;
                MethodChannel.Result result = (MethodChannel.Result) obj2;
                TransactionTracker transactionTracker = (TransactionTracker) obj;
                operation.MethodCall2 methodCall2 = new operation.MethodCall2(methodCall, result);
                // The wrapped call is queued together with a companion runnable built from action
                // code 4, the tracker and the same wrapped call.
                transactionTracker.enqueue(methodCall2, new ActionRunnable(4, transactionTracker, methodCall2));
                return;
            default:
                LantaRenActivity lantaRenActivity = (LantaRenActivity) obj3;
                RoomInfo roomInfo = (RoomInfo) obj2;
                UserInfo userInfo = (UserInfo) obj;
                LantaRenActivity.Companion i2 = LantaRenActivity.Companion;
                // Reads the room held in the view model's LiveData. If it is null, the check below
                // treats the viewer like a non-admin.
                RoomInfo roomInfo2 = lantaRenActivity.getLantaRenViewModel().roomInfoLiveData.getValue();
                // Only non-owners and non-admins post the welcome message
                if (roomInfo2 == null || !roomInfo2.isOwnerOrAdmin()) {
                    MsgEntity.Companion companion = MsgEntity.Companion;
                    MiniCardReporter miniCardReporter = MiniCardReporter.INSTANCE;
                    UserInfoService.INSTANCE.getClass();
                    // The current user is looked up three times, and each lookup is null-checked.
                    // With no stored user, the nick name and user id passed on are null.
                    UserInfo userInfo2 = UserInfoService.getUserInfo();
                    String nickName = userInfo2 != null ? userInfo2.getNickName() : null;
                    // The text joins "@", the current nick name, a space and the room's welcome
                    // text.
                    String str = AdjustEnabledCallback.concat("@", nickName, " ", roomInfo.welcomeLanguage);
                    UserInfo userInfo3 = UserInfoService.getUserInfo();
                    String userId = userInfo3 != null ? userInfo3.getUserId() : null;
                    UserInfo userInfo4 = UserInfoService.getUserInfo();
                    String nickName2 = userInfo4 != null ? userInfo4.getNickName() : null;
                    miniCardReporter.getClass();
                    // The room user passed to this runnable is included alongside the current
                    // user's id and nick name.
                    TTCustomRoomMessage message = MiniCardReporter.createMessage(str, userInfo, userId, nickName2);
                    companion.getClass();
                    lantaRenActivity.sendMessage(MsgEntity.Companion.createMsgFromCustomMsg(message));
                    return;
                }
                // Owners and admins return without sending anything.
                return;
        }
    }
}
