package com.talbetix.soulu.calvofen.widght;

import ia.u5df_2;

import ja.u5db_2;

import model.GiftMessage;

// Orders gifts by descending priority.
public final class VideoGiftQueue$2 extends u5db_2 implements u5df_2 {
    public static final VideoGiftQueue$2 INSTANCE = new VideoGiftQueue$2();

    @Override
    public Object invoke(Object o, Object o2) {
        GiftMessage g1 = (GiftMessage) o;
        GiftMessage g2 = (GiftMessage) o2;
        int v1 = g1 != null ? g1.priority : 0;
        int v2 = g2 != null ? g2.priority : 0;
        return v2 - v1;
    }

    public VideoGiftQueue$2() {
        super(2);
    }
}
