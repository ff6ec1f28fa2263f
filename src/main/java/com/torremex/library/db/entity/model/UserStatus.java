/*
 * Single flag holder; isBaindWeChat is false until something sets it.
 */
package com.torremex.library.db.entity.model;

public class UserStatus {
    public boolean isBaindWeChat;
}
