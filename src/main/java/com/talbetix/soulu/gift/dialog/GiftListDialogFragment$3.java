package com.talbetix.soulu.gift.dialog;

import b0.GiftEvent;

import ia.Function1;

import ja.Lambda;

import s1.Refresher;

import x9.Unit;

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
