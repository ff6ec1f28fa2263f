/*
 * Creates and opens the device list SQLite database, whose single table holds an autoincrement id
 * and the face and type text of each device.
 */
package devicedb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jalrito.lib.log.TorremexLog

class DeviceListOpenHelper(context: Context) : SQLiteOpenHelper(context,
    "device_list.db",
    null,
    1
) {
    val tag = "DeviceListOpenHelper"
    val createTableSql = "create table deviceList (" +
            "id integer primary key autoincrement, " +
            "device_face text, " +
            "device_type text)"

    override fun onCreate(db: SQLiteDatabase) {
        TorremexLog.d(tag,"onCreate")
        db.execSQL(createTableSql)
    }

    /**
     * At version 1 nothing runs here, and a version bump leaves the table and its rows as they
     * are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
