package com.xiaomi.push

import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.ota.bxrawimage.Crc32
import java.io.File

/**
 * The mesh OTA image that MeshOtaTransfer sends: the file's bytes [b] and their CRC-32 [a]; [h] is
 * the image data one segment carries (the MTU less the 3-byte ATT header and the segment index),
 * [c] a whole segment. MeshOtaTransfer sets the block size [d] (the whole image until the device
 * gives its segment count), the block count [e], the segments a block [f], the segments made [g]
 * and the segments themselves [i].
 */
class t_2(mtu: MtuSize, file: File) {
    @JvmField val b: ByteArray = file.readBytes()
    @JvmField val a: Int = Crc32().crc32_calc(4294967295L, b, b.size).toInt()
    @JvmField val h: Int = mtu.value - 3 - 1
    @JvmField val c: Int = h + 1
    @JvmField var d: Int = b.size
    @JvmField var e = 0
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var i: Any? = null
}
