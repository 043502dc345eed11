/*
 * Response model carrying one int collect status for a post, in addition to the inherited result
 * code and description.
 */
package com.talbetix.caipiao.circle.model.json;

public class StarPostJson extends BaseModelJson {
    private int collectStatus;

    public int getCollectStatus() {
        return this.collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
