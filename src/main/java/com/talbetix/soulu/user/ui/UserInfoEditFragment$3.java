package com.talbetix.soulu.user.ui;

import androidx.fragment.app.Fragment;

import functions.Callback0;

import lambdas.LambdaBase;

public final class UserInfoEditFragment$3 extends LambdaBase implements Callback0 {
    public final Fragment $fragment;

    public UserInfoEditFragment$3(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override // functions.Callback0
    public Object invoke() {
        return this.$fragment;
    }
}
