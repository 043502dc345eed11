package app.image.target;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.htmltext.HtmlImageGetterLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/** The image loader of the html notices shown in [textView]. */
public final class NoticeViewHolder {
    public final TextView textView;

    public NoticeViewHolder(TextView textView) {
        this.textView = textView;
    }

    /** Shown while an image of the notice loads: nothing. */
    public Drawable getDefaultDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /** Shown where an image of the notice failed to load: a plain grey box. */
    public Drawable getErrorDrawable() {
        return new ColorDrawable(Color.LTGRAY);
    }

    /** Loads the image at [url] for an html notice; the result goes back through the loader. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadImage(String url, HtmlImageGetterLoader loader) {
        Glide.with(textView).asBitmap().load(url).into((Target) new HtmlImageTarget(loader));
    }
}
