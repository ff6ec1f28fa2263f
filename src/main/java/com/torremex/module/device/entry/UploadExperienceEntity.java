/*
 * Holds a status string, a key string and an integer total, with no methods.
 */
package com.torremex.module.device.entry;

public class UploadExperienceEntity {

    public String status;
    public String brushKey;
    public int totalExp;
}
