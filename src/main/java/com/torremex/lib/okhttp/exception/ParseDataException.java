package com.torremex.lib.okhttp.exception;

/** The server answered, but with a failure or data that could not be read. */
public class ParseDataException extends Exception {
    public ParseDataException(String message) {
        super(message);
    }
}
