package com.iflytek.cloud;

/** Stand-in for the iFlytek speech SDK (not served): its result codes. */
public final class ErrorCode {
    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
