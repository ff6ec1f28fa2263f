package com.jalrito.lib.ota

import app.ota.OtaImageSplitter
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.ota.bw.BWOtaFile
import com.jalrito.lib.ota.bxrawimage.BXOtaFile
import com.jalrito.lib.ota.dialog.OtaFile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.util.zip.CRC32

class OtaImageTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val image = ByteArray(1000) { (it * 7).toByte() }

    @Test
    fun rawImageIsCutIntoIndexedChunksWithItsCrc() {
        val file = folder.newFile("raw.bin").apply { writeBytes(image) }
        val ota = BXOtaFile(20, file)
        ota.setFileBlockSize(16)
        // 19 data bytes a chunk, 304 a block: three full blocks and one of 88 bytes
        assertEquals(4, ota.numberOfBlocks)
        assertEquals(88, ota.numberOfLastBlock)
        val last = ota.getBlock(3)
        assertEquals(5, last.size)
        assertEquals(4, last[4][0].toInt())
        assertEquals(13, last[4].size)
        val joined = (0 until 4).flatMap { b -> ota.getBlock(b).flatMap { it.drop(1) } }
        assertEquals(image.toList(), joined)
        assertEquals(CRC32().apply { update(image) }.value.toInt(), ota.crc)
    }

    @Test
    fun bootAgentImageIsFramedAsRawDataRequests() {
        val header = ByteArray(32).also { it[12] = 200.toByte() }
        val file = folder.newFile("cone.bin").apply {
            writeBytes(ByteArray(0x3000) + header + ByteArray(8160) + image.copyOf(200))
        }
        val ota = BWOtaFile(23, file)
        // five 19-byte chunks a block: 200 bytes make three blocks, the last one chunk of 10
        assertEquals(3, ota.numberOfBlocks)
        val chunk = ota.getBlock(0)[0]
        assertArrayEquals(byteArrayOf(0x02, 0x01, 19, 0) + image.copyOf(19), chunk)
        assertArrayEquals(byteArrayOf(0x02, 0x01, 10, 0) + image.copyOfRange(190, 200), ota.getBlock(2)[0])
        assertArrayEquals(byteArrayOf(0x03, 0x01, 1, 0, 0x34), ota.getEndSignal(0x1234))
        val head = ota.headSignal
        assertEquals(3, head.size)
        assertArrayEquals(byteArrayOf(0x01, 0x01, 2, 0, 5, 0), head[2])
    }

    @Test
    fun suotaImageEndsWithItsXorChecksum() {
        val data = image.copyOf(500)
        val ota = OtaFile(20, folder.newFile("suota.img").apply { writeBytes(data) })
        // 501 bytes in blocks of 240: two full ones and one of 21, sent as chunks of 20 and 1
        assertEquals(3, ota.numberOfBlocks)
        assertEquals(21, ota.numberOfLastBlock)
        assertEquals(listOf(20, 1), ota.getBlock(2).map { it.size })
        val checksum = data.fold(0) { x, b -> x xor b.toInt() }.toByte()
        assertEquals((data.toList() + checksum), (0 until 3).flatMap { b -> ota.getBlock(b).flatMap { it.toList() } })
    }

    @Test
    fun anImageThatFillsItsLastBlockSendsItWhole() {
        val raw = BXOtaFile(20, folder.newFile("full.bin").apply { writeBytes(image.copyOf(608)) })
        raw.setFileBlockSize(16)
        // two blocks of 304 bytes: the last one is whole, not empty
        assertEquals(2, raw.numberOfBlocks)
        assertEquals(304, raw.numberOfLastBlock)
        // 160 bytes after the 0x5000-byte header area are two whole segments of five 16-byte packets
        val mesh = OtaImageSplitter(MtuSize.DEFAULT, folder.newFile("mesh.bin").apply { writeBytes(ByteArray(0x5000) + image.copyOf(160)) })
        assertEquals(listOf(5, 5), mesh.packets.map { it.size })
        assertEquals(image.copyOf(160).toList(), mesh.packets.flatMap { segment -> segment.flatMap { it!!.drop(4) } })
    }
}
