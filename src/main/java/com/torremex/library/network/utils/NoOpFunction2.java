package com.torremex.library.network.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Ignores both arguments and returns the unit value.
public final class NoOpFunction2 implements Function2<Integer, String, Unit> {

    @Override
    public Unit invoke(Integer p1, String p2) {

        // Throws on a null or non-Integer first argument. The second must be a String or null.
        int p1Int = p1.intValue();
        final String p2Str = p2;
        return Unit.INSTANCE;
    }
}
