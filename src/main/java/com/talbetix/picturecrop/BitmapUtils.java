/*
 * Static bitmap helpers plus a runnable that ties a progress dialog to a background task. Blurring
 * works on packed ARGB ints: the bitmap is shrunk by eight, gets two row-then-column box passes,
 * and is scaled back up. Center cropping either letterboxes a small source unscaled or scales it
 * to cover the target, then cuts out the middle. DialogTaskRunnable registers itself in the
 * image's lifecycle listeners, so its dialog follows pause, resume and destroy until it is
 * dismissed.
 */
package com.talbetix.picturecrop;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;

import java.io.OutputStream;
import java.util.ArrayList;

public final class BitmapUtils {
	/**
	 * A blurred, mutable copy of the bitmap at its own size: it is shrunk, box-blurred twice and
	 * scaled back up.
	 */
	public static Bitmap blur(Bitmap source) {
		// The max keeps each side at least 1, so a 5x5 source blurs as a 1x1 image (5 / 8 = 0,
		// raised to 1).
		int width = Math.max(1, source.getWidth() / 8);
		int height = Math.max(1, source.getHeight() / 8);
		Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
		int[] pixels = new int[width * height];
		small.getPixels(pixels, 0, width, 0, 0, width, height);
		int[] buffer = new int[pixels.length];
		// Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels,
		// so the finished result is always in pixels.
		for (int pass = 0; pass < 2; pass++) {
			boxBlur(pixels, buffer, width, height, 3, true);
			boxBlur(buffer, pixels, width, height, 3, false);
		}
		// A scaled bitmap may be immutable, so the blurred ints go into a mutable ARGB_8888 copy.
		small = small.copy(Bitmap.Config.ARGB_8888, true);
		small.setPixels(pixels, 0, width, 0, 0, width, height);
		return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true).copy(Bitmap.Config.ARGB_8888, true);
	}

	/** Averages each pixel with its neighbours within radius along rows, or along columns. */
	private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
		int lines = horizontal ? height : width;
		int length = horizontal ? width : height;
		for (int line = 0; line < lines; line++) {
			for (int i = 0; i < length; i++) {
				int a = 0, r = 0, g = 0, b = 0, count = 0;
				// The window is clipped at the ends of the line, so edge pixels average fewer
				// samples: with radius 3, index 0 averages indices 0..3 (count 4) instead of 7
				// values.
				for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
					// Rows are contiguous (line * width + k); columns step by width (k * width +
					// line).
					int c = horizontal ? in[line * width + k] : in[k * width + line];
					// The unsigned shift keeps alpha in 0..255; no sum overflows, since at most 2
					// * radius + 1 = 7 samples are added.
					a += c >>> 24;
					r += (c >> 16) & 0xFF;
					g += (c >> 8) & 0xFF;
					b += c & 0xFF;
					count++;
				}
				int index = horizontal ? line * width + i : i * width + line;
				out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
			}
		}
	}

	public static void closeQuietly(OutputStream outputStream) {
		if (outputStream == null) {
			return;
		}
		try {
			outputStream.close();
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Returns a width x height bitmap, and overwrites the passed matrix whenever it scales.
	 * Example for the unscaled branch, a 100x50 source into 80x80 with fixRatio false: deltaW 20
	 * and deltaH -30 give source rect (10,0,90,50) and destination (0,15,80,65). The middle 80
	 * columns are drawn into a band with 15 transparent rows above and below.
	 */
	public static Bitmap cropCenter(Matrix matrix, Bitmap bitmap, int width, int height, boolean fixRatio) {
		int deltaW = bitmap.getWidth() - width;
		int deltaH = bitmap.getHeight() - height;
		if (!fixRatio && (deltaW < 0 || deltaH < 0)) {
			// Source is smaller than the target: center it without scaling
			Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(target);
			int offsetW = Math.max(0, deltaW / 2);
			int offsetH = Math.max(0, deltaH / 2);
			Rect one = new Rect(offsetW, offsetH, Math.min(width, bitmap.getWidth()) + offsetW, Math.min(height, bitmap.getHeight()) + offsetH);
			int offsetW2 = (width - one.width()) / 2;
			int offsetH2 = (height - one.height()) / 2;
			Rect two = new Rect(offsetW2, offsetH2, width - offsetW2, height - offsetH2);
			canvas.drawBitmap(bitmap, one, two, null);
			return target;
		}
		float bw = bitmap.getWidth();
		float bh = bitmap.getHeight();
		float vw = width;
		float vh = height;
		Matrix scaler;
		// A source wider than the target's aspect is matched on height and cropped in width. For
		// example, 400x200 into 100x100 gives scale 0.5, an intermediate 200x100 bitmap, and a
		// crop starting at x = 50.
		if (bw / bh > vw / vh) {
			float scale = vh / bh;
			// Scales in [0.9, 1.0] are skipped, and the source is cropped as it is. Such a scale
			// means the source already covers the target on both sides, so the crop stays in
			// bounds.
			if (scale < 0.9F || scale > 1.0F) {
				matrix.setScale(scale, scale);
				scaler = matrix;
			} else {
				scaler = null;
			}
		} else {
			float scale = vw / bw;
			if (scale < 0.9F || scale > 1.0F) {
				matrix.setScale(scale, scale);
				scaler = matrix;
			} else {
				scaler = null;
			}
		}
		Bitmap scaledBitmap;
		if (scaler != null) {
			scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaler, true);
		} else {
			scaledBitmap = bitmap;
		}
		// The excess on each side is halved below to take the middle region; it is zero on the
		// side that was matched exactly.
		int offsetW = Math.max(0, scaledBitmap.getWidth() - width);
		int offsetH = Math.max(0, scaledBitmap.getHeight() - height);
		Bitmap centerCrop = Bitmap.createBitmap(scaledBitmap, offsetW / 2, offsetH / 2, width, height);
		// Only the intermediate scaled copy is recycled; the caller's bitmap is left to the
		// caller.
		if (scaledBitmap != bitmap) {
			scaledBitmap.recycle();
		}
		return centerCrop;
	}

	/**
	 * run executes the task on the calling thread, then posts dismissRunnable to the handler in a
	 * finally block, so the dialog is dismissed even if the task throws.
	 */
	public static final class DialogTaskRunnable extends MonitoredActivity.LifeCycleAdapter implements Runnable {
		/**
		 * Removes this object from the image's listeners before dismissing, so later lifecycle
		 * events stop showing or hiding the dialog; a dialog without a window is not dismissed.
		 */
		public final Runnable dismissRunnable = new Runnable() {
			@Override
			public final void run() {
				DialogTaskRunnable dialogTask = DialogTaskRunnable.this;
				dialogTask.image.listeners.remove(dialogTask);
				Dialog dialog = dialogTask.dialog;
				if (dialog.getWindow() != null) {
					dialog.dismiss();
				}
			}
		};
		public final CropImage image;
		public final ProgressDialog dialog;
		public final Handler handler;
		public final Runnable task;

		public DialogTaskRunnable(CropImage image, Runnable task, ProgressDialog dialog, Handler handler) {
			this.image = image;
			this.dialog = dialog;
			this.task = task;
			ArrayList<MonitoredActivity.LifeCycleListener> listeners = image.listeners;
			// The contains check keeps this object from being registered twice in the shared
			// listener list.
			if (!listeners.contains(this)) {
				listeners.add(this);
			}
			this.handler = handler;
		}

		@Override
		public final void run() {
			try {
				task.run();
			} finally {
				handler.post(dismissRunnable);
			}
		}

		@Override
		public final void onPause() {
			dialog.hide();
		}

		@Override
		public final void onDestroy() {
			// On destroy the dialog is dismissed at once, and any dismiss still queued by run is
			// removed so it does not run after the activity is gone.
			dismissRunnable.run();
			handler.removeCallbacks(dismissRunnable);
		}

		@Override
		public final void onResume() {
			dialog.show();
		}
	}
}
