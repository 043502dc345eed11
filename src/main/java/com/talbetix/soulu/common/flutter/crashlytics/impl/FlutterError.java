package com.talbetix.soulu.common.flutter.crashlytics.impl;

import com.talbetix.soulu.common.data.IKeep;

/**
 * Exception type carrying only a message; it implements IKeep like FlutterException.
 */
public class FlutterError extends Exception implements IKeep {
    public FlutterError(String message) {
        super(message);
    }
}
