/*
 * Holds three separate user id strings; nothing here links or checks them.
 */
package com.torremex.library.db.entity.model;

public class UserId {
    public String userId;
    public String appUserId;
    public String mallUserId;
}
