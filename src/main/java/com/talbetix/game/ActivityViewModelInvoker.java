package com.talbetix.game;

import app.network.GameApi;
import app.network2.ApiProvider;

import kotlin.jvm.functions.Function2;

public final class ActivityViewModelInvoker implements Function2 {

    public final GameActivity activity;

    public ActivityViewModelInvoker(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ApiProvider.createService(GameApi.class).fetchAchievement(this.activity.gameId, (kotlin.coroutines.Continuation) continuation);
    }
}
