package com.talbetix.game;

import android.os.Handler;

import app.common.BaseApp;
import app.im.connect.CustomImManager;
import pigeon.PreviewApiPigeonCodec;
import app.dialog.queue.DialogQueue;
import app.dialog.queue.DialogTask;
import app.trace.TraceLog;
import app.ui.misc.ThirdBindGuideTask;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.func.gonghui.ui.adapter.HostListAdapter;
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenViewHolder;
import com.talbetix.soulu.app.fragment.lantaren.RoomAllFragment;
import com.talbetix.soulu.login.act.LinkAccountActivity;
import com.talbetix.soulu.login.viewModel.BindAccountViewModel;
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity;
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationViewModel;
import com.tencent.mars.xlog.Log;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.LimitTimeProgress;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameLazyProvider implements Function0 {


    public final int type;

    public GameLazyProvider(int type) {
        this.type = type;
    }

    public GameLazyProvider(ThirdBindGuideTask task) {
        this.type = 4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
            switch (this.type) {
                case 0:
                    return BaseApp.Companion.getWebViewWrapperService();
                case 1:
                    return LimitTimeProgress.ב();
                case 2:
                    TraceLog.traceSection(u69f_2.א("", ""), u69f_2.א("", ""));
                    TraceLog.traceSection(u69f_2.א("", ""), u69f_2.א("", ""));
                    RoomAllFragment roomAllFragment = new RoomAllFragment();
                    TraceLog.traceSectionEnd(android.support.v4.media.u5d1_2.ה("1aFrwVvoZrnarymdXPxsoJmvdp4c73K00aNjgEemdrrfrWOcXOZt+uShaYNy5WyTxK9hg1bndPH1\noWueUudputg=\n",
                            "ts4G7jOJANU=\n", u69f_2.א("", ""),
                            "RoDJOiOkMnpGjsE6B6YqY1CKyjIFqSpZEIPHOgCsPxgF\n", "NO+mV2LIXjw=\n"),
                            u69f_2.א("", ""));
                    return roomAllFragment;
                case 3:
                    TraceLog.traceSection("codec_delegate$lambda$0", "com/talbetix/soulu/common/flutter/pigeons/PreviewApi$Companion");
                    PreviewApiPigeonCodec previewCodec = new PreviewApiPigeonCodec();
                    TraceLog.traceSectionEnd("codec_delegate$lambda$0", "com/talbetix/soulu/common/flutter/pigeons/PreviewApi$Companion");
                    return previewCodec;
                case 4:
                    TraceLog.traceSection("show$lambda$0", "com/talbetix/soulu/common/widget/ThirdBindGuideTask");
                    ArrayList<DialogTask> tasks = DialogQueue.tasks;
                    DialogQueue.dismiss();
                    Unit unit = Unit.INSTANCE;
                    TraceLog.traceSectionEnd("show$lambda$0", "com/talbetix/soulu/common/widget/ThirdBindGuideTask");
                    return unit;
                case 5:
                    TraceLog.traceSection("onMessage$lambda$2", "com/talbetix/soulu/im_connect/CustomImWsManager$openWebSocket$newWs$1");
                    Handler handler = CustomImManager.handler;
                    TraceLog.traceSection("access$handleGoAwayFromMessage", "com/talbetix/soulu/im_connect/CustomImWsManager");
                    TraceLog.traceSection("handleGoAwayFromMessage", "com/talbetix/soulu/im_connect/CustomImWsManager");
                    // random reconnect delay of up to 20 seconds
                    long delayMs = ThreadLocalRandom.current().nextLong(0L, 20001L);
                    long delaySeconds = TimeUnit.MILLISECONDS.toSeconds(delayMs);
                    TraceLog.traceSection("goAwayReceived", "com/talbetix/soulu/im_connect/CustomImLog");
                    Log.i("CustomIM", "[CustomIM] go_away received \u2192 reconnect after " + delaySeconds + "s");
                    TraceLog.traceSectionEnd("goAwayReceived", "com/talbetix/soulu/im_connect/CustomImLog");
                    Object lock = CustomImManager.lock;
                    try {
                        synchronized (lock) {
                            CustomImManager.goAwayPending = true;
                            CustomImManager.goAwayDelayMs = delayMs;
                        }
                    } catch (Throwable e) {
                        TraceLog.traceSectionEnd("handleGoAwayFromMessage", "com/talbetix/soulu/im_connect/CustomImWsManager");
                        throw e;
                    }
                    CustomImManager.reconnect("go_away");
                    TraceLog.traceSectionEnd("handleGoAwayFromMessage", "com/talbetix/soulu/im_connect/CustomImWsManager");
                    TraceLog.traceSectionEnd("access$handleGoAwayFromMessage", "com/talbetix/soulu/im_connect/CustomImWsManager");
                    Unit unit2 = Unit.INSTANCE;
                    TraceLog.traceSectionEnd("onMessage$lambda$2", "com/talbetix/soulu/im_connect/CustomImWsManager$openWebSocket$newWs$1");
                    return unit2;
                case 6:
                    TraceLog.traceSection("viewModel_delegate$lambda$1", "com/talbetix/soulu/login/act/LinkAccountActivity");
                    BindAccountViewModel.Factory factory = new BindAccountViewModel.Factory();
                    TraceLog.traceSectionEnd("viewModel_delegate$lambda$1", "com/talbetix/soulu/login/act/LinkAccountActivity");
                    return factory;
                case 7:
                    RoomForbiddenViewHolder.Companion forbiddenValue = RoomForbiddenViewHolder.Companion;
                    return Unit.INSTANCE;
                case 8:
                    AvatarAuthenticationActivity.Companion avatarDefaultValue = AvatarAuthenticationActivity.Companion;
                    TraceLog.traceSection("viewModel_delegate$lambda$0", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity");
                    AvatarAuthenticationViewModel.Factory factory2 = new AvatarAuthenticationViewModel.Factory();
                    TraceLog.traceSectionEnd("viewModel_delegate$lambda$0", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity");
                    return factory2;
                default:
                    return new HostListAdapter();
            }
    }
}
