package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top;

import app.trace.TraceLog;
import app.util.KVBaseUtils;
import app.util.UserInfoKVUtils;

import android.os.Handler;
import android.os.Looper;

import com.talbetix.soulu.common.widget.FloatMatchGuideView;
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder;
import com.talbetix.wallet.viewmodel.WalletViewModel;
import app.lantaren.gift.AutoPopConfig;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopFragmentSupplier implements Function0 {
    public final int caseIndex;

    public TopFragmentSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ConversationTopFragment.createViewModelFactory();
            case 1:
                TraceLog.beginTrace("bindContent$lambda$10$lambda$9", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder");
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("bindContent$lambda$10$lambda$9", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder");
                return unit;
            case 2:
                TraceLog.beginTrace("mHandler_delegate$lambda$0", "com/talbetix/soulu/common/widget/FloatMatchGuideView");
                Handler handler = new Handler(Looper.getMainLooper());
                TraceLog.endTrace("mHandler_delegate$lambda$0", "com/talbetix/soulu/common/widget/FloatMatchGuideView");
                return handler;
            case 3:
                TraceLog.beginTrace("popupSwitchKv_delegate$lambda$3", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
                KVBaseUtils o = UserInfoKVUtils.getUserInfoKvNoClear();
                TraceLog.endTrace("popupSwitchKv_delegate$lambda$3", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
                return o;
            case 4:
                return new WalletViewModel.Factory(null);
            case 5:
                return Calendar.getInstance().getTime();
            default:
                return new AutoPopConfig();
        }
    }
}
