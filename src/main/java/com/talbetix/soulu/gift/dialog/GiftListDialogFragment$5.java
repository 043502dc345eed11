package com.talbetix.soulu.gift.dialog;

import android.content.Context;

import com.talbetix.soulu.R;
import com.talbetix.soulu.gift.databinding.DialogGiftBinding;
import com.talbetix.soulu.calvofen.dialog.SelectNumPopupWindow;

import decoder.StringDecoder;

import ia.Function1;

import internal.Intrinsics;

import ja.Lambda;

import w3.NumInputDialog;

import x9.Unit;

public final class GiftListDialogFragment$5 extends Lambda implements Function1 {
	public final DialogGiftBinding $binding;
	public final Context $context;
	public final SelectNumPopupWindow $window;

	public GiftListDialogFragment$5(Context context, SelectNumPopupWindow selectNumPopupWindow, DialogGiftBinding dialogGiftBinding) {
		super(1);
		this.$context = context;
		this.$window = selectNumPopupWindow;
		this.$binding = dialogGiftBinding;
	}

	@Override // ia.Function1
	public Object invoke(Object obj) {
		invoke2((String) obj);
		return Unit.INSTANCE;
	}

	public final void invoke2(String str) {
		Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
		if (Intrinsics.areEqual(str, this.$context.getString(R.string.other))) {
			Context context = this.$context;
			Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
			NumInputDialog numInputDialog = new NumInputDialog(context, R.style.NumInputDialog);
			final DialogGiftBinding dialogGiftBinding = this.$binding;
			GiftNumInputListener numInputListener = new GiftNumInputListener(dialogGiftBinding);
			Intrinsics.checkNotNullParameter(numInputListener, StringDecoder.decode("", ""));
			numInputDialog.listener = numInputListener;
			numInputDialog.show();
			this.$window.dismiss();
			return;
		}
		this.$binding.num.setText(str);
		this.$window.dismiss();
	}
}
