/*
 * Wraps a scanned Bluetooth device with its name, address, signal strength and raw advertising
 * record. Construction splits that record into a map from AD type to payload. getRecordMac and
 * getRecordName read that map, and toString uses both. Parceling writes only the constructor
 * values, so the map is parsed again on the receiving side. compareTo puts stronger signals first.
 */
package com.jalrito.lib.entity

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import viewmodel.DataWashViewModel
import java.util.Arrays
import java.util.Locale

data class TorremexBluetoothDevice(
    val name: String,
    val address: String,
    var rssi: Int,
    val scanRecord: ByteArray?,
    val bluetoothDevice: BluetoothDevice
) : Parcelable, Comparable<TorremexBluetoothDevice> {


    /**
     * Reads the fields in the exact order writeToParcel writes them; reordering either side would
     * misassign name, address and rssi.
     */
    class Creator : Parcelable.Creator<TorremexBluetoothDevice> {
        override fun createFromParcel(parcel: Parcel): TorremexBluetoothDevice {
            return TorremexBluetoothDevice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createByteArray(),
                parcel.readParcelable<BluetoothDevice>(TorremexBluetoothDevice::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<TorremexBluetoothDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorremexBluetoothDevice> = Creator()
    }

    /**
     * Keyed by AD type. When a type appears more than once, the later entry replaces the earlier
     * one.
     */
    var mRecordData: HashMap<Int, ByteArray>? = null


    init {
        // Split the advertising record into length-type-value entries keyed by AD type
        synchronized (DataWashViewModel.LOCK) {
            mRecordData = HashMap()
            if (scanRecord != null) {
                var startRecord = 0
                if (scanRecord.size > 1) {
                    // Each entry is a length byte L, then a type byte, then L-1 payload bytes.
                    // Parsing stops at a zero length or at an entry that would run past the end.
                    // Example: [02 01 06 03 FF AA BB] gives type 0x01 -> [06] from start 0, then
                    // type 0xFF -> [AA BB] from start 3, and start 7 ends the loop.
                    while (true) {
                        if (startRecord < scanRecord.size && scanRecord[startRecord].toInt().and(0xFF) > 0 && scanRecord.size > scanRecord[startRecord].toInt()
                                .and(0xFF) + startRecord
                        ) {
                            val listKV = ByteArray(scanRecord[startRecord].toInt().and(0xFF) - 1)
                            System.arraycopy(scanRecord, startRecord + 2, listKV, 0, listKV.size)
                            mRecordData!![(scanRecord[startRecord + 1].toInt() and 0xFF)] = listKV
                            // Moves past the length byte plus the L bytes it counts.
                            startRecord += scanRecord[startRecord].toInt().and(0xFF) + 1
                        } else break
                    }
                }
            }
        }

    }

    /**
     * Uses the type 0xFF payload and gives an empty string when that entry is absent.
     */
    fun getRecordMac(): String {
        return toMacString(mRecordData?.get(0xff))
    }

    fun getRecordName(): String {
        return toNameString(mRecordData?.get(0x09))
    }


    /**
     * Prints the bytes last to first as two-digit uppercase hex joined by colons, so [AA 0B]
     * becomes "0B:AA".
     */
    private fun toMacString(array: ByteArray?): String {
        val r = StringBuilder()
        if (array != null) {
            for (i in array.size - 1 downTo 0) {
                var hex1: String = Integer.toHexString(array[i].toInt().and(0xff)).uppercase(
                    Locale.ROOT
                )
                if (hex1.length == 1) {
                    hex1 = "0$hex1"
                }
                r.append(hex1)
                if (i > 0) {
                    r.append(":")
                }
            }
        }
        return r.toString()
    }

    /**
     * Decodes the payload as UTF-8, for example the type 0x09 entry from getRecordName; null
     * yields an empty string.
     */
    private fun toNameString(array: ByteArray?): String {
        val r = StringBuilder()
        if (array != null) {
            r.append(String(array, Charsets.UTF_8))
        }
        return r.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
        }
        when (other?.javaClass) {
            TorremexBluetoothDevice::class.java -> {
            }
            else -> return false
        }
        val that: TorremexBluetoothDevice? = other as TorremexBluetoothDevice
        when {
            this.name != that!!.name -> return false
        }
        when {
            this.address != that.address -> return false
            this.rssi != that.rssi -> return false
        }
        // A null scanRecord equals only another null; otherwise the arrays are compared element by
        // element.
        if (this.scanRecord != null) {
            when {
                that.scanRecord == null -> return false
                !Arrays.equals(this.scanRecord, that.scanRecord) -> return false
            }
        } else if (that.scanRecord != null) {
            return false
        }
        return when {
            this.bluetoothDevice != that.bluetoothDevice -> false
            this.mRecordData == null -> when {
                that.mRecordData != null -> false
                else -> true
            }
            else -> this.mRecordData == that.mRecordData

        }
    }

    /**
     * Combines the same fields that equals checks, so reassigning rssi changes the hash.
     */
    override fun hashCode(): Int {
        return 31 * (31 * (31 * (31 * (31 * this.name.hashCode() + this.address.hashCode()) + this.rssi) + (if (this.scanRecord != null) Arrays.hashCode(
            this.scanRecord
        ) else 0)) + this.bluetoothDevice.hashCode()) + (this.mRecordData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return ("{" + "\"name\":\"" + this.name + "\", \"address\":\"" + this.address + "\", \"rssi\":" + this.rssi + ", \"recordData\":{" + "\"recordName\":\"" + this.getRecordName() + "\", \"recordMac\":\"" + this.getRecordMac() + "\"" + "}" + "}")
    }

    /**
     * The parsed map is not written, because the constructor rebuilds it from scanRecord when the
     * Creator reads the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeInt(rssi)
        dest.writeByteArray(scanRecord)
        dest.writeParcelable(bluetoothDevice, flags)
    }

    /**
     * Sorts by descending rssi. With this at -40 and other at -70, the result is -70 - (-40) =
     * -30, so the stronger -40 comes first.
     */
    override fun compareTo(other: TorremexBluetoothDevice): Int {
        return other.rssi - rssi
    }

}
