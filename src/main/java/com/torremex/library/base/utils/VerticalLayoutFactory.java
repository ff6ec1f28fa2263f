/*
 * Each call builds a new vertical LinearLayoutManager bound to the context from
 * AppContext.getContext().
 */
package com.torremex.library.base.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

import common.AppContext;

public final class VerticalLayoutFactory {
    public static LinearLayoutManager createVerticalLayoutManager() {
        LinearLayoutManager lm = new LinearLayoutManager(AppContext.getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        return lm;
    }
}
