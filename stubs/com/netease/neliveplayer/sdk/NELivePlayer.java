// Stand-in for the NetEase live player SDK (com.netease.neliveplayer.sdk.NELivePlayer): no stream is
// played or decoded here, so no user is on the big video and no frame can be taken of anyone.
package com.netease.neliveplayer.sdk;

import android.graphics.Bitmap;

public class NELivePlayer {
    private static final NELivePlayer INSTANCE = new NELivePlayer();

    /** The uid (as the stream labels it) of the user shown on the big video; empty while none plays. */
    private String uId = "";

    public static NELivePlayer getInstance() {
        return INSTANCE;
    }

    public String getUId() {
        return uId;
    }

    /** The last decoded frame of [uid]'s video, or null when no frame of that user was decoded. */
    public Bitmap getBitmapForUser(String uid) {
        return null;
    }
}
