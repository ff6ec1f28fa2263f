/*
 * Survey payload: its questions plus an int flag for showing a popup.
 */
package com.norbetro.noopsychebrush.entity.nps;

import java.util.List;

public class NpsData {
    public List<Question> question;
    /**
     * 是否显示弹窗
     */
    public int isPop;
}
