package com.talbetix.soulu.gift.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.ShowRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import b0.GiftEvent;
import b0.RefreshEvent;
import b0.TipEvent;

import ca.DebugMetadata;
import ca.SuspendLambda;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;
import com.talbetix.framework.livedata.BusMutableLiveData;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserAccount;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.widget.BannerView;
import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.soulu.gift.databinding.DialogGiftBinding;
import com.talbetix.soulu.calvofen.data.Gift;
import com.talbetix.soulu.calvofen.data.Tip;
import com.talbetix.ui_component.adapter.FragmentsAdapter;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import decoder.StringDecoder;

import ia.Function0;
import ia.Function1;
import ia.Function2;

import internal.Intrinsics;

import ja.Lambda;
import ja.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import listener.NumClickListener;

import m2.OnClickAction;
import m2.PostRunnable;
import m2.ReloadHandler;
import m2.TabListObserver;

import m3.ResultKt;

import r0.ActionConsumer;
import r0.DialogHelper;

import ra.StringsKt;

import s.TimeProvider;

import s1.Refresher;

import s8.Observable;

import ta.CoroutineScope;
import ta.DelayKt;

import tips.ItemClickListener;

import u1.CoinFormatter;
import u1.EventTracker;
import u1.ImageLoader;

import u8.CompositeDisposable;
import u8.Disposable;

import utils.Dimens;
import utils.RxBus;
import utils.RxSchedulers;

import w.ObserverWrapper;

import x9.Lazy;
import x9.LazyKt;
import x9.Unit;

import y8.Functions;

import y9.CollectionsKt;

import aa.Continuation;

import ba.CoroutineSingletons;

import b9.NoopConsumer;

@Route(path = "/gift_func/GiftListDialogFragment")
public final class GiftListDialogFragment extends BottomSheetDialogFragment implements Callback.OnReloadListener, TabLayout.OnTabSelectedListener {

	public static final int defaultIndex = 0;

	public final Lazy binding;
	public final Lazy viewModel;
	public final Lazy pagerAdapter;
	public final Lazy argUserId;
	public final Lazy initialTabIndex;
	public final ArrayList<String> titles = new ArrayList<>();

	public final ArrayList<Fragment> fragments = new ArrayList<>();

	public String userId;

	public UserInfo userInfo;

	public LoadService<?> loadService;

	public CompositeDisposable disposables;
	public final boolean addDisposable(Disposable d) {
		if (disposables == null) {
			disposables = new CompositeDisposable();
		}
		CompositeDisposable compositeDisposable = disposables;
		Intrinsics.checkNotNull(compositeDisposable);
		return compositeDisposable.add(d);
	}

	public GiftListDialogFragment() {
		super();
		final class ArgUserIdLambda extends Lambda implements Function0 {
			ArgUserIdLambda() {
				super(0);
			}

			@Override // ia.Function0
			public final Object invoke() {
				Bundle arguments = GiftListDialogFragment.this.getArguments();
				if (arguments != null) {
					return arguments.getString(StringDecoder.decode("", ""));
				}
				return null;
			}
		}
		this.argUserId = LazyKt.lazy(new ArgUserIdLambda());
		final class BindingLambda extends Lambda implements Function0 {
			BindingLambda() {
				super(0);
			}

			@Override // ia.Function0
			public final Object invoke() {
				LayoutInflater layoutInflater = GiftListDialogFragment.this.getLayoutInflater();
				View inflate = layoutInflater.inflate(R.layout.dialog_gift, null, false);
				int missingId = R.id.balance_coin;
				TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.balance_coin);
				if (textView != null) {
					missingId = R.id.bg;
					CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.bg);
					if (circleImageView != null) {
						missingId = R.id.coin;
						LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.coin);
						if (linearLayout != null) {
							missingId = R.id.guideline;
							Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
							if (guideline != null) {
								missingId = R.id.iv_coin;
								ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_coin);
								if (imageView != null) {
									missingId = R.id.loading;
									View loading = ViewBindings.findChildViewById(inflate, R.id.loading);
									if (loading != null) {
										missingId = R.id.num;
										TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.num);
										if (textView2 != null) {
											missingId = R.id.num_ll;
											LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.num_ll);
											if (linearLayout2 != null) {
												missingId = R.id.send;
												ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(inflate, R.id.send);
												if (progressButton != null) {
													missingId = R.id.tab;
													CustomTabLayout customTabLayout = (CustomTabLayout) ViewBindings.findChildViewById(inflate, R.id.tab);
													if (customTabLayout != null) {
														missingId = R.id.tip_image;
														ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tip_image);
														if (imageView2 != null) {
															missingId = R.id.view_pager;
															ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
															if (viewPager2 != null) {
																return new DialogGiftBinding((ConstraintLayout) inflate, textView, circleImageView, linearLayout, guideline, imageView, loading, textView2, linearLayout2, progressButton, customTabLayout, imageView2, viewPager2);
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
				String resourceName = inflate.getResources().getResourceName(missingId);
				throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
			}
		}
		this.binding = LazyKt.lazy(new BindingLambda());
		final class FactoryLambda extends Lambda implements Function0 {
			FactoryLambda() {
				super(0);
			}

			@Override // ia.Function0
			public final Object invoke() {
				return new GiftDialogViewModel.Factory(GiftListDialogFragment.this.userId);
			}
		}
		FactoryLambda factoryLambda = new FactoryLambda();
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GiftDialogViewModel.class), new GiftListDialogFragment$12(this), factoryLambda);
		final class TabIndexLambda extends Lambda implements Function0 {
			TabIndexLambda() {
				super(0);
			}

			@Override // ia.Function0
			public final Object invoke() {
				String string;
				Integer intOrNull;
				Bundle arguments = GiftListDialogFragment.this.getArguments();
				return (arguments == null || (string = arguments.getString(StringDecoder.decode("", ""))) == null || (intOrNull = StringsKt.toIntOrNull(string)) == null) ? 0 : intOrNull.intValue();
			}
		}
		this.initialTabIndex = LazyKt.lazy(new TabIndexLambda());
		final class PagerAdapterLambda extends Lambda implements Function0 {
			PagerAdapterLambda() {
				super(0);
			}

			@Override // ia.Function0
			public final Object invoke() {
				FragmentManager childFragmentManager = GiftListDialogFragment.this.getChildFragmentManager();
				Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode("", ""));
				Lifecycle lifecycle = GiftListDialogFragment.this.getLifecycle();
				Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode("", ""));
				return new FragmentsAdapter(childFragmentManager, lifecycle, GiftListDialogFragment.this.fragments);
			}
		}
		this.pagerAdapter = LazyKt.lazy(new PagerAdapterLambda());
	}

	@Override // androidx.fragment.app.Fragment
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(0, R.style.GiftTransparentBottomSheetDialogTheme);
		Bundle arguments = getArguments();
		if (arguments != null) {
			UserInfo parcelable = (UserInfo) arguments.getParcelable(StringDecoder.decode("", ""));
			this.userInfo = parcelable;
			this.userId = parcelable != null ? parcelable.getUserId() : null;
		}
		getViewModel().referrer = (String) this.argUserId.getValue();
		GiftDialogViewModel.sendReport$default(getViewModel(), StringDecoder.decode("", ""), String.valueOf(TimeProvider.INSTANCE.now()), null, null, null, null, null, 124);
		ThreadPoolExecutor threadPoolExecutor = RxBus.executor;
		Observable<GiftEvent> subscribeOn = RxBus.Companion.instance.observe(GiftEvent.class).subscribeOn(RxSchedulers.io);
		GiftListDialogFragment$3 refreshAction = GiftListDialogFragment$3.INSTANCE;
		addDisposable(subscribeOn.subscribe(new ActionConsumer(refreshAction, 19), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, NoopConsumer.INSTANCE));
	}

	@Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		Intrinsics.checkNotNullExpressionValue(dialog, StringDecoder.decode("", ""));
		return dialog;
	}

	@Override // androidx.fragment.app.Fragment
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
		return getBinding().getRoot();
	}

	@Override // androidx.fragment.app.Fragment
	public void onDestroyView() {
		super.onDestroyView();
		CompositeDisposable compositeDisposable = disposables;
		if (compositeDisposable != null) {
			Intrinsics.checkNotNull(compositeDisposable);
			if (!compositeDisposable.disposed) {
				CompositeDisposable compositeDisposable2 = disposables;
				Intrinsics.checkNotNull(compositeDisposable2);
				compositeDisposable2.dispose();
			}
		}
		this.disposables = null;
	}

	@Override // androidx.fragment.app.DialogFragment
	public void onDismiss(DialogInterface dialog) {
		Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
		super.onDismiss(dialog);
	}

	@Override // com.kingja.loadsir.callback.Callback.OnReloadListener
	public void onReload(View view) {
		getViewModel().loadData();
	}

	@Override // androidx.fragment.app.Fragment
	public void onStop() {
		super.onStop();
	}

	@Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
	public void onTabReselected(TabLayout.Tab tab) {
	}

	@Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
	public void onTabSelected(TabLayout.Tab tab) {
		GiftDialogViewModel.sendReport$default(getViewModel(), StringDecoder.decode("", ""), null, null, null, null, null, null, 126);
	}

	@Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override // androidx.fragment.app.Fragment
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
		Refresher.INSTANCE.refresh();
		ThreadPoolExecutor threadPoolExecutor = RxBus.executor;
		RxBus companion = RxBus.Companion.instance;
		Observable<TipEvent> subscribeOn = companion.observe(TipEvent.class).subscribeOn(RxSchedulers.io);
		final ReloadHandler reloadHandler = new ReloadHandler(this);
		addDisposable(subscribeOn.subscribe(new ActionConsumer(reloadHandler, 20), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, NoopConsumer.INSTANCE));
		RefreshEvent refreshEvent = new RefreshEvent();
		companion.subject.onNext(refreshEvent);
		View loadingView = getBinding().loading;
		this.loadService = LoadSir.getDefault().register(loadingView, this);
		// Once the dialog is resumed, wait a second before letting the pager keep a neighbouring page alive.
		@DebugMetadata(c = "com.talbetix.soulu.gift.dialog.GiftListDialogFragment$onViewCreated$1", f = "GiftListDialogFragment.kt", l = 169, m = "invokeSuspend")
		final class OffscreenLimitLambda extends SuspendLambda implements Function2 {
			public int label;

			OffscreenLimitLambda(Continuation<? super OffscreenLimitLambda> continuation) {
				super(2, (Continuation) continuation);
			}

			@Override // ia.Function2
			public Object invoke(Object scope, Object continuation) {
				CoroutineScope coroutineScope = (CoroutineScope) scope;
				return new OffscreenLimitLambda((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				int state = label;
				if (state != 0) {
					if (state != 1) {
						throw new IllegalStateException(StringDecoder.decode("", ""));
					}
					ResultKt.throwOnFailure(result);
				} else {
					ResultKt.throwOnFailure(result);
					label = 1;
					if (DelayKt.delay(1000L, this) == suspended) {
						return suspended;
					}
				}
				GiftListDialogFragment.this.getBinding().viewPager.setOffscreenPageLimit(1);
				return Unit.INSTANCE;
			}

			@Override
			public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
				return (Continuation<Unit>) (Continuation) new OffscreenLimitLambda((Continuation) continuation);
			}
		}
		LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new OffscreenLimitLambda(null));
		final DialogGiftBinding binding2 = getBinding();
		binding2.tipImage.setOnClickListener(new OnClickAction(this, 0));
		binding2.coin.setOnClickListener(new OnClickAction(this, 1));
		binding2.viewPager.setAdapter((FragmentsAdapter) this.pagerAdapter.getValue());
		binding2.viewPager.setUserInputEnabled(false);
		binding2.send.setOnClickListener(new OnClickAction(this, 2));
		binding2.num.setOnClickListener(new NumClickListener(this, binding2));
		GiftDialogViewModel viewModel = getViewModel();
		BusMutableLiveData busMutableLiveData = viewModel.timestampBus;
		LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(lifecycleOwner, StringDecoder.decode("", ""));
		final class RechargeDialogLambda extends Lambda implements Function1 {
			RechargeDialogLambda() {
				super(1);
			}

			@Override // ia.Function1
			public Object invoke(Object obj) {
				Long timestamp = (Long) obj;
				if (GiftListDialogFragment.this.getChildFragmentManager().findFragmentByTag(StringDecoder.decode("", "")) == null) {
					GiftListDialogFragment giftListDialogFragment = GiftListDialogFragment.this;
					if (giftListDialogFragment.getContext() != null) {
						DialogHelper.showNoCancelDialog$default(DialogHelper.INSTANCE, Intrinsics.areEqual((String) giftListDialogFragment.argUserId.getValue(), StringDecoder.decode("", "")) ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), giftListDialogFragment.getString(R.string.first_recharge_block1), giftListDialogFragment.getString(R.string.first_recharge_block2), false, 8);
					}
				}
				return Unit.INSTANCE;
			}
		}
		RechargeDialogLambda rechargeDialogLambda = new RechargeDialogLambda();
		busMutableLiveData.observe(lifecycleOwner, new ObserverWrapper(rechargeDialogLambda, 18));
		LiveData liveData = viewModel.userAccount;
		LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
		final class CoinsLambda extends Lambda implements Function1 {
			CoinsLambda() {
				super(1);
			}

			@Override // ia.Function1
			public Object invoke(Object obj) {
				UserAccount userAccount = (UserAccount) obj;
				GiftListDialogFragment.this.getBinding().balanceCoin.setText(CoinFormatter.format(userAccount.getCoinsBalance()));
				return Unit.INSTANCE;
			}
		}
		CoinsLambda coinsLambda = new CoinsLambda();
		liveData.observe(lifecycleOwner2, new ObserverWrapper(coinsLambda, 19));
		LiveData liveData2 = viewModel.loadCallback;
		LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
		final class LoadCallbackLambda extends Lambda implements Function1 {
			LoadCallbackLambda() {
				super(1);
			}

			@Override // ia.Function1
			public Object invoke(Object obj) {
				Class callbackClass = (Class) obj;
				ViewGroup root = GiftListDialogFragment.this.getBinding().getRoot();
				root.post(new ShowRunnable(GiftListDialogFragment.this, callbackClass));
				return Unit.INSTANCE;
			}
		}
		LoadCallbackLambda loadCallbackLambda = new LoadCallbackLambda();
		liveData2.observe(lifecycleOwner3, new ObserverWrapper(loadCallbackLambda, 20));
		viewModel.tabList.observe(getViewLifecycleOwner(), new TabListObserver(this, viewModel));
		LiveData liveData4 = getViewModel().selectedGift;
		LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
		// Shows the selected gift's tip image; without one, the background gets rounded top corners.
		final class SelectedGiftLambda extends Lambda implements Function1 {
			SelectedGiftLambda() {
				super(1);
			}

			@Override // ia.Function1
			public Object invoke(Object obj) {
				Gift gift = (Gift) obj;
				View numLayout = GiftListDialogFragment.this.getBinding().numLl;
				Intrinsics.checkNotNullExpressionValue(numLayout, StringDecoder.decode("", ""));
				numLayout.setVisibility(gift != null ? 0 : 8);
				List<Tip> tips = gift != null ? gift.getTips() : null;
				Tip tip = tips != null ? (Tip) CollectionsKt.getOrNull(tips, 0) : null;
				String bigUrl = tip != null ? tip.getBigUrl() : null;
				if (bigUrl == null || bigUrl.length() == 0) {
					GiftListDialogFragment.this.getBinding().tipImage.setImageDrawable(null);
					ShapeableImageView shapeableImageView = GiftListDialogFragment.this.getBinding().bg;
					ShapeAppearanceModel build = ShapeAppearanceModel.builder().setTopLeftCornerSize(Dimens.toCornerSize(Integer.valueOf(16))).setTopRightCornerSize(Dimens.toCornerSize(Integer.valueOf(16))).setBottomLeftCornerSize(0.0f).setBottomRightCornerSize(0.0f).build();
					shapeableImageView.setShapeAppearanceModel(build);
				} else {
					BannerView bannerView = BannerView.INSTANCE;
					String bannerKey = StringDecoder.decode("", "");
					Long bannerId = -1L;
					String descUrl = tip.getDescUrl();
					if (BannerView.show(bannerKey, bannerId, descUrl == null ? "" : descUrl)) {
						EventTracker eventTracker = EventTracker.INSTANCE;
						String trackedDescUrl = tip.getDescUrl();
						EventTracker.track$default(eventTracker, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, null, null, trackedDescUrl, null, null, null, null, 1976);
					}
					ImageView imageView = GiftListDialogFragment.this.getBinding().tipImage;
					Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode("", ""));
					ImageLoader.load(imageView, bigUrl, 0, 0);
					ShapeableImageView shapeableImageView2 = GiftListDialogFragment.this.getBinding().bg;
					ShapeAppearanceModel build2 = ShapeAppearanceModel.builder().setTopLeftCornerSize(0.0f).setTopRightCornerSize(0.0f).setBottomLeftCornerSize(0.0f).setBottomRightCornerSize(0.0f).build();
					shapeableImageView2.setShapeAppearanceModel(build2);
				}
				ImageView imageView2 = GiftListDialogFragment.this.getBinding().tipImage;
				GiftListDialogFragment giftListDialogFragment2 = GiftListDialogFragment.this;
				imageView2.setOnClickListener(new ItemClickListener(bigUrl, giftListDialogFragment2, tip));
				TextView textView = GiftListDialogFragment.this.getBinding().num;
				GiftListDialogFragment giftListDialogFragment3 = GiftListDialogFragment.this;
				textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, giftListDialogFragment3.getResources().getDrawable(R.drawable.ic_down_arrow_white), null);
				return Unit.INSTANCE;
			}
		}
		SelectedGiftLambda selectedGiftLambda = new SelectedGiftLambda();
		liveData4.observe(lifecycleOwner5, new ObserverWrapper(selectedGiftLambda, 21));
		view.post(new PostRunnable(view, 0));
	}

	public final DialogGiftBinding getBinding() {
		return (DialogGiftBinding) this.binding.getValue();
	}

	public final GiftDialogViewModel getViewModel() {
		return (GiftDialogViewModel) this.viewModel.getValue();
	}
}
