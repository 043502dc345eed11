package app.circle.util;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.talbetix.caipiao.circle.model.LinkInfo;
import com.talbetix.caipiao.circle.model.NameListItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rich text of posts and comments: plain text with links written as
 * {@code <a href="URL">shown text</a>}; a mention is such a link to the user's circle page.
 */
public final class RichTextUtils {
    private static final Pattern LINK = Pattern.compile("<a\\s+href=\"([^\"]*)\"\\s*>(.*?)</a>", Pattern.DOTALL);
    private static final Pattern LINK_MARKUP = Pattern.compile("<a\\s+href=\"[^\"]*\"\\s*>|</a>");

    private RichTextUtils() {
    }

    /** The segments of [raw] in order; links carry their place in the shown text. */
    public static ArrayList<LinkInfo> parseLinks(String raw) {
        ArrayList<LinkInfo> list = new ArrayList<>();
        if (raw == null) {
            return list;
        }
        Matcher m = LINK.matcher(raw);
        int last = 0;
        int shown = 0;
        while (m.find()) {
            if (m.start() > last) {
                String text = raw.substring(last, m.start());
                list.add(new LinkInfo(text, null, shown));
                shown += text.length();
            }
            String text = m.group(2);
            list.add(new LinkInfo(text, m.group(1), shown));
            shown += text.length();
            last = m.end();
        }
        if (last < raw.length()) {
            list.add(new LinkInfo(raw.substring(last), null, shown));
        }
        return list;
    }

    /** The text as shown: every link replaced by its shown text. */
    public static String toPlainText(String raw) {
        StringBuilder sb = new StringBuilder();
        for (LinkInfo info : parseLinks(raw)) {
            sb.append(info.getContent());
        }
        return sb.toString();
    }

    /** A mention of [user]: "@nickname" linking to their circle page. */
    public static String buildMentionTag(NameListItem user) {
        return "<a href=\"soulu://circleUserCenter?userId=" + user.getFollowing().getId() + "\">@"
                + stripLinkMarkup(user.getFollowing().getNickName()) + "</a> ";
    }

    /** [s] without any link tags, so it cannot open or close a link. */
    private static String stripLinkMarkup(String s) {
        if (s == null) {
            return null;
        }
        String prev;
        do {
            prev = s;
            s = LINK_MARKUP.matcher(s).replaceAll("");
        } while (!s.equals(prev));
        return s;
    }

    /**
     * Puts [mention] at the cursor of [input]; an "@" typed just before the cursor is replaced by
     * it.
     */
    public static void insertMention(Context context, EditText input, String nickName, String mention) {
        Editable text = input.getText();
        if (text == null) {
            return;
        }
        int start = Math.max(input.getSelectionStart(), 0);
        int end = Math.max(input.getSelectionEnd(), start);
        if (start > 0 && text.charAt(start - 1) == '@') {
            start--;
        }
        text.replace(start, end, mention);
        input.setSelection(Math.min(start + mention.length(), text.length()));
    }
}
