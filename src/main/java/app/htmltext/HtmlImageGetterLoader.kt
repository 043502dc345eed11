package app.htmltext

/** One image of an html text being loaded: the getter that asked for it and where it shows. */
class HtmlImageGetterLoader(
    @JvmField val htmlImageGetter: HtmlImageGetter,
    @JvmField val target: UrlDrawable
) {
    val imageGetter: HtmlImageGetter
        get() = htmlImageGetter
}
