/*
 * Serializable holder for a phone number string and an integer code id.
 */
package com.norbetro.noopsychebrush.entity;

import java.io.Serializable;

public class RequstCode implements Serializable {

    public String PhoneNum;
    public int CodeId;
}
