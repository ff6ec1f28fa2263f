/*
 * Four string fields; serverTime is kept as text and never parsed here.
 */
package com.torremex.library.db.entity.model;

public class MallTemp {
    public String appVid;
    public String pointAppInUrl;
    public String serverTime;
    public String appHomeTopicPath;
}
