package com.talbetix.caipiao.circle.ui.widget;

/**
 * A screen or adapter showing posts and comments: it opens the links tapped in their texts.
 */
public interface PostActionCallback extends LinkClickListener {
    void openUrl(String url);

    @Override
    default void openCustomUrl(String url) {
        openUrl(url);
    }
}
