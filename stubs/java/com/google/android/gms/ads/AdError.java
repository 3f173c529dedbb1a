/*
 * Stand-in for Google Mobile Ads: no ad service here; every load reports a failure.
 */
package com.google.android.gms.ads;

/**
 * An error code with its message.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
