package com.talbetix.soulu.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.MultiFragment;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.manager.SelectPhotoManager;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.user.databinding.FragmentUserInfoEditBinding;
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerBinding;
import com.talbetix.soulu.user.viewmodel.UserInfoEditViewModel;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

import runtime.ClassRefs;
import lambdas.LambdaBase;

import functions.Callback0;
import functions.Callback1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import analytics.EventTracker;

import adapters.ConsumerAdapter;

import titlebar.TitleBarHelper;

import observers.ObserverAdapter;

import events.BusEvent;

import lazyvalue.LazyValue;
import lazyvalue.LazyValues;

import checks.Checks;

import app.BaseApplication.AppHolder;

import bus.RxEventBus;

import reactive.EventStream;

import reactivefunctions.DefaultCallbacks;

import subscription.SubscribeConsumer;

import strings.StringDecoder;

import editlisteners.EditClickListener;
import editlisteners.LoadingObserver;
import editlisteners.NameCountWatcher;
import editlisteners.NameTextWatcher;
import editlisteners.PhotoResultCallback;
import editlisteners.PhotoSelectCallback;
import editlisteners.SubmittingObserver;

@Route(path = "/user/UserInfoEditV2Fragment")
public final class UserInfoEditFragment extends MultiFragment {
    public static final int DEFAULT_VALUE;
    public final LazyValue binding$delegate;
    public SelectPhotoManager photoManager;
    public ActivityResultLauncher<Intent> resultLauncher;
    public final LazyValue userInfo$delegate;
    public final LazyValue viewModel$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserInfoEditFragment() {
        UserInfoEditFragment$3 ownerProvider = new UserInfoEditFragment$3(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, ClassRefs.kotlinClass(UserInfoEditViewModel.class), new UserInfoEditFragment$4(ownerProvider), null);
        // Inflates the layout and binds every required child view, failing on the first one that is missing
        final class BindingFactory extends LambdaBase implements Callback0 {
            @Override // functions.Callback0
            public Object invoke() {
                View view = UserInfoEditFragment.this.getLayoutInflater()
                        .inflate(R.layout.fragment_user_info_edit, null, false);
                int missingId = R.id.btn_next;
                ProgressButton nextButton = (ProgressButton) ViewBindings.findChildViewById(view, R.id.btn_next);
                if (nextButton != null) {
                    missingId = R.id.iv_edit_ic;
                    CircleImageView editIcon = (CircleImageView) ViewBindings.findChildViewById(view, R.id.iv_edit_ic);
                    if (editIcon != null) {
                        missingId = R.id.iv_female;
                        AppCompatImageView femaleIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_female);
                        if (femaleIcon != null) {
                            missingId = R.id.iv_header;
                            EffectsHeaderView headerIcon = (EffectsHeaderView) ViewBindings.findChildViewById(view, R.id.iv_header);
                            if (headerIcon != null) {
                                missingId = R.id.iv_male;
                                AppCompatImageView maleIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_male);
                                if (maleIcon != null) {
                                    missingId = R.id.ll_choose_gender;
                                    LinearLayout genderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_choose_gender);
                                    if (genderLayout != null) {
                                        missingId = R.id.title_bar_area;
                                        View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar_area);
                                        if (titleBarView != null) {
                                            WidgetTitleBarContainerBinding titleBarBinding = WidgetTitleBarContainerBinding.bind(titleBarView);
                                            missingId = R.id.tv_bio;
                                            TextView bioText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bio);
                                            if (bioText != null) {
                                                missingId = R.id.tv_birthday;
                                                TextView birthdayText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_birthday);
                                                if (birthdayText != null) {
                                                    missingId = R.id.tv_country;
                                                    TextView countryText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_country);
                                                    if (countryText != null) {
                                                        missingId = R.id.tv_female;
                                                        TextView femaleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_female);
                                                        if (femaleText != null) {
                                                            missingId = R.id.tv_gender;
                                                            TextView genderText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gender);
                                                            if (genderText != null) {
                                                                missingId = R.id.tv_male;
                                                                TextView maleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_male);
                                                                if (maleText != null) {
                                                                    missingId = R.id.tv_name;
                                                                    EditText nameInput = (EditText) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                    if (nameInput != null) {
                                                                        missingId = R.id.tv_num_tip;
                                                                        TextView numTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_num_tip);
                                                                        if (numTip != null) {
                                                                            missingId = R.id.tv_title_bio;
                                                                            TextView bioTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_bio);
                                                                            if (bioTitle != null) {
                                                                                missingId = R.id.tv_title_birthday;
                                                                                TextView birthdayTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_birthday);
                                                                                if (birthdayTitle != null) {
                                                                                    missingId = R.id.tv_title_country;
                                                                                    TextView countryTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_country);
                                                                                    if (countryTitle != null) {
                                                                                        missingId = R.id.tv_title_gender;
                                                                                        TextView genderTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_gender);
                                                                                        if (genderTitle != null) {
                                                                                            missingId = R.id.tv_title_name;
                                                                                            TextView nameTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_name);
                                                                                            if (nameTitle != null) {
                                                                                                missingId = R.id.v_line1;
                                                                                                View line1 = ViewBindings.findChildViewById(view, R.id.v_line1);
                                                                                                if (line1 != null) {
                                                                                                missingId = R.id.v_line2;
                                                                                                View line2 = ViewBindings.findChildViewById(view, R.id.v_line2);
                                                                                                if (line2 != null) {
                                                                                                missingId = R.id.v_line3;
                                                                                                View line3 = ViewBindings.findChildViewById(view, R.id.v_line3);
                                                                                                if (line3 != null) {
                                                                                                FragmentUserInfoEditBinding binding = new FragmentUserInfoEditBinding((ConstraintLayout) view,
                                                                                                        nextButton, editIcon, femaleIcon, headerIcon, maleIcon,
                                                                                                        genderLayout, titleBarBinding, bioText, birthdayText, countryText,
                                                                                                        femaleText, genderText, maleText, nameInput, numTip,
                                                                                                        bioTitle, birthdayTitle, countryTitle, genderTitle, nameTitle,
                                                                                                        line1, line2, line3);
                                                                                                StringDecoder.decode("",
                                                                                                        "");
                                                                                                return binding;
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
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.decode("",
                        "").concat(resourceName));
            }

            public BindingFactory() {
                super(0);
            }
        }
        this.binding$delegate = LazyValues.create(new BindingFactory());
        this.userInfo$delegate = LazyValues.create(UserInfoEditFragment$5.INSTANCE);
    }

    public final void selectGender(int i10) {
        getViewModel().isSubmitting.postValue(Boolean.TRUE);
        getBinding().avatarEdit.setImageResource(R.drawable.ic_unsel);
        getBinding().signatureLabel.setTextColor(getResources().getColor(R.color.color_33));
        getBinding().backButton.setImageResource(R.drawable.ic_unsel);
        getBinding().locationLabel.setTextColor(getResources().getColor(R.color.color_33));
        if (i10 == 0) {
            getViewModel().requestCode = 0;
            getBinding().avatarEdit.setImageResource(R.drawable.ic_sel);
            getBinding().signatureLabel.setTextColor(getResources().getColor(R.color.BA36FE));
        } else {
            getViewModel().requestCode = 1;
            getBinding().backButton.setImageResource(R.drawable.ic_boy_sel);
            getBinding().locationLabel.setTextColor(getResources().getColor(R.color.colore_3081EC));
        }
    }

    public final FragmentUserInfoEditBinding getBinding() {
        return (FragmentUserInfoEditBinding) this.binding$delegate.getValue();
    }

    public final UserInfo getUserInfo() {
        return (UserInfo) this.userInfo$delegate.getValue();
    }

    public final UserInfoEditViewModel getViewModel() {
        return (UserInfoEditViewModel) this.viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activityRequireActivity = requireActivity();
        Checks.expressionNotNull(activityRequireActivity, StringDecoder.decode("", ""));
        PhotoSelectCallback photoSelectCallback = new PhotoSelectCallback(this);
        this.photoManager = new SelectPhotoManager(activityRequireActivity, photoSelectCallback);
        EventTracker.track$default(EventTracker.INSTANCE, StringDecoder.decode("", ""), null, null, null, null, null, null, null, null, null, null, 2046);
        ActivityResultLauncher<Intent> activityResultLauncherRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoResultCallback(this));
        this.resultLauncher = activityResultLauncherRegisterForActivityResult;
        ThreadPoolExecutor executor = RxEventBus.EXECUTOR;
        EventStream eventStream = RxEventBus.Holder.INSTANCE.toObservable(BusEvent.class);
        final class BusEventHandler extends LambdaBase implements Callback1 {
            @Override // functions.Callback1
            public Object invoke(Object o) {
                Objects.requireNonNull((BusEvent) o);
                StringDecoder.decode("", "");
                throw null;
            }

            public BusEventHandler(UserInfoEditFragment fragment) {
                super(1);
            }
        }
        BusEventHandler handler = new BusEventHandler(this);
        addDisposable(eventStream.subscribe(new ConsumerAdapter(handler, 18), DefaultCallbacks.ERROR_CONSUMER, DefaultCallbacks.EMPTY_ACTION, SubscribeConsumer.INSTANCE));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.parameterNotNull(layoutInflater, StringDecoder.decode("", ""));
        return getBinding().rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Checks.parameterNotNull(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        AppHolder.Companion companion = AppHolder.Companion;
        String title = androidx.core.view.u5d2_2.א(R.string.user_edit);
        TitleBarHelper.setTitle$default(this, 0, title == null ? "" : title, 0, false, null, 29);
        getBinding().saveButton.setEnabled(false);
        TextView editText = getBinding().nicknameInput;
        Checks.expressionNotNull(editText, StringDecoder.decode("", ""));
        editText.addTextChangedListener(new NameTextWatcher(this));
        getViewModel().isSubmitting.observe(getViewLifecycleOwner(), new ObserverAdapter(new SubmittingObserver(this), 6));
        // The number passed to EditClickListener selects which action the click runs
        getBinding().genderLabel.setOnClickListener(new EditClickListener(this, 1));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new ObserverAdapter(new LoadingObserver(this), 7));
        getBinding().saveButton.setOnClickListener(new EditClickListener(this, 2));
        getBinding().birthdayLabel.setOnClickListener(new EditClickListener(this, 3));
        getBinding().headerView.setOnClickListener(new EditClickListener(this, 4));
        getBinding().nicknameLabel.setOnClickListener(new EditClickListener(this, 5));
        TextView editText2 = getBinding().nicknameInput;
        Checks.expressionNotNull(editText2, StringDecoder.decode("", ""));
        editText2.addTextChangedListener(new NameCountWatcher(this));
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            UserInfoEditViewModel viewModel = getViewModel();
            Long birthday = userInfo.getBirthday();
            viewModel.birthday.setValue(new Date(birthday != null ? birthday.longValue() : 0L));
            getBinding().headerView.setHeaderUrl(userInfo.getLowQualityImg());
            getBinding().nicknameInput.setText(userInfo.getNickName());
            getBinding().container.setVisibility(8);
            TextView textView = getBinding().genderLabel;
            Long birthday2 = userInfo.getBirthday();
            textView.setText(new SimpleDateFormat(StringDecoder.decode("", "")).format(new Date(birthday2 != null ? birthday2.longValue() : 0L)));
            TextView textView2 = getBinding().idLabel;
            int gender = userInfo.getGender();
            String genderName = "";
            if (gender != 0) {
                if (gender != 1) {
                    // Unknown gender: hide the label and let the user pick one
                    getBinding().idLabel.setVisibility(8);
                    getBinding().container.setVisibility(0);
                    getBinding().backButton.setOnClickListener(new EditClickListener(this, 6));
                    getBinding().locationLabel.setOnClickListener(new EditClickListener(this, 7));
                    getBinding().avatarEdit.setOnClickListener(new EditClickListener(this, 8));
                    getBinding().signatureLabel.setOnClickListener(new EditClickListener(this, 0));
                } else {
                    String maleLabel = androidx.core.view.u5d2_2.א(R.string.user_male);
                    if (maleLabel != null) {
                        genderName = maleLabel;
                    }
                }
            } else {
                String femaleLabel = androidx.core.view.u5d2_2.א(R.string.user_female);
                if (femaleLabel != null) {
                    genderName = femaleLabel;
                }
            }
            textView2.setText(genderName);
            getBinding().nicknameLabel.setText(userInfo.getBio());
            getBinding().birthdayLabel.setText(userInfo.getDisplayCountry());
        }
    }
}
