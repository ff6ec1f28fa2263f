/*
 * Builds scanned devices from raw advertising bytes and checks the name and MAC parsed from them,
 * and their order by signal strength. The record is walked as length-type-data entries: a 2-byte
 * flags entry, a 5-byte complete-name entry holding "BRSH", a 7-byte manufacturer entry whose six
 * bytes form the MAC, and a zero length that ends the walk.
 */
package com.jalrito.lib.entity

import android.bluetooth.BluetoothAdapter
import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanRecordTest {

    /**
     * A Robolectric device that is only wrapped by each entity. Name and MAC come from the record
     * bytes, not from this device.
     */
    private val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66")

    @Test
    fun advertisingRecordGivesNameAndMac() {
        val record = byteArrayOf(2, 0x01, 0x06, 5, 0x09, 'B'.code.toByte(), 'R'.code.toByte(), 'S'.code.toByte(), 'H'.code.toByte(),
            7, 0xFF.toByte(), 0x66, 0x55, 0x44, 0x33, 0x22, 0x11, 0, 0)
        val found = TorremexBluetoothDevice("brush", "11:22:33:44:55:66", -60, record, device)
        assertEquals("BRSH", found.getRecordName())
        // The manufacturer bytes 66 55 44 33 22 11 come back as 11:22:33:44:55:66, so the MAC is
        // read in reverse byte order.
        assertEquals("11:22:33:44:55:66", found.getRecordMac())
        // a record whose length runs past the data ends the parse
        val cut = TorremexBluetoothDevice("brush", "11:22:33:44:55:66", -60, byteArrayOf(5, 0x09, 'B'.code.toByte()), device)
        // A declared length of 5 with only two bytes left gives an empty name, not a partial one
        // or an exception.
        assertEquals("", cut.getRecordName())
        // stronger signal sorts first
        val far = TorremexBluetoothDevice("brush", "11:22:33:44:55:67", -90, record, device)
        // Sorting [far, found] yields -60 before -90, so the comparison ranks the higher RSSI
        // first.
        assertEquals(listOf(-60, -90), listOf(far, found).sorted().map { it.rssi })
    }
}
