package app.htmltext

import android.text.Editable
import android.text.Html
import android.widget.TextView
import org.xml.sax.XMLReader

/**
 * Handles the tags Html does not know for an html text; the notices use only the standard ones,
 * so unknown tags are left out of the text.
 */
class HtmlTagHandler : Html.TagHandler {

    private var view: TextView? = null

    fun setTextView(textView: TextView): HtmlTagHandler {
        view = textView
        return this
    }

    /** The html as Html should read it; no tag needs rewriting for the notices. */
    fun overrideTags(html: String?): String = html ?: ""

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
    }
}
