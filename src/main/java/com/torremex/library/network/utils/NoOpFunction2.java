package com.torremex.library.network.utils;

import function.p_2;

import app.base.o_2;

// Ignores both arguments and returns the unit value.
public final class NoOpFunction2 implements p_2 {

    @Override
    public Object invoke(Object p1, Object p2) {

        // Throws on a null or non-Integer first argument. The second must be a String or null.
        int p1Int = ((Integer) p1).intValue();
        final String p2Str = (String) p2;
        return o_2.a;
    }
}
