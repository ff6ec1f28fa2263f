/*
 * Lists the four message kinds a CommandMessage can carry in its messageType field.
 */
package com.jalrito.lib.device;

public enum MessageType {
    DATA, BRUSH, AUDIO, AP
}
