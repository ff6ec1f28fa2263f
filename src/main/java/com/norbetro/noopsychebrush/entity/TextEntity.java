/*
 * Holds a single public Text string.
 */
package com.norbetro.noopsychebrush.entity;

public class TextEntity {

    public String Text;
}
