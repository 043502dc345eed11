/*
 * Returns one lazily built value, chosen by the id given at construction. Each invoke() builds or
 * fetches the value for that id, most of them inside a matched TraceLog.begin/end pair. Ids 0
 * through 6 have their own branches, and any other id, negatives included, falls to the default.
 * Nothing is cached in this class, so repeated invoke() calls on ids 0, 2, 3, 5, 6 and the default
 * make a new object each time.
 */
package app.util;

import com.talbetix.func.lantaren.viewmodel.ProgramViewModel;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.viewmodel.BannerViewModel;
import com.talbetix.soulu.message.fragment.CallRecordFragment;
import com.talbetix.soulu.user.model.PhotoEditViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import app.logger.LoggerApiCodec;
import app.session.UserInfoService;
import app.trace.TraceLog;

public final class DelegateInitializer implements Function0 {
    /**
     * Fixed for the object's lifetime; it picks the branch in invoke().
     */
    public final int id;

    public DelegateInitializer(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        switch (this.id) {
            case 0:
                TraceLog.begin("spFileName$lambda$0", "com/talbetix/soulu/common/utils/UserSpUtils");
                StringBuilder sb = new StringBuilder();
                UserInfo userInfo = UserInfoService.getUserInfo();
                String userId;
                // A missing user info or a null user id falls back to an empty prefix, so the file
                // name becomes "_USER_INFO_SP". A user id of "42" gives "42_USER_INFO_SP".
                if (userInfo == null || (userId = userInfo.getUserId()) == null || (str = userId.toString()) == null) {
                    str = "";
                }
                sb.append(str);
                sb.append("_USER_INFO_SP");
                String fileName = sb.toString();
                TraceLog.end("spFileName$lambda$0", "com/talbetix/soulu/common/utils/UserSpUtils");
                return fileName;
            case 1:
                TraceLog.begin("codec_delegate$lambda$0", "com/talbetix/soulu/common/flutter/logger/LoggerApi$Companion");
                LoggerApiCodec codec = LoggerApiCodec.INSTANCE;
                TraceLog.end("codec_delegate$lambda$0", "com/talbetix/soulu/common/flutter/logger/LoggerApi$Companion");
                return codec;
            case 2:
                TraceLog.begin("callRecordFragment_delegate$lambda$6", "com/talbetix/soulu/message/fragment/MessageFragment");
                CallRecordFragment fragment = new CallRecordFragment();
                TraceLog.end("callRecordFragment_delegate$lambda$6", "com/talbetix/soulu/message/fragment/MessageFragment");
                return fragment;
            case 3:
                TraceLog.begin("viewModel_delegate$lambda$0", "com/talbetix/soulu/user/ui/PhotoEditFragment");
                PhotoEditViewModel.Factory factory = new PhotoEditViewModel.Factory();
                TraceLog.end("viewModel_delegate$lambda$0", "com/talbetix/soulu/user/ui/PhotoEditFragment");
                return factory;
            case 4:
                TraceLog.begin("popupSwitchKv_delegate$lambda$0", "com/talbetix/soulu/common/relation/RelationDialogManager");
                // Returns whatever UserInfoKVUtils gives, unchanged and untyped.
                Object kv = UserInfoKVUtils.getUserInfoKvNoClear();
                TraceLog.end("popupSwitchKv_delegate$lambda$0", "com/talbetix/soulu/common/relation/RelationDialogManager");
                return kv;
            case 5:
                // The only branch with no TraceLog pair around it.
                return new BannerViewModel.Factory();
            case 6:
                TraceLog.begin("ageList_delegate$lambda$3", "com/talbetix/soulu/common/filter/HomeFilterLiveData");
                ArrayList arrayList = new ArrayList();
                // The upper bound is exclusive, so the list holds the strings "18" through "80":
                // 81 - 18 = 63 entries, in ascending order.
                for (int i = 18; i < 81; i++) {
                    arrayList.add(String.valueOf(i));
                }
                TraceLog.end("ageList_delegate$lambda$3", "com/talbetix/soulu/common/filter/HomeFilterLiveData");
                return arrayList;
            default:
                // Reached for any id outside 0 to 6.
                return new ProgramViewModel.Factory();
        }
    }
}
