/*
 * Response model with a received flower count and a usable flower count. Both are kept as strings,
 * so callers must parse them before doing arithmetic.
 */
package com.talbetix.caipiao.circle.model.json;

public class FlowerCountJson extends BaseModelJson {
    private String recvFlowerCnt;
    private String usableFlowerCnt;

    public String getRecvFlowerCnt() {
        return this.recvFlowerCnt;
    }

    public String getUsableFlowerCnt() {
        return this.usableFlowerCnt;
    }

    public void setRecvFlowerCnt(String recvFlowerCnt) {
        this.recvFlowerCnt = recvFlowerCnt;
    }

    public void setUsableFlowerCnt(String usableFlowerCnt) {
        this.usableFlowerCnt = usableFlowerCnt;
    }
}
