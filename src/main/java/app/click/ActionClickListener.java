package app.click;

import app.util.SweetPermissionUtils;
import app.util.TimeUtils2;

import android.view.View;

import com.google.android.gms.internal.play_billing.StringDecoder;
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment;
import com.talbetix.soulu.app.act.DebugActivity;
import com.talbetix.soulu.app.act.DebugActivity$3;
import com.talbetix.soulu.user.adapter.TextHeaderAdapter;
import com.talbetix.soulu.user.ui.me.ProfileEditActivity;

import app.bus.UIBusServiceImpl;

import app.session.PrivilegeType;

import app.trace.TraceLog;

import app.util.LanguageHelper;

import router.Router;

import java.util.Arrays;

public final class ActionClickListener implements View.OnClickListener {
   public final int type;

   public ActionClickListener(int type) {
      this.type = type;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            TraceLog.beginTrace("_init_$lambda$0", "com/talbetix/soulu/user/adapter/TextHeaderAdapter$ViewHolder");
            TraceLog.endTrace("_init_$lambda$0", "com/talbetix/soulu/user/adapter/TextHeaderAdapter$ViewHolder");
            break;
         case 1:
            TraceLog.beginTrace("initBottom$lambda$20$lambda$16", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
            ((UIBusServiceImpl)LanguageHelper.getUIBusService()).dispatch(null, "exampleapp://app.example/common/BaseEmptyActivity?routerStr=/user/UserBadgesFragment&statusBar=false");
            TraceLog.endTrace("initBottom$lambda$20$lambda$16", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment");
            break;
         case 2:
            TraceLog.beginTrace("onCreate$lambda$31$lambda$23", "com/talbetix/soulu/user/ui/me/ProfileEditActivity");
            Router.getInstance().getClass();
            Router.build("/common/BaseEmptyActivity").withString("routerStr", "/user/MateVoiceFragment").navigation();
            TraceLog.endTrace("onCreate$lambda$31$lambda$23", "com/talbetix/soulu/user/ui/me/ProfileEditActivity");
            break;
         case 3:
            TraceLog.beginTrace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (TimeUtils2.isClickTooFast()) {
               TraceLog.endTrace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
               String[] permissions = new String[]{StringDecoder.decode("", "")};
               SweetPermissionUtils permissionUtils = SweetPermissionUtils.Companion.permission(Arrays.copyOf(permissions, 1));
               permissionUtils.setCallback(new DebugActivity$3());
               permissionUtils.request();
               TraceLog.endTrace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            break;
         default:
            MessageFilterFragment.toggleFilter(PrivilegeType.PRIVILEGE_18, 240);
      }

   }

   public ActionClickListener(MessageFilterFragment fragment) {
      this.type = 4;
   }
}
