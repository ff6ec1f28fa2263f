/*
 * Holds a URL string, an integer duration and an image string, with no methods.
 */
package com.torremex.module.device.entry;

public class VoiceInfoEntity {

    public String url;
    public int timeLong;
    public String vocImg;
}
