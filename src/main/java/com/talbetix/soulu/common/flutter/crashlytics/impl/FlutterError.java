package com.talbetix.soulu.common.flutter.crashlytics.impl;

import com.talbetix.soulu.common.data.IKeep;

/**
 * Exception type carrying only a message; it implements IKeep like FlutterException.
 */
public class FlutterError extends Exception implements IKeep {
    /** The error code and details that the channel answers with besides the message. */
    public final String code;
    public final Object details;

    public FlutterError(String message) {
        this(null, message, null);
    }

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
