package com.talbetix.caipiao.circle.ui.widget;

/**
 * Told when a link in a {@link LinkTextView} is tapped.
 */
public interface LinkClickListener {
    void openCustomUrl(String url);
}
