package app.htmltext

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import app.image.target.NoticeViewHolder

/**
 * Supplies the images of an html text: each <img> gets a [UrlDrawable] at once, sized from the
 * tag's width and height when given, and the image loader fills it in later.
 */
class HtmlImageGetter : Html.ImageGetter {

    private var view: TextView? = null
    private var loader: NoticeViewHolder? = null

    /** The text view the html is shown in. */
    val textView: TextView
        get() = view!!

    /** The loader of the images. */
    val holder: NoticeViewHolder
        get() = loader!!

    private val imageSizes = HashMap<String, IntArray>()

    fun setTextView(textView: TextView): HtmlImageGetter {
        view = textView
        return this
    }

    fun setImageLoader(loader: NoticeViewHolder): HtmlImageGetter {
        this.loader = loader
        return this
    }

    /** Reads the width and height attributes of every <img> in [html]. */
    fun getImageSize(html: String?) {
        if (html.isNullOrEmpty()) return
        for (tag in IMG_TAG.findAll(html)) {
            val text = tag.value
            val src = SRC.find(text)?.groupValues?.get(1) ?: continue
            val width = WIDTH.find(text)?.groupValues?.get(1)?.toIntOrNull() ?: continue
            val height = HEIGHT.find(text)?.groupValues?.get(1)?.toIntOrNull() ?: continue
            imageSizes[src] = intArrayOf(width, height)
        }
    }

    override fun getDrawable(source: String?): Drawable {
        val drawable = UrlDrawable()
        val size = source?.let { imageSizes[it] }
        val placeholder = holder.getDefaultDrawable()
        if (size != null) {
            drawable.setBounds(0, 0, size[0], size[1])
        } else {
            drawable.setBounds(0, 0, placeholder.intrinsicWidth.coerceAtLeast(0), placeholder.intrinsicHeight.coerceAtLeast(0))
        }
        drawable.setDrawable(placeholder, false)
        if (!source.isNullOrEmpty()) {
            holder.loadImage(source, HtmlImageGetterLoader(this, drawable))
        }
        return drawable
    }

    companion object {
        private val IMG_TAG = Regex("<img[^>]*>", RegexOption.IGNORE_CASE)
        private val SRC = Regex("src\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
        private val WIDTH = Regex("width\\s*=\\s*[\"']?(\\d+)", RegexOption.IGNORE_CASE)
        private val HEIGHT = Regex("height\\s*=\\s*[\"']?(\\d+)", RegexOption.IGNORE_CASE)

        /** Runs [runnable] on the text view's thread. */
        @JvmStatic
        fun post(getter: HtmlImageGetter, runnable: Runnable) {
            getter.textView.post(runnable)
        }
    }
}
