/*
 * Single-field holder of a server name string, with no behaviour.
 */
package com.torremex.module.device.entry;

public class ServerNameEntity {

    public String serverName;
}
