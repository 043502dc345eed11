package app.htmltext

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/**
 * Shows a loaded html image: scaled down to the text view's width when wider, then the text is set
 * again so the view lays out with the image's size.
 */
class ImageLoadComplete(private val loader: HtmlImageGetterLoader, private val bitmap: Bitmap) : Runnable {

    override fun run() {
        val textView = loader.imageGetter.textView
        val drawable = BitmapDrawable(textView.resources, bitmap)
        var width = bitmap.width
        var height = bitmap.height
        val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
        if (maxWidth in 1 until width) {
            height = height * maxWidth / width
            width = maxWidth
        }
        drawable.setBounds(0, 0, width, height)
        loader.target.setDrawable(drawable, true)
        textView.text = textView.text
    }
}
