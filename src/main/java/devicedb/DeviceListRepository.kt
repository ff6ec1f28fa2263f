/*
 * Reads the device list table through the open helper into DeviceItem objects.
 */
package devicedb

import android.content.Context
import app.devicedb.DeviceItem

class DeviceListRepository(context: Context) {

    val helper: DeviceListOpenHelper = DeviceListOpenHelper(context)

    /**
     * Rows come back in id order, which is insertion order, and an empty table gives an empty
     * list. The cursor and the database are both closed before returning, so each call reopens the
     * database.
     */
    fun getDeviceList(): ArrayList<DeviceItem> {
        val list = ArrayList<DeviceItem>()
        val db = helper.writableDatabase
        val cursor = db.query("deviceList", null, null, null, null, null, "id asc")
        val deviceFaceName = cursor.getColumnIndex("device_face")
        val deviceTypeName = cursor.getColumnIndex("device_type")
        while (cursor.moveToNext()) {
            val deviceFace = cursor.getString(deviceFaceName)
            val deviceType = cursor.getString(deviceTypeName)
            list.add(DeviceItem(deviceFace, deviceType))
        }
        cursor.close()
        db.close()
        return list
    }

    companion object {
        var instance: DeviceListRepository? = null
    }
}
