package com.google.android.gms.internal.ads;

import app.net.ApiRequest;
import app.net.ResponseCallback;
import app.net.SignedApiRequest;

/**
 * The lottery screens' game-info loader (own code that the shrinker moved into this package), held
 * in LotteryManager's fields: נ is the request it has running, which a new load (or the order page,
 * for its own requests) cancels first; א loads the games' info (a ListNodeB of MarkerB), of one
 * game or, with a null code, of all, and answers the given screen.
 */
public final class t92 {
    public Object נ;

    public final void א(String gameEn, ResponseCallback callback) {
        ApiRequest.cancel((ApiRequest) this.נ);
        SignedApiRequest request = new SignedApiRequest();
        this.נ = request;
        request.callback = callback;
        request.path = "gameInfo.html";
        if (gameEn != null && !gameEn.isEmpty()) {
            request.params.put("gameEn", gameEn);
        }
        request.sendRequest();
    }
}
