/*
 * Stand-in for the upgrade worker of the toothbrush chip maker's queued DFU library, which no
 * registry serves. The chip's transfer protocol is not part of this build, so upgrade reports,
 * as an exception, that the transfer can't be made; QueuedOtaGattCallback turns it into its error.
 */
package worker

import app.ota.BaseOtaUpgrader
import firmware.FirmwareFile
import queue.GattEventQueue

class UpgradeWorker {
    var queue: GattEventQueue? = null

    fun attach(queue: GattEventQueue) {
        this.queue = queue
    }

    fun upgrade(file: FirmwareFile, upgrader: BaseOtaUpgrader) {
        throw IllegalStateException(
            "queued DFU transport is not available (" + file.image.size + " bytes, MTU " + queue?.mtu + ")"
        )
    }
}
