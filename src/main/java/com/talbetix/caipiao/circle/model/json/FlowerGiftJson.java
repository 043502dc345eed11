package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.FlowerGift;

import java.util.List;

/**
 * Response model for one page of a gift list: the gifts, the current page number, the total page
 * count and a received-flower count. Here the received count is an int, unlike the string counts
 * in FlowerCountJson.
 */
public class FlowerGiftJson extends BaseModelJson {
    private List<FlowerGift> giftList;
    /**
     * Comparing pageNo with totalPageCnt tells a caller how many pages remain; for example, page 2
     * of 3 leaves one more.
     */
    private int pageNo;
    private int recvFlowerCnt;
    private int totalPageCnt;

    public List<FlowerGift> getGiftList() {
        return this.giftList;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public int getRecvFlowerCnt() {
        return this.recvFlowerCnt;
    }

    public int getTotalPageCnt() {
        return this.totalPageCnt;
    }

    public void setGiftList(List<FlowerGift> giftList) {
        this.giftList = giftList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRecvFlowerCnt(int recvFlowerCnt) {
        this.recvFlowerCnt = recvFlowerCnt;
    }

    public void setTotalPageCnt(int totalPageCnt) {
        this.totalPageCnt = totalPageCnt;
    }
}
