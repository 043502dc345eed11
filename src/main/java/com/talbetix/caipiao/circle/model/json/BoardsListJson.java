package com.talbetix.caipiao.circle.model.json;


/**
 * Answer to the boards list: the result code.
 */
public class BoardsListJson extends BaseModelJson {
}
