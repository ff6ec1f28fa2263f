/*
 * Runs once per period on the Timer's background thread and updates the activity's brushing
 * counters. While the activity is running it adds one elapsed second. Working state 0 clears the
 * four area counters, and state 1 adds a second to the area given by currentPosition and posts an
 * area animation. The time display is posted every period until the activity is finishing, even
 * when not running.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import java.util.TimerTask

class BrushGuideTimerTask(private val activity: BrushingGuidelinesK3Activity) : TimerTask() {

    override fun run() {
        if (activity.isRunning) {
            activity.elapsedSeconds++
            val workingState = activity.guideEntity?.workingState

            when (workingState) {
                0 -> {
                    activity.leftUpSeconds = 0
                    activity.leftDownSeconds = 0
                    activity.rightUpSeconds = 0
                    activity.rightDownSeconds = 0
                }
                1 -> {
                    val position = activity.guideEntity?.currentPosition
                    // Positions outside 1 to 4, or a null entity, add to no counter.
                    when (position) {
                        1 -> activity.leftUpSeconds++
                        2 -> activity.leftDownSeconds++
                        3 -> activity.rightUpSeconds++
                        4 -> activity.rightDownSeconds++
                    }
                    val position1 = activity.guideEntity?.currentPosition
                    activity.runOnUiThread(BrushAreaAnimationRunnable(position1, 4, activity))
                }
            }
        }

        if (!activity.isFinishing) {
            activity.runOnUiThread(ShowBrushTimeRunnable(3, activity))
        }
    }

}
