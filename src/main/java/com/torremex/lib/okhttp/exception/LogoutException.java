package com.torremex.lib.okhttp.exception;

/** The server ended the session: the user has to log in again. */
public class LogoutException extends Exception {
    public LogoutException(String message) {
        super(message);
    }
}
