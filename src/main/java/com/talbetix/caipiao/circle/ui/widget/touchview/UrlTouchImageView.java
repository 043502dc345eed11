/*
 * Shows a zoomable image loaded with Glide from a URL, and saves the full-size original to a
 * storage directory when the save button is tapped. setUrl stores the URL in the save button's tag
 * and loads it, as a GIF or as a plain drawable, into the TouchImageView; on success it hides the
 * progress layout and reveals the save button. onClick gates saves with the downloading flag and
 * the storage permission. saveImage then downloads and copies the file in a runnable posted to
 * DaemonHandler, adds it to MediaStore, and reports the outcome through a toast posted to the main
 * thread.
 */
package com.talbetix.caipiao.circle.ui.widget.touchview;

import app.BaseApplication;
import app.circle.util.DaemonHandler;
import app.image.ImageLoader;
import app.util.ToastHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.concurrent.futures.u5d0_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.talbetix.soulu.R;

import glide.BitmapSizeWatcher;

import image.cache.ImageCacheUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import storage.FileDirs;

/**
 * Wrapper of TouchImageView that loads its image from a URL.
 * 
 */
public class UrlTouchImageView extends FrameLayout implements View.OnClickListener {
	/**
	 * The constructor assigns none of these; imageView, progressLayout, saveButton and context
	 * must be set before setUrl or a save runs.
	 */
	public TouchImageView imageView;
	public LinearLayout progressLayout;
	public ProgressBar progressBar;
	public ImageView saveButton;
	public Context context;
	/**
	 * Holds the title passed to MediaStore for the latest save.
	 */
	public String savedPath;

	public UrlTouchImageView(Context context) {
		super(context);
	}

	/**
	 * Copies src to des in 1024-byte chunks until read returns -1, and reports any exception, such
	 * as a missing source, as false after printing it; both streams are closed in finally.
	 */
	public static boolean copyFile(File src, File des) {
		FileInputStream in = null;
		FileOutputStream out = null;
		try {
			in = new FileInputStream(src);
			out = new FileOutputStream(des);
			byte[] bytes = new byte[1024];
			int length;

			while ((length = in.read(bytes)) > 0) {
				out.write(bytes, 0, length);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Written on the tapping thread and again from the save runnable posted to DaemonHandler.
	 */
	public boolean downloading;

	@Override
	public void onClick(View v) {
		// Ignores taps while a save is in progress. The flag is cleared when no save starts, on
		// the empty-directory path, in onBitmapLoaded and in onBitmapFailed.
		if (downloading) return;
		downloading = true;
		String url = (String) v.getTag();
		// From API 29 the save goes ahead without checking WRITE_EXTERNAL_STORAGE; below that it
		// needs the permission, and otherwise a request with code 1 is made from an Activity
		// context and this tap saves nothing.
		if (android.os.Build.VERSION.SDK_INT >= 29) {
			saveImage(url);
		} else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			saveImage(url);
		} else if (getContext() instanceof Activity) {
			downloading = false;
			ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		} else {
			downloading = false;
		}
	}

	public void setUrl(String url) {
		final Context context = this.context;

		// onClick reads the URL back from this tag.
		saveButton.setTag(url);

		// GIF URLs load through asGif as a GifDrawable; all others load as a plain Drawable.
		if (ImageCacheUtils.isGif(url)) {


            Glide.with(context).asGif().load(url).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // On failure the placeholder is shown centred and the save button is left as
                    // it was; returning false lets Glide carry on with its own failure handling.
                    progressLayout.setVisibility(GONE);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.place_holder_default);
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The MATRIX scale type leaves placement to the TouchImageView's matrix.
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    saveButton.setVisibility(VISIBLE);
                    progressLayout.setVisibility(GONE);
                    return false;
                }
            }).into(imageView);
        } else {
			RequestBuilder<Drawable> builder = Glide.with(context).load(url);
			if (ImageLoader.enableGlideOpt) {
				// Centre-inside is requested only when ImageLoader.enableGlideOpt is on.
				builder = builder.optionalCenterInside();
			}
			builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressLayout.setVisibility(GONE);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.place_holder_default);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    saveButton.setVisibility(VISIBLE);
                    progressLayout.setVisibility(GONE);
					// Size logging needs the view, so it runs only for a ViewTarget.
					if (target instanceof ViewTarget) {
                    	BitmapSizeWatcher.LISTENER.logViewLoadInfo(((ViewTarget) target).getView(), model, resource);
					}
                    return false;
                }
            }).into(imageView);
        }
	}

	public TouchImageView getImageView() {
		return imageView;
	}

	public final void saveImage(final String url) {
		final String dir = (String) FileDirs.getInstance().getPath();
		// An empty directory path ends the save with a failure toast and clears the flag here,
		// because no runnable will be posted to do it.
		if (TextUtils.isEmpty(dir)) {
			ToastHelper.showText(BaseApplication.Companion.getContext().getString(R.string.download_failed));
			downloading = false;
			return;
		}
		// The file name is the text after the last slash, so .../a/b.jpg gives b.jpg, and a URL
		// with no slash is used whole.
		final String fileNm = url.substring(url.lastIndexOf("/") + 1);
		savedPath = u5d0_2.ד(dir, fileNm);
		// get() blocks until Glide has the original-size file, so the download, copy and gallery
		// insert all run inside this runnable rather than on the caller's thread.
		DaemonHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				try {
					File bitmapFile = Glide.with(context)
							.load(url)
							.downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
							.get();
					File externalDir = new File(dir, fileNm);
					boolean isImage = bitmapFile != null && copyFile(bitmapFile, externalDir);
					// The flag is cleared and the success toast is posted as soon as the copy
					// succeeds, before the MediaStore insert and the media-scanner broadcast.
					if (isImage) {
						onBitmapLoaded();
						MediaStore.Images.Media.insertImage(context.getContentResolver(), externalDir.getAbsolutePath(), savedPath, null);
						context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + externalDir.getPath())));
					} else {
						onBitmapFailed();
					}
				} catch (Exception e) {
					e.printStackTrace();
					onBitmapFailed();
				}
			}
		});

	}

	/**
	 * Called from the save runnable, so the toast is posted to the main looper; onBitmapFailed
	 * does the same for the failure message.
	 */
	private void onBitmapLoaded() {
		downloading = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ToastHelper.showText(BaseApplication.Companion.getContext().getString(R.string.success));
			}
		});
	}

	private void onBitmapFailed() {
		downloading = false;

		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ToastHelper.showText(BaseApplication.Companion.getContext().getString(R.string.download_failed));
			}
		});
	}
}
