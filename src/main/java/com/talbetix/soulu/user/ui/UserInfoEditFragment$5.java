package com.talbetix.soulu.user.ui;

import functions.Callback0;

import lambdas.LambdaBase;

import account.UserAccount;

public final class UserInfoEditFragment$5 extends LambdaBase implements Callback0 {
    public static final UserInfoEditFragment$5 INSTANCE = new UserInfoEditFragment$5();

    public UserInfoEditFragment$5() {
        super(0);
    }

    @Override // functions.Callback0
    public Object invoke() {
        return UserAccount.INSTANCE.getUserInfo();
    }
}
