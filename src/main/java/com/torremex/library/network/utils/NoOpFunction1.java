package com.torremex.library.network.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Ignores its argument and returns the unit value.
public final class NoOpFunction1 implements Function1<Integer, Unit> {

    public NoOpFunction1() {
    }

    @Override
    public Unit invoke(Integer p1) {

        // Throws on a null or non-Integer argument. Any Integer is accepted.
        int p1Int = p1.intValue();
        return Unit.INSTANCE;
    }
}
