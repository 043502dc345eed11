package app.binding;

import app.room.util.MessageFilterManager.FollowListLoader;

import app.analytics.LoginChannel;

import app.game.api.GuildApi;

import app.helper.FreePopupHelper;

import app.image.DensityUtils;

import app.network2.ApiProvider;

import app.trace.TraceLog;

import com.talbetix.func.match.match.viewmodel.FemaleMatchViewModel;
import com.talbetix.login_lib.api.LoginServiceImpl;
import com.talbetix.soulu.common.api.RewardedAsService;
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaSettingViewModel;
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder;
import com.talbetix.soulu.mall.MallViewModel;

import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import router.Router;

import coroutine.CoroutineLauncher;

import coroutine.ScopeProvider;

import android.support.v4.media.session.u5d4;

public final class DelegateInitializer implements Function0 {
   public final int type;

   public DelegateInitializer(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            TraceLog.beginTrace("mallViewModel_delegate$lambda$1", "com/talbetix/soulu/mall/dialog/MallProductDialog");
            MallViewModel.Factory productFactory = new MallViewModel.Factory();
            TraceLog.endTrace("mallViewModel_delegate$lambda$1", "com/talbetix/soulu/mall/dialog/MallProductDialog");
            return productFactory;
         case 1:
            CoroutineLauncher.launch(ScopeProvider.getScope(), null, null, (scope, continuation) -> FollowListLoader.INSTANCE.load(continuation), 3);
            return Unit.INSTANCE;
         case 2:
            TraceLog.beginTrace("rewardedAsService_delegate$lambda$0", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment");
            Router.getInstance().getClass();
            RewardedAsService service = Router.getService(RewardedAsService.class);
            TraceLog.endTrace("rewardedAsService_delegate$lambda$0", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment");
            return service;
         case 3:
            int holderValue = HomeUserDataViewHolder.$stable;
            TraceLog.beginTrace("observer$lambda$15$lambda$14$lambda$12", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder");
            Unit observerResult = Unit.INSTANCE;
            TraceLog.endTrace("observer$lambda$15$lambda$14$lambda$12", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder");
            return observerResult;
         case 4:
            TraceLog.beginTrace("codec_delegate$lambda$1", "com/talbetix/soulu/common/flutter/svga/SvgaCallFlutterApi");
            StandardMessageCodec codec = new StandardMessageCodec();
            TraceLog.endTrace("codec_delegate$lambda$1", "com/talbetix/soulu/common/flutter/svga/SvgaCallFlutterApi");
            return codec;
         case 5:
            TraceLog.beginTrace("viewModel_delegate$lambda$0", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment");
            ElleLiaSettingViewModel.Factory elleLiaFactory = new ElleLiaSettingViewModel.Factory();
            TraceLog.endTrace("viewModel_delegate$lambda$0", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment");
            return elleLiaFactory;
         case 6:
            TraceLog.beginTrace("loginService_delegate$lambda$0", "com/talbetix/soulu/login/BaseLoginActivity");
            LoginServiceImpl loginService = new LoginServiceImpl();
            TraceLog.endTrace("loginService_delegate$lambda$0", "com/talbetix/soulu/login/BaseLoginActivity");
            return loginService;
         case 7:
            TraceLog.beginTrace("_cornerRadius_delegate$lambda$0", "com/talbetix/soulu/calvofen/dialog/SelectNumPopupWindow");
            float cornerRadius = DensityUtils.dpToPx(16);
            TraceLog.endTrace("_cornerRadius_delegate$lambda$0", "com/talbetix/soulu/calvofen/dialog/SelectNumPopupWindow");
            return cornerRadius;
         case 8:
            TraceLog.beginTrace("sIntance_delegate$lambda$6", "com/talbetix/soulu/common/helper/FreePopupHelper");
            FreePopupHelper helper = new FreePopupHelper();
            TraceLog.endTrace("sIntance_delegate$lambda$6", "com/talbetix/soulu/common/helper/FreePopupHelper");
            return helper;
         case 9:
            u5d4.ה("onFacebookClick$lambda$20", "com/talbetix/soulu/user/ui/setting/BindAccountFragment", "register_bind_channel_click").extra1(LoginChannel.FACEBOOK.getValue()).actionParam("no_net").send();
            Unit clickResult = Unit.INSTANCE;
            TraceLog.endTrace("onFacebookClick$lambda$20", "com/talbetix/soulu/user/ui/setting/BindAccountFragment");
            return clickResult;
         case 10:
            TraceLog.beginTrace("list_delegate$lambda$2", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity");
            ArrayList list = new ArrayList();
            TraceLog.endTrace("list_delegate$lambda$2", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity");
            return list;
         case 11:
            TraceLog.beginTrace("viewModel_delegate$lambda$0", "com/talbetix/soulu/mall/MallActivity");
            MallViewModel.Factory mallFactory = new MallViewModel.Factory();
            TraceLog.endTrace("viewModel_delegate$lambda$0", "com/talbetix/soulu/mall/MallActivity");
            return mallFactory;
         case 12:
            return ApiProvider.createService(GuildApi.class);
         default:
            return new FemaleMatchViewModel.Factory();
      }
   }
}
