package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top;

import app.trace.TraceLog;
import app.util.ActivityCallbackAdapter;

import android.os.Handler;
import android.os.Looper;

import com.talbetix.soulu.common.widget.FloatMatchGuideView;
import com.talbetix.soulu.login.act.PhoneLoginActivity;
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel;
import com.tencent.qcloud.tuikit.tuiconversation.R;

import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;


public final class TopDelegateSupplier implements Function0 {
    public final int caseIndex;

    public TopDelegateSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ConversationTopFragment.createBannerViewModelFactory();
            case 1:
                TraceLog.beginTrace("codec_delegate$lambda$0", "com/talbetix/soulu/common/flutter/im/ImApi$Companion");
                StandardMessageCodec codec = new StandardMessageCodec();
                TraceLog.endTrace("codec_delegate$lambda$0", "com/talbetix/soulu/common/flutter/im/ImApi$Companion");
                return codec;
            case 2:
                return new Handler(Looper.getMainLooper());
            case 3:
                TraceLog.beginTrace("girlMap_delegate$lambda$6", "com/talbetix/soulu/common/widget/FloatMatchGuideView");
                HashMap map = new HashMap();
                map.put("KE", new Integer[]{Integer.valueOf(R.drawable.ke_girl1), Integer.valueOf(R.drawable.ke_girl2), Integer.valueOf(R.drawable.ke_girl3), Integer.valueOf(R.drawable.ke_girl4), Integer.valueOf(R.drawable.ke_girl5), Integer.valueOf(R.drawable.ke_girl6), Integer.valueOf(R.drawable.ke_girl7), Integer.valueOf(R.drawable.ke_girl8), Integer.valueOf(R.drawable.ke_girl9), Integer.valueOf(R.drawable.ke_girl10), Integer.valueOf(R.drawable.ke_girl11), Integer.valueOf(R.drawable.ke_girl12), Integer.valueOf(R.drawable.ke_girl13), Integer.valueOf(R.drawable.ke_girl14), Integer.valueOf(R.drawable.ke_girl29), Integer.valueOf(R.drawable.ke_girl30), Integer.valueOf(R.drawable.ke_girl31), Integer.valueOf(R.drawable.ke_girl32), Integer.valueOf(R.drawable.ke_girl33), Integer.valueOf(R.drawable.ke_girl34), Integer.valueOf(R.drawable.ke_girl35), Integer.valueOf(R.drawable.ke_girl36), Integer.valueOf(R.drawable.ke_girl37), Integer.valueOf(R.drawable.ke_girl38), Integer.valueOf(R.drawable.ke_girl39), Integer.valueOf(R.drawable.ke_girl40), Integer.valueOf(R.drawable.ke_girl41), Integer.valueOf(R.drawable.ke_girl42), Integer.valueOf(R.drawable.ke_girl43), Integer.valueOf(R.drawable.ke_girl44)});
                map.put("DEFAULT", new Integer[]{Integer.valueOf(R.drawable.me_girl1), Integer.valueOf(R.drawable.me_girl2), Integer.valueOf(R.drawable.me_girl3), Integer.valueOf(R.drawable.me_girl4), Integer.valueOf(R.drawable.me_girl5), Integer.valueOf(R.drawable.me_girl6), Integer.valueOf(R.drawable.me_girl7), Integer.valueOf(R.drawable.me_girl8), Integer.valueOf(R.drawable.me_girl9), Integer.valueOf(R.drawable.me_girl10), Integer.valueOf(R.drawable.me_girl11), Integer.valueOf(R.drawable.me_girl12), Integer.valueOf(R.drawable.me_girl13), Integer.valueOf(R.drawable.me_girl14), Integer.valueOf(R.drawable.me_girl15), Integer.valueOf(R.drawable.me_girl16), Integer.valueOf(R.drawable.me_girl17), Integer.valueOf(R.drawable.me_girl18), Integer.valueOf(R.drawable.me_girl19), Integer.valueOf(R.drawable.me_girl20), Integer.valueOf(R.drawable.me_girl21), Integer.valueOf(R.drawable.me_girl22), Integer.valueOf(R.drawable.me_girl23), Integer.valueOf(R.drawable.me_girl24), Integer.valueOf(R.drawable.me_girl25), Integer.valueOf(R.drawable.me_girl26)});
                TraceLog.endTrace("girlMap_delegate$lambda$6", "com/talbetix/soulu/common/widget/FloatMatchGuideView");
                return map;
            case 4:
                TraceLog.beginTrace("viewModel_delegate$lambda$0", "com/talbetix/soulu/login/act/PhoneLoginActivity");
                PhoneLoginViewModel.Factory factory = new PhoneLoginViewModel.Factory();
                TraceLog.endTrace("viewModel_delegate$lambda$0", "com/talbetix/soulu/login/act/PhoneLoginActivity");
                return factory;
            default:
                TraceLog.beginTrace("reLinker_delegate$lambda$1", "com/talbetix/soulu/common/flutter/MFlutterRouterControllerImp");
                ActivityCallbackAdapter callbackAdapter = new ActivityCallbackAdapter(9);
                // A ReLinker instance that logs through the adapter (kind 9, its ReLinker logger
                // role); the first commit built it through ReLinker's obfuscated internals.
                com.getkeepsafe.relinker.ReLinkerInstance loader = com.getkeepsafe.relinker.ReLinker.log(callbackAdapter);
                TraceLog.endTrace("reLinker_delegate$lambda$1", "com/talbetix/soulu/common/flutter/MFlutterRouterControllerImp");
                return loader;
        }
    }
}
