/*
 * Response model listing boards together with a single logo URL string, on top of the inherited
 * result code.
 */
package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.Board;

import java.util.List;

public class ShareBoardListJson extends BaseModelJson {
    /**
     * Null until setBoards is called; the getter hands back the same list object that was set.
     */
    private List<Board> boards;
    private String logoUrl;

    public List<Board> getBoards() {
        return this.boards;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public void setBoards(List<Board> boards) {
        this.boards = boards;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
