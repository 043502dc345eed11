package app.splash;

import app.BaseApplication;
import app.bus.UIBusServiceImpl;
import app.router.ServiceRouter;
import app.util.NotificationUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.StringDecoder;
import com.talbetix.soulu.app.MainActivity;
import com.talbetix.soulu.app.act.SplashActivity;
import com.talbetix.soulu.common.ActivityLifecycleManager;
import com.talbetix.soulu.common.notify.TalkTalkNotification;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.common.service.CallService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashLaunchAction implements Function0 {
    public final SplashActivity activity;
    public final TalkTalkNotification notification;
    public final Uri uri;

    public SplashLaunchAction(SplashActivity activity, TalkTalkNotification notification, Uri uri) {
        this.activity = activity;
        this.notification = notification;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );

        SplashActivity activity = this.activity;
        Intent intent = new Intent(activity, MainActivity.class);
        Uri uri = this.uri;

        intent.putExtra(StringDecoder.decode("", ""), uri);
        intent.setAction(this.activity.getIntent().getAction());

        String str = StringDecoder.decode("", "");
        TalkTalkNotification talkTalkNotification = (TalkTalkNotification) this.activity.getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        if (talkTalkNotification == null) {
            talkTalkNotification = this.notification;
        }
        intent.putExtra(str, talkTalkNotification);

        CallService callService = ServiceRouter.getService(CallService.class);
        if (callService == null || !callService.isInChattingPage()) {
            ActivityLifecycleManager activityLifecycleManager = ActivityLifecycleManager.INSTANCE;
            String str2 = StringDecoder.decode("", "");
            activityLifecycleManager.getClass();

            if (activityLifecycleManager.findActivityInStack(str2)) {
                TalkTalkNotification talkTalkNotification2 = (TalkTalkNotification) this.activity.getIntent().getParcelableExtra(StringDecoder.decode("", ""));
                if (talkTalkNotification2 == null) {
                    talkTalkNotification2 = this.notification;
                }

                String actionUrl = talkTalkNotification2.getActionUrl();
                if (actionUrl != null) {
                    Context context = BaseApplication.Companion.getContext();
                    ((UIBusServiceImpl) BaseApplication.AppHolder.fetchUIBus()).dispatch(null, actionUrl);
                }

                String pullLabel = "";
                if (talkTalkNotification2.isPull()) {
                    String decode;
                    if (ActivityLifecycleManager.INSTANCE.isForeground()) {
                        decode = StringDecoder.decode("", "");
                    } else {
                        decode = StringDecoder.decode("", "");
                    }
                    pullLabel = decode;
                }

                ReportBuilder reportBuilder = new ReportBuilder()
                        .eventName(StringDecoder.decode("", ""))
                        .itemId(talkTalkNotification2.getActionUrl())
                        .label(String.valueOf(NotificationUtils.INSTANCE.isNotificationEnabled()))
                        .refer(talkTalkNotification2.getType())
                        .actionParam(talkTalkNotification2.isChat() ? StringDecoder.decode("", "") : "")
                        .extra(talkTalkNotification2.isPopup() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""))
                        .extra1(pullLabel)
                        .extra2(null)
                        .extra3(talkTalkNotification2.getPushId())
                        .extra4(talkTalkNotification2.getImType());
                
                reportBuilder.send();
            } else {
                activity.startActivity(intent);
            }
        }

        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return unit;
    }
}
