package com.torremex.lib.okhttp.request.base;

/** A request about to start, as Callback.onStart hands it over; R is the concrete request type. */
public abstract class Request<T, R extends Request> {
}
