/*
 * Stand-in for the firmware image of the toothbrush chip maker's queued DFU library (the engine
 * behind QueuedOtaGattCallback), which no registry serves. The chip's image format is not part of
 * this build, so validate only reads the image and accepts any that is not empty.
 */
package firmware

import java.io.InputStream

class FirmwareFile {
    var result: String? = null
    var checkHeader = false
    var checkSignature = false
    var image = ByteArray(0)

    fun validate(input: InputStream?): Boolean {
        image = input?.use { it.readBytes() } ?: ByteArray(0)
        if (image.isEmpty()) {
            result = "The firmware image is empty."
            return false
        }
        return true
    }
}
