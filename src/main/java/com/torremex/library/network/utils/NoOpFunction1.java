package com.torremex.library.network.utils;

import function.l_2;

import app.base.o_2;

// Ignores its argument and returns the unit value.
public final class NoOpFunction1 implements l_2 {

    public NoOpFunction1() {
    }

    @Override
    public Object invoke(Object p1) {

        // Throws on a null or non-Integer argument. Any Integer is accepted.
        int p1Int = ((Integer) p1).intValue();
        return o_2.a;
    }
}
