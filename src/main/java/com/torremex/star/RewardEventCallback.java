/*
 * Callback that republishes a result on an event channel through UserSession. Mode 0 casts the
 * value to RewardClassifyResult and posts it under star_reward_classify_event. Any other mode
 * casts it to MaterialOddResult and posts it under star_Material_Odd_event.
 */
package com.torremex.star;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.torremex.library.base.mvvm.UserSession;
import com.torremex.star.entity.MaterialOddResult;
import com.torremex.star.entity.RewardClassifyResult;

public final class RewardEventCallback implements Function1 {
    
    public final int mode;
    
    public final StarViewModel viewModel;
    
    public RewardEventCallback(final StarViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object value) {
        switch (mode) {
            case 0 -> {
                // A value of the wrong type for the mode throws ClassCastException here, before
                // anything is posted.
                RewardClassifyResult result = (RewardClassifyResult) value;
                UserSession.Companion.postEvent(result, "star_reward_classify_event");
                // Function1 must return an object, so each branch returns Unit.INSTANCE to satisfy
                // Kotlin callers.
                return Unit.INSTANCE;
            }
            default -> {
                MaterialOddResult result = (MaterialOddResult) value;
                UserSession.Companion.postEvent(result, "star_Material_Odd_event");
                return Unit.INSTANCE;
            }
        }
    }
}
