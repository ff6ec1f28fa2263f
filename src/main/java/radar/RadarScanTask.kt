package radar

import android.view.View
import java.util.TimerTask

/**
 * One frame tick of a radar scan: runs on the view's timer thread, so it asks for the next draw
 * with postInvalidate.
 */
class RadarScanTask(private val view: View) : TimerTask() {
    override fun run() {
        view.postInvalidate()
    }
}
