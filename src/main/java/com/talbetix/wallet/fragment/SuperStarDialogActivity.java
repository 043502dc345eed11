/*
 * Routed activity that hosts SuperStarBottomSheetDialogFragment over a transparent layout and
 * finishes when the sheet is dismissed. Intent extras "type" and "from" are read on first use and
 * feed the view model factory, the sheet's arguments and the success dialog. onCreate locks
 * portrait and observes the view model's subscribe-time event, which shows
 * SubsSuccessDialogFragment, and its loading flag, which shows or dismisses a loading dialog.
 * After those observers are registered it sets the transparent content and shows the sheet. The
 * lazies are only created in the constructor; they are first read in onCreate, once getIntent is
 * available.
 */
package com.talbetix.wallet.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.framework.livedata.BusMutableLiveData;
import com.talbetix.soulu.common.base.BaseActivity;
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding;
import com.talbetix.wallet.viewmodel.SuperStarViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.talbetix.soulu.common.utils.LoadingDialogsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.cylalix.ObserverAdapter;

@Route(path = "/wallet/SuperStarDialog")
public final class SuperStarDialogActivity extends BaseActivity {

    /**
     * Inflated on first access in onCreate, from the activity's own LayoutInflater.
     */
    public final Lazy bindingLazy;

    /**
     * May resolve to null; it is passed on as the "refer" value.
     */
    public final Lazy fromLazy;

    /**
     * Each true loading value stores a newly shown dialog here; false dismisses whichever dialog
     * is stored.
     */
    public Dialog loadingDialog;

    public final Lazy typeLazy;

    /**
     * Built on first getValue in onCreate, with the store from SuperStarDialogActivity$6 and a
     * factory made from type and from.
     */
    public final Lazy viewModelLazy;
    public static final int DEFAULT_INDEX = 0;

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // 1 is SCREEN_ORIENTATION_PORTRAIT; any exception from this request is swallowed so
            // onCreate carries on.
            setRequestedOrientation(1);
        } catch (Exception unused) {
        }
        // The emitted value is ignored; each emission shows a new success dialog.
        BusMutableLiveData busMutableLiveData = ((SuperStarViewModel) this.viewModelLazy.getValue()).getSubscribeTimeEvent();
        final class SubscribeSuccessLambda extends Lambda implements kotlin.jvm.functions.Function1 {
            public SubscribeSuccessLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String str = (String) SuperStarDialogActivity.this.typeLazy.getValue();
                String str2 = (String) SuperStarDialogActivity.this.fromLazy.getValue();
                SubsSuccessDialogFragment subsSuccessDialogFragment = new SubsSuccessDialogFragment();
                Bundle bundle = new Bundle();
                // This dialog uses the keys "refer" and "type", not the bottom sheet's ARG_TYPE
                // key.
                bundle.putString("refer", str2);
                bundle.putString("type", str);
                subsSuccessDialogFragment.setArguments(bundle);
                subsSuccessDialogFragment.show(SuperStarDialogActivity.this.getSupportFragmentManager(), "SubsSuccessDialogFragment");
                return Unit.INSTANCE;
            }
        }
        busMutableLiveData.observe(this, new ObserverAdapter(new SubscribeSuccessLambda(), 14));
        LiveData liveData = ((SuperStarViewModel) this.viewModelLazy.getValue()).getLoading();
        final class LoadingLambda extends Lambda implements kotlin.jvm.functions.Function1 {
            public LoadingLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Boolean bool = (Boolean) obj;
                // A null loading value throws here instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    SuperStarDialogActivity superStarDialogActivity = SuperStarDialogActivity.this;
                    superStarDialogActivity.loadingDialog = LoadingDialogsKt.showLoadingDialog(superStarDialogActivity);
                } else {
                    Dialog dialog = SuperStarDialogActivity.this.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        liveData.observe(this, new ObserverAdapter(new LoadingLambda(), 15));
        // The transparent layout is set before the sheet is shown, so only the sheet is visible.
        setContentView(((ActivityTransparentBinding) this.bindingLazy.getValue()).rootView);
        // A null "from" reaches the sheet as a null refer, which its referLazy turns into "".
        SuperStarBottomSheetDialogFragment superStarBottomSheetDialogFragment = SuperStarBottomSheetDialogFragment.newInstance((String) this.typeLazy.getValue(), (String) this.fromLazy.getValue());
        // The activity only hosts the bottom sheet, so it closes together with it
        final class FinishLambda extends Lambda implements Function0 {
            public FinishLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                SuperStarDialogActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        superStarBottomSheetDialogFragment.onDismissCallback = new FinishLambda();
        superStarBottomSheetDialogFragment.show(getSupportFragmentManager(), "SuperStarBottomSheetDialogFragment");
    }

    public SuperStarDialogActivity() {
        final class FactoryLambda extends Lambda implements Function0 {
            public FactoryLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                // This check cannot fail, because TypeLambda maps a missing extra to "".
                String value = (String) SuperStarDialogActivity.this.typeLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "type");
                String value1 = (String) SuperStarDialogActivity.this.fromLazy.getValue();
                // value1 may be null when the intent has no "from" extra.
                return new SuperStarViewModel.Factory(value, value1);
            }
        }
        // The store producer and factory run only when viewModelLazy is first read, after the
        // intent exists.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SuperStarViewModel.class), new SuperStarDialogActivity$6(this), new FactoryLambda());
        final class BindingLambda extends Lambda implements Function0 {
            public BindingLambda() {
                super(0);
            }

            @Override
            public final ActivityTransparentBinding invoke() {
                return ActivityTransparentBinding.inflate(SuperStarDialogActivity.this.getLayoutInflater());
            }
        }
        this.bindingLazy = LazyKt.lazy(new BindingLambda());
        final class TypeLambda extends Lambda implements Function0 {
            public TypeLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                String stringExtra = SuperStarDialogActivity.this.getIntent().getStringExtra("type");
                // A missing extra becomes "", which the sheet keeps as "", so it shows
                // visitor_privileges32, hides the upgrade text and reports "visitor".
                return stringExtra == null ? "" : stringExtra;
            }
        }
        this.typeLazy = LazyKt.lazy(new TypeLambda());
        final class FromLambda extends Lambda implements Function0 {
            public FromLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                Intent intent = SuperStarDialogActivity.this.getIntent();
                // getIntent is checked for null here, while TypeLambda calls it directly.
                if (intent != null) {
                    return intent.getStringExtra("from");
                }
                return null;
            }
        }
        this.fromLazy = LazyKt.lazy(new FromLambda());
    }
}
