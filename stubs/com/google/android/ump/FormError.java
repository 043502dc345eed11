// Stand-in for the User Messaging Platform SDK (com.google.android.ump), which no registry here serves:
// the consent service is not rebuilt; the app's own consent code hands its form through these types.
package com.google.android.ump;

/** An error of a consent form's load or show: code and message. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
