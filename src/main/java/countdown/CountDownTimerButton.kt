package countdown

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts [millis] down on [view], once a second: while it runs the view reads timerPrompt and the
 * seconds left, at the end it reads actionDone and isTimerStart turns false.
 */
class CountDownTimerButton(val view: TextView, millis: Int) :
    CountDownTimer(millis.toLong(), 1000L) {

    var timerPrompt: String = ""
    var actionDone: String = ""
    var isTimerStart: Boolean = false
    var onActionListener: OnActionListener? = null

    override fun onTick(millisUntilFinished: Long) {
        // Rounded up, so a 5 s count shows 5, 4, 3, 2, 1.
        view.text = "$timerPrompt ${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        isTimerStart = false
        view.text = actionDone
    }

    /** What the owner hears of the count; the ad page hears nothing. */
    interface OnActionListener
}
