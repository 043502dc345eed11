package com.talbetix.caipiao.circle.model;

import com.talbetix.soulu.common.data.IKeep;

/**
 * The game button of a post: its label, the in-app link it opens and the game it reports.
 */
public class JumpVo implements IKeep {
    private String text;
    private String url;
    private long gameId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }
}
