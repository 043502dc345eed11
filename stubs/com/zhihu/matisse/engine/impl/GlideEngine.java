// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zhihu.matisse.engine.ImageEngine;

/** Thumbnails through Glide, centre-cropped to resize pixels (the view's size when 0). */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestBuilder<Drawable> request = Glide.with(context).load(uri).placeholder(placeholder).centerCrop();
        // resize 0 (no size asked) loads at the view's own size.
        if (resize > 0) {
            request = request.override(resize, resize);
        }
        request.into(imageView);
    }
}
