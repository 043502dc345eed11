/*
 * When invoked, returns one object chosen by a fixed kind code, from ten numbered cases plus a
 * default. It may build a view-model factory for the badges, password-change, wallet or hobby
 * screens, or a post list fragment sorted by time. It may instead dismiss the dialog queue, send a
 * phone-channel report, only record a trace, or show a welcome toast. Cases that act rather than
 * build return Unit. The caller must cast the Object from invoke to what its kind yields.
 */
package app.delegate;

import app.analytics.LoginChannel;
import app.dialog.queue.DialogQueue;
import app.trace.TraceLog;
import app.util.ToastHelper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talbetix.caipiao.circle.ui.fragments.PostListFragment;
import com.talbetix.soulu.login.act.ChangePasswordViewModel;
import com.talbetix.soulu.login.act.Hobby2ViewModel;
import com.talbetix.soulu.user.badges.viewmodel.UserBadgesViewModel;
import com.talbetix.wallet.viewmodel.WalletViewModel;

import registration.milestone.MilestoneDialogTask;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyActionSupplier implements Function0 {

    public final int kind;

    /**
     * The task argument is not stored; this constructor only fixes kind 2, so invoke dismisses the
     * dialog queue.
     */
    public LazyActionSupplier(MilestoneDialogTask milestoneDialogTask) {
        this.kind = 2;
    }

    public LazyActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment;
        // Kinds outside 0 to 9, negatives included, go to the default toast.
        switch (this.kind) {
            case 0:
                String method = "viewModel_delegate$lambda$0";
                String sourceClass = "com/talbetix/soulu/user/badges/UserBadgesFragment";
                TraceLog.beginTrace(method, sourceClass);
                UserBadgesViewModel.Factory factory = new UserBadgesViewModel.Factory();
                TraceLog.endTrace(method, sourceClass);
                return factory;
            case 1:
                // A fresh fragment is made on each call, and the bundle holding DATA_SORT_TYPE =
                // "time" is attached before the fragment is returned.
                fragment = new PostListFragment();
                Bundle arguments = new Bundle();
                arguments.putString("DATA_SORT_TYPE", "time");
                fragment.setArguments(arguments);
                return fragment;
            case 2:
                TraceLog.beginTrace("show$lambda$0", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogTask");
                // The dismissal sits between the begin and end trace calls for show$lambda$0.
                DialogQueue.dismiss();
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("show$lambda$0", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogTask");
                return unit;
            case 3:
                // This case only builds a ChangePasswordViewModel factory inside a trace pair.
                String method2 = "viewModel_delegate$lambda$0";
                String sourceClass2 = "com/talbetix/soulu/login/act/ChangePasswordActivity";
                TraceLog.beginTrace(method2, sourceClass2);
                ChangePasswordViewModel.Factory factory2 = new ChangePasswordViewModel.Factory();
                TraceLog.endTrace(method2, sourceClass2);
                return factory2;
            case 4:
                // Cases 4 and 5 only record a trace and return Unit.
                String method3 = "onCreate$lambda$20$lambda$19$lambda$17";
                String sourceClass3 = "com/talbetix/soulu/user/ui/me/UserCenterActivity";
                TraceLog.beginTrace(method3, sourceClass3);
                Unit unit2 = Unit.INSTANCE;
                TraceLog.endTrace(method3, sourceClass3);
                return unit2;
            case 5:
                String method4 = "unfollow$lambda$43$lambda$41";
                String sourceClass4 = "com/talbetix/soulu/user/ui/me/UserCenterActivity";
                TraceLog.beginTrace(method4, sourceClass4);
                Unit unit3 = Unit.INSTANCE;
                TraceLog.endTrace(method4, sourceClass4);
                return unit3;
            case 6:
                // The factory gets null as its only argument, and no trace is recorded for this
                // kind.
                return new WalletViewModel.Factory(null);
            case 7:
                String method5 = "viewModel_delegate$lambda$0";
                String sourceClass5 = "com/haflla/soulu/login/fragment/Hobby2Fragment";
                TraceLog.beginTrace(method5, sourceClass5);
                // The factory is built with null and false inside a trace pair whose class string
                // uses a different package prefix from the other kinds.
                Hobby2ViewModel.Factory factory3 = new Hobby2ViewModel.Factory(null, false);
                TraceLog.endTrace(method5, sourceClass5);
                return factory3;
            case 8:
                // Same shape as the Google report in DelegateSupplier, except that extra1 carries
                // the phone login channel value. actionParam is "no_net", and the trace closed
                // afterwards is onPhoneClick$lambda$13.
                android.support.v4.media.session.u5d4.ה("onPhoneClick$lambda$13", "com/talbetix/soulu/user/ui/setting/BindAccountFragment", "register_bind_channel_click").extra1(LoginChannel.PHONE.getValue()).actionParam("no_net").send();
                Unit unit4 = Unit.INSTANCE;
                TraceLog.endTrace("onPhoneClick$lambda$13", "com/talbetix/soulu/user/ui/setting/BindAccountFragment");
                return unit4;
            case 9:
                // Like kinds 4 and 5, this kind only records a trace pair and returns Unit.
                String method6 = "editNumAdapter$lambda$0";
                String sourceClass6 = "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet";
                TraceLog.beginTrace(method6, sourceClass6);
                Unit unit5 = Unit.INSTANCE;
                TraceLog.endTrace(method6, sourceClass6);
                return unit5;
            default:
                // Shows the pop_welcome_member string resource as a toast and returns Unit, with
                // no trace recorded.
                ToastHelper.showStringResToast(com.talbetix.soulu.R.string.pop_welcome_member);
                return Unit.INSTANCE;
        }
    }
}
