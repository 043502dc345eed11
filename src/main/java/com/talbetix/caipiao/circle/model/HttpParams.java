/*
 * Maps each circle request parameter to the exact key string sent to the server. Callers use
 * getParam() rather than name(), so a constant's name and its wire key can differ; for example,
 * VUSER_ID is sent as "vuserId" and LAST_USERID as "lastUserId".
 */
package com.talbetix.caipiao.circle.model;

/**
 * Keys of the circle requests' query parameters (and of the extras handed back with their
 * responses).
 */
public enum HttpParams {
    BOARD_ID("boardId"),
    COMMENT_ID("commentId"),
    FOLLOWED_USERIDS("followedUserIds"),
    FOLLOWED_USER_ID("followedUserId"),
    FOLLOW_ACTION("followAction"),
    GIFT_FLOWER_CNT("giftFlowerCnt"),
    INCLUDE_LAST("includeLast"),
    LAST_ID("lastId"),
    LAST_USERID("lastUserId"),
    LIKE("like"),
    MAX_ID("maxId"),
    PAGE_NO("pageNo"),
    PERSON_ID("personId"),
    POST_ID("postId"),
    REPORT_REASON("reportReason"),
    REQUEST_ID("requestId"),
    SEARCH_TERMS("searchTerms"),
    SINCE_ID("sinceId"),
    SORT("sort"),
    TEXT("text"),
    USER_ID("userId"),
    USER_TOKEN("userToken"),
    VUSER_ID("vuserId");

    /**
     * The wire key, fixed per constant when the enum is loaded.
     */
    private final String param;

    HttpParams(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }
}
