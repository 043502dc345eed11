/*
 * Implements a single Function1 that runs one of two callbacks, chosen by caseIndex, using the two
 * captured values in $record and $result. Case 0 receives a chosen PayChannelInfo, records a click
 * event tagged with the BestPayModel, and forwards the channel to an ActivityResultHandler. Any
 * other index receives a privilege response and passes a PrivilegeType lookup to a Function1. It
 * then clears FeatureFlags.checkInProgress.
 */
package app.pay.callback;

import app.callbacks.ActivityResultHandler;
import app.pay.model.BestPayModel;
import app.session.FeatureFlags;
import app.session.PrivilegeType;
import app.trace.TraceLog;
import app.util.ToastHelper;

import com.talbetix.soulu.common.data.ResponseEntity;
import com.talbetix.wallet.data.PayChannelInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayOrPrivilegeLambda implements Function1 {
    /**
     * 0 selects the payment branch; every other value selects the privilege branch.
     */
    public final int caseIndex;
    public final Object $record;
    public final Object $result;

    public PayOrPrivilegeLambda(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.$record = obj;
        this.$result = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The types of $record and $result depend on the index; a mismatched pair fails with
        // ClassCastException at the casts.
        switch (this.caseIndex) {
            case 0:
                BestPayModel record = (BestPayModel) this.$record;
                ActivityResultHandler result = (ActivityResultHandler) this.$result;
                PayChannelInfo it = (PayChannelInfo) obj;
                PaymentAnalytics.trackEvent("recharge_guide_popup_click", "1", record);
                result.invoke(it);
                return Unit.INSTANCE;
            default:
                Function1 usableCheck = (Function1) this.$record;
                PrivilegeType usable = (PrivilegeType) this.$result;
                ResponseEntity responseEntity = (ResponseEntity) obj;
                FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                TraceLog.beginTrace("checkPrivilege$lambda$0", "com/talbetix/soulu/common/user/UserInfoEx");
                // A null or unsuccessful response falls through to the cached privilege list, and
                // only then to a toast.
                if (responseEntity != null && responseEntity.isSuccess()) {
                    usableCheck.invoke(FeatureFlags.getUserPrivilegeByType(usable, (List) responseEntity.body));
                } else if (FeatureFlags.privilegeListLiveData.getValue() != null) {
                    usableCheck.invoke(FeatureFlags.getCachedPrivilege(featureFlags, usable));
                } else {
                    // With a null response, showText receives null.
                    ToastHelper.showText(responseEntity != null ? responseEntity.message : null);
                }
                // Cleared on all three paths of this branch, including the toast, so a later check
                // can start again.
                FeatureFlags.checkInProgress = false;
                TraceLog.endTrace("checkPrivilege$lambda$0", "com/talbetix/soulu/common/user/UserInfoEx");
                // This branch returns null rather than Unit.
                return null;
        }
    }
}
