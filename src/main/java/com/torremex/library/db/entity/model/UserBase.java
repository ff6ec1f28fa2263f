/*
 * Plain holder of a user's avatar, nickname and phone, all strings.
 */
package com.torremex.library.db.entity.model;

public class UserBase {
    public String avatar;
    public String nickName;
    public String phone;
}
