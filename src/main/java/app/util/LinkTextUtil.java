/*
 * Shows text in a TextView with tappable links. Plain text is set as it is. Text that contains a
 * tag is parsed as HTML, and each resulting URLSpan gets a UrlClickSpan laid over it, so a tap
 * goes through the UI bus instead of the default URL handling. Autolink detection is switched on,
 * and the movement method is picked by the enable_opt_link config value.
 */
package app.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import app.config.ApolloConfig;
import app.trace.TraceLog;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkTextUtil {
    @NotNull
    private static final Pattern pattern = Pattern.compile("<a[\\s\\S]+?href=\"(.*?)\"[\\s]*?>(.*?)</a>");

    /**
     * Copies the parsed text into a mutable builder and adds a UrlClickSpan over every URLSpan's
     * range. The original URLSpans are not removed, so both spans cover the same text.
     */
    private static SpannableStringBuilder getClickableHtml(CharSequence charSequence) {
        TraceLog.beginTrace("getClickableHtml", "com/talbetix/soulu/common/utils/LinkTextUtil");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        URLSpan[] spans = spannableStringBuilder.getSpans(0, charSequence.length(), URLSpan.class);
        for (URLSpan span : spans) {
            setLinkClickable(span, spannableStringBuilder);
        }
        TraceLog.endTrace("getClickableHtml", "com/talbetix/soulu/common/utils/LinkTextUtil");
        return spannableStringBuilder;
    }

    /**
     * Any "<" followed by at least one non-">" character and then ">" counts as a tag. So "a<b>c"
     * is treated as HTML, while "a < b" and "<>" are not.
     */
    private static boolean containsHtmlTags(String text) {
        TraceLog.beginTrace("containsHtmlTags", "com/talbetix/soulu/common/utils/LinkTextUtil");
        if (TextUtils.isEmpty(text)) {
            TraceLog.endTrace("containsHtmlTags", "com/talbetix/soulu/common/utils/LinkTextUtil");
            return false;
        }
        boolean find = Pattern.compile("<[^>]+>").matcher(text).find();
        TraceLog.endTrace("containsHtmlTags", "com/talbetix/soulu/common/utils/LinkTextUtil");
        return find;
    }

    private static void setLinkClickable(URLSpan uRLSpan, SpannableStringBuilder spannableStringBuilder) {
        TraceLog.beginTrace("setLinkClickable", "com/talbetix/soulu/common/utils/LinkTextUtil");
        // The URLSpan's own start, end and flags are reused, so the click span covers exactly the
        // same range and behaves the same at its edges.
        int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
        int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
        int spanFlags = spannableStringBuilder.getSpanFlags(uRLSpan);
        spannableStringBuilder.setSpan(new UrlClickSpan(uRLSpan), spanStart, spanEnd, spanFlags);
        TraceLog.endTrace("setLinkClickable", "com/talbetix/soulu/common/utils/LinkTextUtil");
    }

    @NotNull
    public static SpannableStringBuilder setHtmlAndClick(@NotNull TextView tv, @Nullable String text) {
        TraceLog.beginTrace("setHtmlAndClick", "com/talbetix/soulu/common/utils/LinkTextUtil");
        // Null or empty text clears the view and returns a new empty builder, leaving the autolink
        // mask and movement method as they were.
        if (TextUtils.isEmpty(text)) {
            tv.setText("");
            SpannableStringBuilder emptyBuilder = new SpannableStringBuilder("");
            TraceLog.endTrace("setHtmlAndClick", "com/talbetix/soulu/common/utils/LinkTextUtil");
            return emptyBuilder;
        }
        // The mask is set before setText, so the view applies link detection to the text it is
        // about to receive.
        tv.setAutoLinkMask(Linkify.ALL);
        SpannableStringBuilder spannableStringBuilder;
        // Only text with tags goes through Html.fromHtml; plain text is kept as it is, so entities
        // like &amp; stay literal.
        if (containsHtmlTags(text)) {
            spannableStringBuilder = getClickableHtml(Html.fromHtml(text));
        } else {
            spannableStringBuilder = new SpannableStringBuilder(text);
        }
        tv.setText(spannableStringBuilder);
        // Only a config value of exactly 1 selects CustomLinkMovementMethod. A null or any other
        // value uses the platform LinkMovementMethod singleton.
        Integer num = ApolloConfig.getInt("enable_opt_link");
        if (num != null && num.intValue() == 1) {
            tv.setMovementMethod(new CustomLinkMovementMethod());
        } else {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TraceLog.endTrace("setHtmlAndClick", "com/talbetix/soulu/common/utils/LinkTextUtil");
        // The caller gets the same builder object that the view now shows.
        return spannableStringBuilder;
    }
}
