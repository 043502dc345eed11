package com.talbetix.caipiao.circle.model;

/**
 * One segment of a post's or comment's text: plain text, or a link (its shown text, its URL and
 * where it stands in the shown text).
 */
public class LinkInfo {
    private final String content;
    private final String url;
    private final int startIndex;
    private final int endIndex;

    public LinkInfo(String content, String url, int startIndex) {
        this.content = content;
        this.url = url;
        this.startIndex = startIndex;
        this.endIndex = startIndex + content.length();
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    /** Plain text, with no link. */
    public boolean isCommonString() {
        return url == null;
    }
}
