package com.talbetix.soulu.login.viewModel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;

public final class SetProfileViewModel extends ViewModel {

    public Uri avatarUri;
    public Integer age;
    public String nickname;
    /** 1 boy, 0 girl; null until one is chosen. */
    public Integer gender;
    public boolean submitted;


    public final MutableLiveData<Date> birthday = new MutableLiveData<>();

    public final MutableLiveData<Boolean> agreed = new MutableLiveData<>();

    public final MutableLiveData<Boolean> canSubmit;

    public final MutableLiveData<Boolean> isLoading;

    public SetProfileViewModel() {
        this.canSubmit = new MutableLiveData<>(Boolean.FALSE);
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
    }

    public final void updateSubmitState() {
        this.submitted = true;
        boolean hasAnyInput = true;
        if (this.avatarUri == null) {
            CharSequence charSequence = this.nickname;
            if ((charSequence == null || charSequence.length() == 0) && this.birthday.getValue() == null && this.age == null) {
                hasAnyInput = false;
            }
        }
        this.canSubmit.postValue(Boolean.valueOf(hasAnyInput));
    }
}
