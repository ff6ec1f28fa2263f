/*
 * Holds one pop-up's image plus its app and applets links, all as strings.
 */
package com.torremex.library.db.entity.model;

public class PopUpEntity {
    public String image;
    public String appUrl;
    public String appletsUrl;
}
