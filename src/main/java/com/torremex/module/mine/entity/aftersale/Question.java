/*
 * Serializable question holding a Title and an array of Answer strings.
 */
package com.torremex.module.mine.entity.aftersale;

import java.io.Serializable;

public class Question implements Serializable {

    public String Title;
    public String[] Answer;
}
