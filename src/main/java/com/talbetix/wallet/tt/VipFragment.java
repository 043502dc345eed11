/*
 * Shows a VIP page: it inflates and binds a fixed layout, asks a fragment-scoped VipViewModel to
 * load data for a user id taken from the arguments, and renders each update through
 * VipInfoObserver. The binding, the view model and the user id are each held in a Kotlin lazy, so
 * none is built until first read. onCreate reads the view model and the user id and starts the
 * first load. onCreateView returns the binding root, and onViewCreated wires the load-state
 * container, status bar spacer, title, recharge button and observer. onReload repeats the load
 * after showing the loading state, and onDestroyView swaps in a fresh binding lazy so the next
 * view is inflated anew.
 */
package com.talbetix.wallet.tt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.SmartBaseFragment;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.ui_component.widget.FlowLayout;
import com.talbetix.wallet.databinding.FragmentVipBinding;
import com.talbetix.wallet.ui.VipProgressView;
import com.talbetix.wallet.viewmodel.VipInfoLoaderKt;
import com.talbetix.wallet.viewmodel.VipViewModel;

import java.util.Objects;

import analytics.EventTracker;
import app.cylalix.ObserverAdapter;
import app.emptystate.LoadingCallback;
import app.statusbar.UiHelper;
import util.ScreenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The routing path lets the fragment be created from a path string instead of a class reference.
 */
@Route(path = "/wallet/VipFragment")
public final class VipFragment extends SmartBaseFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Not final because onDestroyView replaces it; each lazy assigned here owns at most one
     * inflated view tree.
     */
    public Lazy binding;
    /**
     * Kept in a field so every replacement lazy inflates through the same producer.
     */
    private final Function0 bindingProducer;
    /**
     * Resolved against this fragment's own ViewModelStore, so the model lives as long as that
     * store does, not as long as a view.
     */
    public final Lazy viewModel;
    /**
     * Cached after the first read, which onCreate performs, so arguments must be set before then
     * and later changes to them are not seen.
     */
    public final Lazy userId;

    public VipFragment() {
        super();
        // Inflates the layout and binds every required child view
        final class BindingProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflated with no parent and attachToRoot false, so the root receives no layout
                // params from a container.
                View inflate = getLayoutInflater().inflate(R.layout.fragment_vip, null, false);
                // i always holds the ID of the view being looked up, so when a lookup fails it
                // still names the missing view for the exception below.
                int i = R.id.btn_recharge;
                // Each lookup runs only if the previous one found its view, so the first missing
                // view stops the whole chain.
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.cl_card;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout != null) {
                        i = R.id.cl_line1;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                        if (constraintLayout2 != null) {
                            i = R.id.cl_line2;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                            if (constraintLayout3 != null) {
                                i = R.id.fl_content;
                                FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(inflate, i);
                                if (flowLayout != null) {
                                    i = R.id.iv_card;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (appCompatImageView != null) {
                                        i = R.id.iv_header;
                                        EffectsHeaderView effectsHeaderView = (EffectsHeaderView) ViewBindings.findChildViewById(inflate, i);
                                        if (effectsHeaderView != null) {
                                            i = R.id.iv_left;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.iv_qus;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                                if (appCompatImageView3 != null) {
                                                    i = R.id.iv_right;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.iv_vip;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                                        if (appCompatImageView5 != null) {
                                                            i = R.id.ll_container;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                            if (linearLayout != null) {
                                                                i = R.id.ll_tips;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.ns_content;
                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                    if (frameLayout != null) {
                                                                        i = R.id.title_bar;
                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                        if (frameLayout2 != null) {
                                                                            i = R.id.tv_exp;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView2 != null) {
                                                                                i = R.id.tv_line1_tips;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.tv_line2_tips;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.tv_name;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.tv_next_exp;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.tv_re_charge;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textView7 != null) {
                                                                                                    i = R.id.tv_right_title;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (textView8 != null) {
                                                                                                        i = R.id.v_line1;
                                                                                                        View viewChildViewById = ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (viewChildViewById != null) {
                                                                                                            i = R.id.v_line2;
                                                                                                            View viewChildViewById2 = ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (viewChildViewById2 != null) {
                                                                                                                i = R.id.v_status_bar;
                                                                                                                View viewChildViewById3 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (viewChildViewById3 != null) {
                                                                                                                    i = R.id.vpv;
                                                                                                                    VipProgressView vipProgressView = (VipProgressView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (vipProgressView != null) {
                                                                                                                        // Every required view was found. The root is cast to
                                                                                                                        // LinearLayout, and the arguments follow the binding
                                                                                                                        // constructor's order, so reordering them would bind
                                                                                                                        // views to the wrong fields.
                                                                                                                        return new FragmentVipBinding((LinearLayout) inflate, textView, constraintLayout, constraintLayout2, constraintLayout3, flowLayout, appCompatImageView, effectsHeaderView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, linearLayout, linearLayout2, frameLayout, frameLayout2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, viewChildViewById, viewChildViewById2, viewChildViewById3, vipProgressView);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. Example: if cl_card is absent, i still
                // equals R.id.cl_card, so the message ends with that ID's full resource name.
                String strResourceName = inflate.getResources().getResourceName(i);
                // The exception propagates out of the lazy, so no value is cached and the next
                // getBinding call tries the inflation again.
                throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
            }

            public BindingProducer() {
                super(0);
            }
        }
        // The binding is built lazily, once per view. onDestroyView drops it, so a recreated view
        // gets a fresh tree.
        this.bindingProducer = new BindingProducer();
        // LazyKt.lazy uses the synchronized mode, so concurrent first reads still run the producer
        // only once.
        this.binding = LazyKt.lazy(bindingProducer);
        // The owner chain FragmentProvider then ViewModelStoreProvider yields this fragment's
        // ViewModelStore on each lookup. Extras come from the fragment's defaults, and the null
        // factory producer leaves the fragment's default factory in charge. Nothing is created
        // until getViewModel first reads the lazy.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VipViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), () -> getDefaultViewModelCreationExtras(), null);
        final class UserIdProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs on first use only. A missing Bundle and a missing or null userId entry both
                // fall back to an empty string, so this lazy never yields null.
                Bundle arguments = VipFragment.this.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("userId");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }

            public UserIdProducer() {
                super(0);
            }
        }
        this.userId = LazyKt.lazy(new UserIdProducer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup is applied to the host activity each time this fragment is created.
        ScreenUtils.initStatusBar(requireActivity());
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // This first read creates or fetches the view model, and the next line resolves the user
        // id, fixing both for the rest of the fragment's life.
        VipViewModel viewModel = getViewModel();
        String str = (String) userId.getValue();
        // Throws NullPointerException before the loader is reached if the lazy yielded null.
        Objects.requireNonNull(viewModel);
        // The load starts before any view exists; its results are rendered by the observer that
        // onViewCreated attaches.
        VipInfoLoaderKt.loadVipInfo(viewModel, str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation itself happens in the binding producer with the fragment's getLayoutInflater,
        // not with this parameter.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The lazily built root of the current binding is returned. A recreated view gets a new
        // View instance.
        LinearLayout linearLayout = getBinding().rootView;
        return linearLayout;
    }

    @Override
    public void onReload(View view) {
        super.onReload(view);
        // Switches the registered content frame to its loading state before the request is sent
        // again.
        showCallBack(LoadingCallback.class);
        VipViewModel vipviewModel = getViewModel();
        // Reuses the cached user id, so a retry asks for the same user as the first load did.
        String str = (String) userId.getValue();
        Objects.requireNonNull(vipviewModel);
        VipInfoLoaderKt.loadVipInfo(vipviewModel, str);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this page from another screen counts as a new
        // page show.
        EventTracker.track(EventTracker.INSTANCE, "me_vip_page_show", null, null, null, null, null, null, null, null, null, null, 2046);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registered once per view, so showCallBack in onReload acts on the current view's content
        // frame.
        registerLoadService(getBinding().contentContainer);
        // Sets the spacer's height to the status bar height by changing its existing layout params
        // before the first layout pass, so the new height applies without a requestLayout.
        getBinding().statusBarView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this.requireContext());
        // The title is drawn in white (-1) over the page's header.
        UiHelper.showTitleBar(this, getString(R.string.vip), -1);
        // A shared listener instance; the same object is set again on each recreated view.
        View.OnClickListener rechargeListener = ViewClickListeners.rechargeClickListener;
        getBinding().btnRecharge.setOnClickListener(rechargeListener);
        // Observing with the view lifecycle owner ties delivery to this view, so updates stop with
        // onDestroyView and each new view registers its own observer.
        getViewModel().getVipInfo().observe(getViewLifecycleOwner(), new ObserverAdapter(new VipInfoObserver(this), 26));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Swaps in an unread lazy, so the fragment no longer holds the destroyed views and the
        // next onCreateView inflates a new tree through the same producer.
        this.binding = LazyKt.lazy(bindingProducer);
    }

    public final FragmentVipBinding getBinding() {
        // The first call after construction or after onDestroyView runs the producer, and it can
        // throw the missing-view NullPointerException.
        return (FragmentVipBinding) binding.getValue();
    }

    public final VipViewModel getViewModel() {
        // The first call creates or fetches the model from this fragment's store; later calls
        // return the same instance.
        return (VipViewModel) viewModel.getValue();
    }

    @Override
    public String getPageName() {
        // Fixed page name handed to the base class, the same whatever the arguments are.
        return "VIPPage";
    }
}
