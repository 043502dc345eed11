/*
 * Renders an HTML string into a TextView through a small builder: `from` stores the markup,
 * `setImageLoader` optionally adds an image loader, and `into` does the rendering. `into` rewrites
 * the markup in steps: direction words in tags, image sizing, then tag overrides. It then parses
 * the result with HtmlCompat in legacy mode, using a custom image getter and tag handler bound to
 * the same view.
 */
package app.htmltext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.image.target.NoticeViewHolder;
import app.trace.TraceLog;

public final class HtmlText {
    /**
     * Passed to the image getter as is, so it is null unless setImageLoader was called first.
     */
    public NoticeViewHolder imageLoader;
    /**
     * Overwritten by into with the rewritten markup, so after a render it no longer holds the
     * caller's input.
     */
    public String html;

    /** A renderer for [html]. */
    public static HtmlText from(String html) {
        HtmlText htmlText = new HtmlText();
        htmlText.html = html;
        return htmlText;
    }

    public final HtmlText setImageLoader(NoticeViewHolder loader) {
        this.imageLoader = loader;
        return this;
    }

    public final void into(TextView textView) {
        TraceLog.beginTrace("into", "com/talbetix/soulu/common/htmltext/HtmlText");
        // Null and "" both clear the view and skip every later step.
        if (TextUtils.isEmpty(html)) {
            textView.setText("");
            TraceLog.endTrace("into", "com/talbetix/soulu/common/htmltext/HtmlText");
            return;
        }
        // Rewrites the words "right"/"left" inside tag markup as "end"/"start", so alignment
        // follows layout direction.
        html = swapDirectionsInTags(html);
        HtmlImageGetter imageGetter = new HtmlImageGetter();
        // Image sizing reads the markup after direction swapping but before the tag handler
        // rewrites it.
        imageGetter.setTextView(textView).setImageLoader(imageLoader).getImageSize(html);
        HtmlTagHandler tagHandler = new HtmlTagHandler().setTextView(textView);
        html = tagHandler.overrideTags(html);
        Spanned text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        // The view always receives a SpannableStringBuilder: fromHtml's result is reused when it
        // already is one, otherwise it is copied into a new one.
        textView.setText(text instanceof SpannableStringBuilder ? (SpannableStringBuilder) text : new SpannableStringBuilder(text));
        TraceLog.endTrace("into", "com/talbetix/soulu/common/htmltext/HtmlText");
    }

    private static String swapDirectionsInTags(String source) {
        // Only text between '<' and '>' is matched, so body text such as "turn right" is left
        // alone.
        Matcher matcher = Pattern.compile("<[^>]*>").matcher(source);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            // Word boundaries keep other words intact: style="text-align:right" becomes
            // text-align:end, while "bright" is unchanged.
            String tag = matcher.group().replaceAll("\\bright\\b", "end").replaceAll("\\bleft\\b", "start");
            // quoteReplacement stops '$' or '\' in the tag from being read as group references.
            matcher.appendReplacement(out, Matcher.quoteReplacement(tag));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
