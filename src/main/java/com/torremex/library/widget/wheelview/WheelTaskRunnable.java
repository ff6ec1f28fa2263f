/*
 * Dispatches on kind: kind 0 treats target as a HorizontalWheelView and snaps it to its selected
 * index, any other kind treats target as a TaskHolder and runs its owner's callback, so the
 * target's type must match the kind for the cast to succeed.
 */
package com.torremex.library.widget.wheelview;

import tasks.TaskHolder;

/**
 * Kind 0 snaps a HorizontalWheelView to its selected index; any other kind runs a task holder's callback.
 */

public final class WheelTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public WheelTaskRunnable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HorizontalWheelView scan = (HorizontalWheelView) this.target;
                // Scrolls so item selectedIndex sits at centerOffset, for example index 5, spacing
                // 40 and offset 100 give scrollX 100; the index is then read back as (100 + 100) /
                // 40 = 5 and clamped to minIndex through maxIndex.
                scan.scrollTo((int) ((((float) scan.selectedIndex) * scan.itemSpacing) - scan.centerOffset), 0);
                scan.invalidate();
                int round = Math.round(((int) (scan.getScrollX() + scan.centerOffset)) / scan.itemSpacing);
                int i = scan.minIndex;
                if (round >= i) {
                    i = scan.maxIndex;
                    if (round > i) {
                        round = i;
                    }
                } else {
                    round = i;
                }
                if (scan.selectedIndex != round) {
                    scan.selectedIndex = round;
                    return;
                }
                return;
            default:
                ((TaskHolder) this.target).owner.callback.run();
                return;
        }
    }
}
