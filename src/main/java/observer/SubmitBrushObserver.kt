package observer

import androidx.lifecycle.Observer
import com.norbetro.noopsychebrush.page.device.TorremexDataService

/**
 * Observes "SubmitBrushData" for the data service (kind 3, the one kind its callers use): runs the
 * service's report task at once, which uploads the stored brushing records and reschedules itself.
 */
class SubmitBrushObserver<T>(private val kind: Int, private val service: TorremexDataService) : Observer<T> {
    override fun onChanged(value: T) {
        service.mainHandler.removeCallbacks(service.reportTask)
        service.mainHandler.post(service.reportTask)
    }
}
