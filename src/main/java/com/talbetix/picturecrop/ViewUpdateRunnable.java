/*
 * Carries a view and a data object so that view.applyData(data) can run later, such as when posted
 * to a handler.
 */
package com.talbetix.picturecrop;

import com.google.android.gms.internal.ads.u766_2;

public final class ViewUpdateRunnable implements Runnable {
	public final ImageViewTouchBase view;
	public final u766_2 data;

	public ViewUpdateRunnable(ImageViewTouchBase view, u766_2 data) {
		this.view = view;
		this.data = data;
	}

	@Override
	public final void run() {
		view.applyData(data);
	}
}
