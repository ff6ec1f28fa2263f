package com.jalrito.lib.blufi.response;

/**
 * A failure a device reports in place of a Blufi result; CommandTask hands it to onError.
 */
public final class BlufiErrorResult {

    private final int errorCode;
    private final String message;

    public BlufiErrorResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{\"errorCode\":" + errorCode + ",\"message\":\"" + message + "\"}";
    }
}
