/*
 * Opens the local file device_list.db and creates the deviceList table, with an autoincrement id
 * and two text columns, the first time that file is created.
 */
package com.jalrito.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalrito.lib.utils.TorremexLog;

/**
 * Create TABLE deviceList (id integer primary key autoincrement,device_face text, device_type text)
 */
public class DeviceListOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = "DeviceListOpenHelper";

    private static final String DATABASE_NAME = "device_list.db";

    private static final int DATABASE_VERSION = 1;

    private static final String CREATE_TABLE = "create table deviceList (id integer primary key autoincrement," + "device_face text," + " device_type text)";

    public DeviceListOpenHelper(Context context) {
        // Fixes the file name, the default cursor factory and schema version 1 that DeviceInfoDao
        // uses.
        this(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public DeviceListOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        TorremexLog.d(TAG, "New CustomSQLiteOpenHelper");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        TorremexLog.d(TAG, "onCreate");
        // Runs only when the database file does not yet exist; an existing file keeps its table as
        // it is.
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
