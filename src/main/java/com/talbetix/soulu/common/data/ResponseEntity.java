/*
 * Generic wrapper for an API response that holds a status code, a message and a body of type T.
 */
package com.talbetix.soulu.common.data;

import app.trace.TraceLog;

/**
 * 通用接口封装类bean
 */
public class ResponseEntity<T> implements IKeep {

    public int code;
    public String message;
    public T body;

    public boolean isSuccess() {
        TraceLog.beginTrace("isSuccess", "com/talbetix/soulu/common/data/ResponseEntity");
        // Only code 1 counts as success; 0 or any other value gives false.
        boolean success = 1 == code;
        TraceLog.endTrace("isSuccess", "com/talbetix/soulu/common/data/ResponseEntity");
        return success;
    }

}
