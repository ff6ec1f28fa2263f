/*
 * Profile fields; sex is an int and birthday a string, neither checked here.
 */
package com.torremex.library.db.entity.model;

public class UserInfo {
    public String nickName;
    public int sex;
    public String birthday;
    public String phone;
    public String avatar;
}
