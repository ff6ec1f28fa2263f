/*
 * Stores and reads pairs of face and type strings in the deviceList table through one shared
 * DeviceInfoDao, whose DeviceListOpenHelper opens the database file. Every method opens a writable
 * database, does one operation and closes it again, so no connection is kept between calls.
 * Callers can clear the table, add a pair, list every stored pair in insertion order, or ask
 * whether a given pair is already stored.
 */
package com.jalrito.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrito.lib.entity.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoDao {
    private DeviceListOpenHelper helper;
    /**
     * Shared instance, held for the life of the process once created.
     */
    private static DeviceInfoDao blackNumberDao;

    private DeviceInfoDao(Context context) {
        helper = new DeviceListOpenHelper(context);
    }

    /**
     * Creates the instance lazily on the first call, using that call's context for the helper;
     * every later call returns the same object and ignores the context it gets.
     */
    public static DeviceInfoDao getInstance(Context context) {
        if (blackNumberDao == null) {
            blackNumberDao = new DeviceInfoDao(context);
            return blackNumberDao;
        } else {
            return blackNumberDao;
        }
    }

    public void clearAllData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = "deviceList";
        // A null where clause deletes every row; the table and its schema remain.
        db.delete(table, null, null);
        db.close();
    }

    public void insertData(DeviceEntity deviceList) {
        ContentValues values = new ContentValues();
        values.put("device_face", deviceList.getFace());
        values.put("device_type", deviceList.getType());
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = "deviceList";
        // No uniqueness check is made, so the same face and type pair can be stored more than
        // once.
        db.insert(table, null, values);
        db.close();
    }

    public List<DeviceEntity> queryAllData() {
        ArrayList deviceLists = new ArrayList<DeviceEntity>();
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = "deviceList";
        String[] colums = null;
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        // Ordering by the autoincrement id returns rows in the order they were inserted.
        String orderBy = "id asc";
        Cursor cursor = db.query(table, colums, selection, selectionArgs, groupBy, having, orderBy);
        int deviceFaceColumn = cursor.getColumnIndex("device_face");
        int deviceTypeColumn = cursor.getColumnIndex("device_type");
        // A SQL NULL in either column comes back from getString as null and is passed into the
        // entity as it is.
        while (cursor.moveToNext()) {
            String device_face = cursor.getString(deviceFaceColumn);
            String device_type = cursor.getString(deviceTypeColumn);
             DeviceEntity deviceList = new DeviceEntity(device_face,device_type);
            deviceLists.add(deviceList);
        }
        cursor.close();
        db.close();
        return deviceLists;
    }

    public boolean queryDeviceInfo(String device_face, String device_type) {
        ArrayList deviceLists = new ArrayList<DeviceEntity>();
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = "deviceList";
        String[] colums = null;
        String selection = "device_face=? and device_type=?";
        String[] selectionArgs = {device_face, device_type};
        String groupBy = null;
        String having = null;
        String orderBy = "id asc";
        Cursor cursor = db.query(table, colums, selection, selectionArgs, groupBy, having, orderBy);
        int count = 0;
        // getCount gives the number of matching rows and is read only once a first row exists, so
        // when nothing matches, count stays at zero and the method returns false.
        if (cursor.moveToNext()) {
            count = cursor.getCount();
        }
        cursor.close();
        db.close();
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }

}
