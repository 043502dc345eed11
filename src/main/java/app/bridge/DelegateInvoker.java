/*
 * Packs several unrelated zero-argument actions into one Function0, and the selector fixed at
 * construction chooses which case invoke runs. Each case either builds and returns an object (a
 * codec, a fragment, view model factories, a remote-config flag) or performs a side effect and
 * returns Unit. Some cases wrap their work in a TraceLog begin/end pair. CodecProvider's lazy
 * codec uses selector 0, so that case runs once, on first access.
 */
package app.bridge;

import android.os.Bundle;
import android.support.v4.media.session.u5d4;

import app.analytics.LoginChannel;
import app.config.RemoteConfig;
import app.dialog.queue.DialogQueue;
import app.dialog.queue.DialogTask;
import app.feedback.AppRateDialogTask;
import app.trace.TraceLog;

import com.talbetix.caipiao.circle.ui.fragments.PostListFragment;
import com.talbetix.soulu.common.viewmodel.GameViewModel;
import com.talbetix.soulu.login.act.BaseTagViewModel;
import com.talbetix.soulu.user.ui.me.CertificationViewModel;
import com.talbetix.wallet.viewmodel.WalletViewModel;

import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateInvoker implements Function0 {
    /**
     * Read only by invoke. Values 0 to 9 each have their own case, and every other value,
     * including 10, takes the default branch.
     */
    public final int selector;

    public DelegateInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
TraceLog.beginTrace("codec_delegate$lambda$0",                    "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsApi$Companion");
                    // Each call makes a new codec; CodecProvider's lazy value keeps the first one.
                    StandardMessageCodec standardMessageCodec = new StandardMessageCodec();
TraceLog.endTrace("codec_delegate$lambda$0",                    "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsApi$Companion");
                    return standardMessageCodec;
            case 1:
                // Builds a post list fragment whose arguments set DATA_SORT_TYPE to follow.
                PostListFragment postListFragment = new PostListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("DATA_SORT_TYPE", "follow");
                postListFragment.setArguments(bundle);
                return postListFragment;
            case 2:
                return new GameViewModel.Factory();
            case 3:
TraceLog.beginTrace("optBindDevice_delegate$lambda$0",                    "com/talbetix/soulu/common/notify/MessageService");
                    // Reads the opt_bind_device remote-config flag on every call, and the boolean
                    // is returned boxed.
                    boolean optBindDevice = RemoteConfig.getInstance().getBoolean("opt_bind_device");
TraceLog.endTrace("optBindDevice_delegate$lambda$0",                    "com/talbetix/soulu/common/notify/MessageService");
                    return optBindDevice;
            case 4:
                // Passes register_loginchannel_click, then sets the Google login channel as extra1
                // and no_net as the action parameter before calling send.
                u5d4.ה("onGoogleClick$lambda$16",                    "com/talbetix/soulu/login/act/LoginActivity",                        "register_loginchannel_click")
                        .extra1(LoginChannel.GOOGLE.getValue())
                        .actionParam("no_net")
                        .send();
TraceLog.endTrace("onGoogleClick$lambda$16",                    "com/talbetix/soulu/login/act/LoginActivity");
                    return Unit.INSTANCE;
            case 5:
TraceLog.beginTrace("viewModel_delegate$lambda$1",                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment");
                    CertificationViewModel.Factory factory = new CertificationViewModel.Factory();
TraceLog.endTrace("viewModel_delegate$lambda$1",                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment");
                    return factory;
            case 6:
// Cases 6 and 7 only record an empty trace span and return Unit.
TraceLog.beginTrace("onCreate$lambda$20$lambda$19$lambda$18",                    "com/talbetix/soulu/user/ui/me/UserCenterActivity");
TraceLog.endTrace("onCreate$lambda$20$lambda$19$lambda$18",                    "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                    return Unit.INSTANCE;
            case 7:
TraceLog.beginTrace("unfollow$lambda$43$lambda$42",                    "com/talbetix/soulu/user/ui/me/UserCenterActivity");
TraceLog.endTrace("unfollow$lambda$43$lambda$42",                    "com/talbetix/soulu/user/ui/me/UserCenterActivity");
                    return Unit.INSTANCE;
            case 8:
                return new WalletViewModel.Factory(null);
            case 9:
TraceLog.beginTrace("viewModel_delegate$lambda$0",                    "com/talbetix/soulu/login/fragment/BaseTagFragment");
                    // Builds a BaseTagViewModel factory from two null arguments and false.
                    BaseTagViewModel.Factory factory2 = new BaseTagViewModel.Factory(null, null, false);
TraceLog.endTrace("viewModel_delegate$lambda$0",                    "com/talbetix/soulu/login/fragment/BaseTagFragment");
                    return factory2;
            default:
TraceLog.beginTrace("show$lambda$0",                    "com/talbetix/soulu/common/appscore/AppRateDialogTask");
                // Reads the DialogQueue task list, then dismisses the queue; the result is Unit.
                ArrayList<DialogTask> tasks = DialogQueue.tasks;
                DialogQueue.dismiss();
TraceLog.endTrace("show$lambda$0",                    "com/talbetix/soulu/common/appscore/AppRateDialogTask");
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets selector to 10, which no case names, so invoke runs the default dialog-dismiss branch.
     */
    public DelegateInvoker(AppRateDialogTask task) {
        this.selector = 10;
    }
}
