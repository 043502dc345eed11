package com.talbetix.soulu.user.ui.me;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import tasks.SuperStarInitBlock;

import com.talbetix.soulu.common.viewmodel.BaseViewModel;
import com.talbetix.soulu.user.model.Privilege;

import java.util.List;

import strings.StringDecoder;

public final class SuperStarViewModel extends BaseViewModel {
    public SuperStarViewModel() {
        // launch the start-up coroutine in the view model scope
        coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new SuperStarInitBlock(this, null), 3, null);
    }

    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            checks.Checks.checkParameterNotNull(modelClass, StringDecoder.decode("", ""));
            return (T) new SuperStarViewModel();
        }
    }
    public final MutableLiveData<List<Privilege>> privileges = new MutableLiveData<>();
}
