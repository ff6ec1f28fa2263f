package notifydata

import java.io.ByteArrayOutputStream

/**
 * Collects the pieces of one Wi-Fi set-up (Blufi) notification that the device sends in fragments,
 * until the last fragment completes it.
 */
class NotifyData {
    var typeValue = 0
    var frameCtrl = 0
    private val data = ByteArrayOutputStream()

    fun addData(bytes: ByteArray, offset: Int) {
        data.write(bytes, offset, bytes.size - offset)
    }

    fun getDataArray(): ByteArray = data.toByteArray()
}
