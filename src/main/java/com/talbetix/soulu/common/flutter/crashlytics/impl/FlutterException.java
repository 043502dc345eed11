/*
 * Checked exception that carries only a message, with no code or details fields.
 */
package com.talbetix.soulu.common.flutter.crashlytics.impl;

import com.talbetix.soulu.common.data.IKeep;

public class FlutterException extends Exception implements IKeep {
    public FlutterException(String message) {
        super(message);
    }
}
