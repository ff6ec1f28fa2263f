/*
 * Holds one question title with its possible answers as a string array.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

import java.io.Serializable;

public class Question implements Serializable {
    public String Title;
    public String[] Answer;
}
