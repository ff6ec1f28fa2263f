/*
 * Serializable pair of an integer codeId and a phone number string.
 */
package com.torremex.module.mine.entity.aftersale;

import java.io.Serializable;

public class RequestCode implements Serializable{
    public int codeId;
    public String phoneNum;
}
