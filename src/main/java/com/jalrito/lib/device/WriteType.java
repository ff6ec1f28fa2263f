/*
 * Two constants that select a write mode: default or no-response.
 */
package com.jalrito.lib.device;

public enum WriteType {
    DEFAULT, NO_RESPONSE
}
