// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfigException):
// a Remote Config failure with its code.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public enum Code {
        UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_NOT_FETCHED,
        CONFIG_UPDATE_UNAVAILABLE
    }

    private final Code code;

    public FirebaseRemoteConfigException(String detailMessage) {
        this(detailMessage, Code.UNKNOWN);
    }

    public FirebaseRemoteConfigException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
