package com.talbetix.caipiao.circle.ui.widget;

/**
 * A list owner that both refreshes (pull down) and loads the next page (end reached).
 */
public interface RefreshListener extends RefreshableView.RefreshListener, LoadMoreListener {
}
