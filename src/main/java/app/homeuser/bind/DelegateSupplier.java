/*
 * Supplies one value per call, chosen by the kind fixed at construction. Kind 0 returns only Unit,
 * kind 1 a new UploadHelper, kind 2 a new PhotoEditFragment and kind 3 a UserApi service from
 * ApiProvider. Any other kind shows a welcome toast and returns Unit. The return type is Object,
 * so each caller casts the result to what its kind produces. Each traced branch closes its traces
 * in reverse order of opening before it returns.
 */
package app.homeuser.bind;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.circle.translate.UploadHelper;
import app.network2.ApiProvider;
import app.photo.api.UserApi;
import app.trace.TraceLog;
import app.util.ToastHelper;

import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder;
import com.talbetix.soulu.user.ui.PhotoEditFragment;
import com.talbetix.soulu.user.ui.activity.PhotoEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateSupplier implements Function0 {
    public final int kind;

    public DelegateSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TraceLog.beginTrace("observer$lambda$15$lambda$14$lambda$13", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder");
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("observer$lambda$15$lambda$14$lambda$13", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder");
                return unit;
            case 1:
                TraceLog.beginTrace("sendPostService_delegate$lambda$1", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment");
                // Each call builds a fresh UploadHelper; nothing here caches it, so repeated calls
                // return distinct objects.
                UploadHelper uploadHelper = new UploadHelper();
                TraceLog.endTrace("sendPostService_delegate$lambda$1", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment");
                return uploadHelper;
            case 2:
                TraceLog.beginTrace("photoEditFragment_delegate$lambda$0", "com/talbetix/soulu/user/ui/activity/PhotoEditActivity");
                TraceLog.beginTrace("newInstance$default", "com/talbetix/soulu/user/ui/PhotoEditFragment$Companion");
                TraceLog.beginTrace("newInstance", "com/talbetix/soulu/user/ui/PhotoEditFragment$Companion");
                Fragment photoEditFragment = new PhotoEditFragment();
                // Both keys are put with null, so the fragment receives a bundle that holds param1
                // and param2 with no values.
                Bundle bundle = new Bundle();
                bundle.putString("param1", null);
                bundle.putString("param2", null);
                photoEditFragment.setArguments(bundle);
                TraceLog.endTrace("newInstance", "com/talbetix/soulu/user/ui/PhotoEditFragment$Companion");
                TraceLog.endTrace("newInstance$default", "com/talbetix/soulu/user/ui/PhotoEditFragment$Companion");
                TraceLog.endTrace("photoEditFragment_delegate$lambda$0", "com/talbetix/soulu/user/ui/activity/PhotoEditActivity");
                return photoEditFragment;
            case 3:
                TraceLog.beginTrace("userApi_delegate$lambda$0", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel");
                // The service is requested from ApiProvider.createService for the UserApi
                // interface each time this branch runs.
                UserApi userApi = ApiProvider.createService(UserApi.class);
                TraceLog.endTrace("userApi_delegate$lambda$0", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel");
                return userApi;
            default:
                // The toast is the only effect; the returned Unit carries no value.
                ToastHelper.showStringResToast(com.talbetix.soulu.R.string.pop_welcome_member);
                return Unit.INSTANCE;
        }
    }
}
