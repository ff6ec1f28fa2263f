/*
 * Callback run with a LotteryMedalResult after a medal draw. It copies the remaining points and
 * free-draw count into the StarViewModel's observable fields and picks the single-draw and
 * ten-draw labels from that count. It then forwards the drawn item list on the
 * star_lottery_medal_result_event channel, timed from startTime, which marks when the draw began.
 */
package com.torremex.star;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.UserSession;
import com.torremex.library.db.entity.medal.LotteryMedalItem;
import com.torremex.library.db.entity.medal.LotteryMedalResult;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import strings.StringBuilderUtils;

import java.util.Calendar;
import java.util.List;

public final class LotteryResultCallback implements Function1 {
    
    public final long startTime;
    
    public final StarViewModel viewModel;
    
    public LotteryResultCallback(final long startTime, final StarViewModel viewModel) {
        this.startTime = startTime;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object value) {
        LotteryMedalResult result = (LotteryMedalResult) value;
        long elapsed = Calendar.getInstance().getTimeInMillis() - this.startTime;
        // A null result leaves the view model untouched and posts nothing, but the callback still
        // returns Unit.
        if (result != null) {
            StarViewModel viewModel = this.viewModel;
            viewModel.getSingleCost().set(result.getResiduePoint());
            viewModel.getTenCost().set(result.getFreeNum());
            viewModel.getSingleDrawText().set(result.getFreeNum() > 0 ? "\u514d\u8d39\u5355\u62bd" : "\u5355\u6b21\u62bd");
            ObservableField<String> singleDrawCountText = viewModel.getDrawHint();
            int freeNum = result.getFreeNum();
            // The hint is set only when free draws remain: for freeNum 3 it is 3 wrapped between
            // the given prefix and suffix; at 0 it is empty.
            singleDrawCountText.set(freeNum > 0 ? StringBuilderUtils.surround(freeNum, "(", "\u6b21)") : "");
            // Integer division means the free ten-draw label needs at least 10 free draws: 9 / 10
            // is 0, while 10 / 10 is 1.
            viewModel.getTenDrawText().set(result.getFreeNum() / 10 > 0 ? "\u514d\u8d39\u5341\u8fde\u62bd" : "\u5341\u8fde\u62bd");
            viewModel.getTenDrawLabel().set(StarViewModel.formatTimes(result.getFreeNum()));
            List<LotteryMedalItem> lotteryList = result.getLotteryList();
            // Deliver the result no earlier than 4 seconds after the draw started.
            if (elapsed >= 4000L) {
                UserSession.Companion.postEvent(lotteryList, "star_lottery_medal_result_event");
            } else {
                // Example: a result that arrives 1500 ms after the start is posted with a 2500 ms
                // delay, so delivery lands at the 4000 ms mark.
                LiveEventBus.get("star_lottery_medal_result_event").postDelay(lotteryList, 4000 - elapsed);
            }
        }
        return Unit.INSTANCE;
    }
}
