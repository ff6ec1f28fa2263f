/*
 * Serializable bean with a single public text string, which is null until assigned.
 */
package com.torremex.library.network.bean;

import java.io.Serializable;

public class TextResponse implements Serializable {
    public String text;
}
