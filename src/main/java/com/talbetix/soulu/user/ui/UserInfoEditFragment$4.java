package com.talbetix.soulu.user.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Callback0;

import lambdas.LambdaBase;

import checks.Checks;

import strings.StringDecoder;

public final class UserInfoEditFragment$4 extends LambdaBase implements Callback0 {
    public final Callback0 $ownerProvider;

    public UserInfoEditFragment$4(Callback0 ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override // functions.Callback0
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProvider.invoke()).getViewModelStore();
        Checks.expressionNotNull(viewModelStore, StringDecoder.decode("", ""));
        return viewModelStore;
    }
}
