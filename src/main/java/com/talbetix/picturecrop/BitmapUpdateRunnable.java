/*
 * Runs a bitmap swap on the image's handler thread and blocks on a one-count latch until the swap
 * has run, then calls the image's completion callback. The latch makes run deadlock if it is
 * called on the handler's own thread, because the posted swap could never run.
 */
package com.talbetix.picturecrop;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

public final class BitmapUpdateRunnable implements Runnable {
	public final CropImage image;

	public BitmapUpdateRunnable(CropImage image) {
		this.image = image;
	}

	@Override
	public final void run() {
		final CountDownLatch latch = new CountDownLatch(1);
		final Bitmap bitmap = image.bitmap;
		// Swap the bitmap on the UI thread and wait until that is done
		image.handler.post(new Runnable() {
			@Override
			public final void run() {
				CropImage image = BitmapUpdateRunnable.this.image;
				// The swap is skipped when the field already holds this bitmap or the captured
				// bitmap is null, so the live bitmap is never recycled.
				if (bitmap != image.bitmap && bitmap != null) {
					image.cropView.setImageBitmap(bitmap);
					image.bitmap.recycle();
					image.bitmap = bitmap;
				}
				if (image.cropView.getScale() == 1.0F) {
					image.cropView.center();
				}
				latch.countDown();
			}
		});
		try {
			latch.await();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		image.onComplete.run();
	}
}
