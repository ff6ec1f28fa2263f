/*
 * Delivers an NPS submission: remark text, star count and tag string.
 */
package com.norbetro.noopsychebrush.listener;

/**
 * 功能:nps 提交监听
 */

public interface OnNpsSubmitListener {
    void onSubmit(String npsRemark, int starNum, String npsTag);
}
