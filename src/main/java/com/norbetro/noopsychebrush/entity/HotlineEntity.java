/*
 * Serializable holder for an array of hotline number strings.
 */
package com.norbetro.noopsychebrush.entity;

import java.io.Serializable;

public class HotlineEntity implements Serializable {

    public String[] HotLineNumber;
}
