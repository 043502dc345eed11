/*
 * Acts as a Kotlin Function0 whose invoke result depends on an index fixed at construction, so one
 * class can stand in for several no-argument producers. Each case builds or fetches one value:
 * view-model factories, a UserApi service from ApiProvider, a codec, a fixed string, shared
 * singletons, or Unit after running a side effect. Some branches wrap their work in TraceLog calls
 * tagged with other classes' names. Any index outside 0 to 11 falls through to default, which
 * returns the same shared TRTCVoiceRoom instance as index 8.
 */
package com.talbetix.soulu.common.flutter.photo;

import android.content.Context;
import android.support.v4.media.session.u5d4;

import app.analytics.LoginChannel;
import app.BaseApplication;
import app.network2.ApiProvider;
import app.network2.UserApi;
import app.trace.TraceLog;
import app.videosnapshot.AudioChatState;

import com.talbetix.func.match.service.WelvoTiaService;
import com.talbetix.func.lantaren.ui.room.viewmodel.SeatTagViewModel;
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel;
import com.talbetix.soulu.common.viewmodel.BannerViewModel;
import com.talbetix.soulu.home.room.TopDialogViewModel;
import com.talbetix.soulu.login.act.LoginActivity;
import com.talbetix.soulu.user.ui.setting.WishGiftSettingActivity;
import com.talbetix.soulu.user.ui.setting.WishGiftSettingViewModel;
import com.talbetix.wallet.dialog.GrowthBenefitUpdateDialog;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoLazyProvider implements Function0 {
    /**
     * Set once by the creator and never changed. It alone decides which branch invoke runs.
     */
    public final int index;

    public PhotoLazyProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each call re-runs the chosen branch. Cases that construct with new return a fresh object
        // every time, so any caching is left to the caller.
        switch (this.index) {
            case 0:
                return PhotoCallHostApi.Companion.getCodec();
            case 1:
                TraceLog.beginTrace(
                        "topDialogViewModel_delegate$lambda$1",
                        "com/talbetix/soulu/home/room/ReceiceGiftDialogFragment"
                );
                TopDialogViewModel.Factory factory = new TopDialogViewModel.Factory();
                TraceLog.endTrace(
                        "topDialogViewModel_delegate$lambda$1",
                        "com/talbetix/soulu/home/room/ReceiceGiftDialogFragment"
                );
                return factory;
            case 2:
                TraceLog.beginTrace(
                        "iApi_delegate$lambda$2",
                        "com/talbetix/soulu/im_connect/CustomImWsManager"
                );
                UserApi userApi = ApiProvider.createService(UserApi.class);
                TraceLog.endTrace(
                        "iApi_delegate$lambda$2",
                        "com/talbetix/soulu/im_connect/CustomImWsManager"
                );
                return userApi;
            case 3:
                // The read of LoginActivity.Companion is kept only for its side effect on class
                // loading; the value is unused.
                LoginActivity.Companion loginMode = LoginActivity.Companion;
                // Builds a record carrying the Facebook login channel value and the action
                // parameter no_net, then sends it. The branch returns Unit, the usual Kotlin
                // no-result value.
                u5d4.ה(
                        "onFacebookClick$lambda$19",
                        "com/talbetix/soulu/login/act/LoginActivity",
                        "register_loginchannel_click"
                ).extra1(LoginChannel.FACEBOOK.getValue()).actionParam("no_net").send();
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace(
                        "onFacebookClick$lambda$19",
                        "com/talbetix/soulu/login/act/LoginActivity"
                );
                return unit;
            case 4:
                // Runs the callback only for its effect; the caller receives Unit, not any value
                // from it.
                GrowthBenefitUpdateDialog.emptyCallback();
                return Unit.INSTANCE;
            case 5:
                return new BannerViewModel.Factory();
            case 6:
                // Returns a constant string rather than an object, so index 6 yields the same
                // literal on every call.
                return "FirstPurchase";
            case 7:
                int settingMode = WishGiftSettingActivity.$stable;
                TraceLog.beginTrace(
                        "viewModel_delegate$lambda$0",
                        "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity"
                );
                WishGiftSettingViewModel.Factory factory2 = new WishGiftSettingViewModel.Factory();
                TraceLog.endTrace(
                        "viewModel_delegate$lambda$0",
                        "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity"
                );
                return factory2;

            case 8:
                Context context = BaseApplication.Companion.getContext();
                // sharedInstance receives the context from AppHolder.fetchContext. The result is
                // the shared voice-room instance, which is also what every unmatched index
                // returns.
                return TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext());

            case 9:
                String tag = WelvoTiaService.TAG;
                return AudioChatState.SingletonHolder.getInstance();

            case 10:
                return new SeatTagViewModel.Factory();

            case 11:
                return new ProgramViewModel.Factory();

            default:
                // For example, index 12 or -1 reaches this branch and yields the same object as
                // index 8.
                Context defaultContext = BaseApplication.Companion.getContext();
                return TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext());
        }
    }
}
