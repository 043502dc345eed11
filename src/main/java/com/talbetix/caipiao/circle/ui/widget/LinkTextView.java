/*
 * Shows text with clickable links. setLinkText parses raw content into segments with
 * RichTextUtils, joins the segments' text into the displayed string, and covers each link segment
 * with a LinkSpan. A tap on a span is handed to the LinkClickListener along with that segment's
 * URL.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.talbetix.caipiao.circle.emojicon.EmojiconTextView;
import com.talbetix.caipiao.circle.model.LinkInfo;
import com.talbetix.soulu.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.circle.util.RichTextUtils;

public class LinkTextView extends EmojiconTextView {
    public LinkClickListener linkClickListener;

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkClickListener getLinkClickListener() {
        return this.linkClickListener;
    }

    @Override // android.widget.TextView
    public CharSequence getText() {
       return super.getText();
    }

    public void setLinkClickListener(LinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public void setLinkText(String rawContent) {
        // Empty or unparsable input returns early and leaves the previous text in place.
        if (TextUtils.isEmpty(rawContent)) {
            return;
        }
        ArrayList<LinkInfo> linkList = RichTextUtils.parseLinks(rawContent);
        if (linkList == null) {
            return;
        }
        // The displayed text is only the joined segment contents, so each link's start and end
        // indexes must point into this joined string. For example, segments "see " and a link
        // "here" give "see here", spanned over 4 to 8 if the link reports those indexes.
        StringBuilder contentBuilder = new StringBuilder();
        if (!linkList.isEmpty()) {
            Iterator<LinkInfo> iterator = linkList.iterator();
            while (iterator.hasNext()) {
                contentBuilder.append(iterator.next().getContent());
            }
        }
        String content = contentBuilder.toString();
        SpannableString spanned = new SpannableString(content);
        for (int i = 0; i < linkList.size(); i++) {
            LinkInfo linkInfo = linkList.get(i);
            if (!linkInfo.isCommonString()) {
                // Text inserted at either edge does not extend the link.
                spanned.setSpan(new LinkSpan(linkInfo.getUrl()), linkInfo.getStartIndex(), linkInfo.getEndIndex(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spanned);

    }

    public final class LinkSpan extends ClickableSpan {
        public final String url;

        public LinkSpan(String url){
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            // Expects setLinkClickListener to have been called before any link is tapped.
            linkClickListener.openCustomUrl(this.url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Links draw in the app's blue colour with no underline.
            ds.setColor(getResources().getColor(R.color.blue1));
            ds.setUnderlineText(false);
        }
    }
}
