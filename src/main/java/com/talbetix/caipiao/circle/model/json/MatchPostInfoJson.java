/*
 * Response model pairing a match's Post with its MatchStatistics and a selectType string, on top
 * of the inherited result code and description.
 */
package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.MatchStatistics;
import com.talbetix.caipiao.circle.model.Post;

public class MatchPostInfoJson extends BaseModelJson {
    private MatchStatistics matchStatistics;
    private Post post;
    /**
     * Kept as free text; nothing in this class restricts its values.
     */
    private String selectType;

    public MatchStatistics getMatchStatistics() {
        return this.matchStatistics;
    }

    public Post getPost() {
        return this.post;
    }

    public String getSelectType() {
        return this.selectType;
    }

    public void setMatchStatistics(MatchStatistics matchStatistics) {
        this.matchStatistics = matchStatistics;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
