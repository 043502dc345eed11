/*
 * Runs a linear zoom on a CropImageView about a fixed center. Each run sets the scale to
 * startValue plus velocity times elapsed milliseconds and reposts itself until 300 ms have passed.
 * For example, a start of 1.0 with velocity 0.002 ends at 1.6.
 */
package com.talbetix.picturecrop;

public final class ZoomAnimation implements Runnable {
	public final CropImageView view;
	public final long startTime;
	public final float startValue;
	public final float velocity;
	public final float centerX;
	public final float centerY;

	public ZoomAnimation(
			CropImageView cropImageView,
			long startTime,
			float startScale,
			float futureDelta,
			float centerX,
			float centerY) {
		this.view = cropImageView;
		this.startTime = startTime;
		this.startValue = startScale;
		this.velocity = futureDelta;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public final void run() {
		// Animate the zoom over 300 ms, reposting until done
		long elapsed = Math.min(300, System.currentTimeMillis() - startTime);
		float scale = velocity * elapsed + startValue;
		float x = centerX;
		float y = centerY;
		CropImageView target = view;
		target.zoomTo(scale, x, y);
		if (elapsed < 300) {
			target.handler.post(this);
		}
	}
}
