/*
 * Serializable record of one answer option: its ID, title, success flag and index.
 */
package com.norbetro.noopsychebrush.entity.nps;

import java.io.Serializable;

public class Answer implements Serializable {
    public String AnswerId;
    public String AnswerTitle;
    public int IsSuccess;
    public int AnswerIdx;
}
