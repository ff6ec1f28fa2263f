/*
 * Serializable holder of a string array of hotline numbers, null until assigned.
 */
package com.torremex.module.device.entry;

import java.io.Serializable;

public class HotlineEntity implements Serializable {

    public String[] hotLineNumber;
}
