package com.talbetix.soulu.gift.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import decoder.StringDecoder;

import ia.Function0;

import internal.Intrinsics;

import ja.Lambda;

import q.ViewModelStores;

public final class GiftListDialogFragment$12 extends Lambda implements Function0 {
	public final Fragment $fragment;

	public GiftListDialogFragment$12(Fragment fragment) {
		super(0);
		this.$fragment = fragment;
	}

	@Override // ia.Function0
	public Object invoke() {
		ViewModelStore store = ViewModelStores.get("", "", this.$fragment.requireActivity());
		Intrinsics.checkNotNullExpressionValue(store, StringDecoder.decode("", ""));
		return store;
	}
}
