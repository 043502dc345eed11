/*
 * Reads per-pointer coordinates by casting the wrapped target to MotionEvent and calling getX or
 * getY with the pointer index.
 */
package com.talbetix.caipiao.circle.ui.widget.touchview;

import android.view.MotionEvent;

public final class MotionEventWrapper extends LegacyPointerWrapper {

	@Override
	public final float getPointerX(int index) {
		return ((MotionEvent) target).getX(index);
	}

	@Override
	public final float getPointerY(int index) {
		return ((MotionEvent) target).getY(index);
	}

	public MotionEventWrapper(Object target) {
		super(target);
	}
}
