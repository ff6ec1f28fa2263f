/*
 * Reads and writes one boolean flag for each user, through a helper built from the
 * "BrushDataState_" prefix and the user id.
 */
package com.norbetro.noopsychebrush.utils.cache;

import c.a.a.a.a_2;
import c.c.a.i.g;

public class BrushDataSetCatch {
    private g helper;

    private static final String BrushDataState = "BrushDataState";
    private static final String isFiltration = "isFiltration";

    public BrushDataSetCatch(String userid){
        helper = new g(a_2.l(BrushDataState + "_", userid));
    }

    public boolean getIsFiltration(){
        // Boolean.FALSE is passed as the default, and the result is cast and unboxed.
        return  (Boolean) helper.a(isFiltration, Boolean.FALSE);
    }

    public void putIsFiltration(boolean isfilter){
        helper.b(isFiltration,isfilter);
    }
}
