package com.talbetix.soulu.gift.dialog;

import com.talbetix.soulu.calvofen.data.GiftEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import s1.Refresher;

import kotlin.Unit;

public final class GiftListDialogFragment$3 extends Lambda implements Function1 {
	public static final GiftListDialogFragment$3 INSTANCE = new GiftListDialogFragment$3();

	public GiftListDialogFragment$3() {
		super(1);
	}

	@Override // ia.Function1
	public Object invoke(Object obj) {
		invoke2((GiftEvent) obj);
		return Unit.INSTANCE;
	}

	public final void invoke2(GiftEvent giftEvent) {
		Refresher.INSTANCE.refresh();
	}
}
