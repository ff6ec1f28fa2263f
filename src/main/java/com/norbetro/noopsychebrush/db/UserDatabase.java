/*
 * Opens a per-user Room database file and hands out one shared instance of it through getInstance
 * until destroyInstance closes it. The static block builds the four migration objects when the
 * class loads. buildDatabase registers all four on every builder it makes and also allows queries
 * on the main thread. getInstance and destroyInstance are both static synchronized, so they lock
 * the same class object and a build cannot overlap a close. Callers that switch users must call
 * destroyInstance first, because getInstance reads the user id only when no instance is open.
 */
package com.norbetro.noopsychebrush.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import c8.BrushRecordDao;
import c8.CustomPlanDao;
import c8.CustomStepDao;
import c8.DeviceInfoDao2;
import c8.ErrorRecordDao;
import c8.LedDao;
import c8.MedalDao;
import c8.PopAdvDao;
import c8.RecipientDao;

public abstract class UserDatabase extends RoomDatabase {

    /**
     * Shared handle. It is null before the first getInstance and again after destroyInstance.
     * volatile makes a newly stored reference visible to threads that read the field without
     * taking the lock.
     */
    public static volatile UserDatabase INSTANCE;
    public static Migration1To2 MIGRATION_1_2;
    public static Migration2To3 MIGRATION_2_3;
    public static Migration3To4 MIGRATION_3_4;
    public static Migration4To5 MIGRATION_4_5;

    static {
        // Built once at class load, so every builder receives these same four objects.
        MIGRATION_1_2  =   new Migration1To2();
        MIGRATION_2_3  =   new Migration2To3();
        MIGRATION_3_4  =   new Migration3To4();
        MIGRATION_4_5  =   new Migration4To5();
    }

    public abstract PopAdvDao                          popAdvDao();
    public abstract LedDao                             ledDao();
    public abstract MedalDao                           medalDao();
    public abstract RecipientDao                       recipientDao();
    public abstract BrushRecordDao                     brushRecordDao();
    public abstract DeviceInfoDao2                     deviceInfoDao2();
    public abstract CustomStepDao                      customStepDao();
    public abstract CustomPlanDao                      customPlanDao();
    public abstract ErrorRecordDao                     errorRecordDao();


    /**
     * Closes the shared database and clears the field, so the next getInstance builds a new one.
     * This is the only way a different user id takes effect. With nothing open it does nothing.
     */
    public synchronized static void destroyInstance() {

        if (INSTANCE != null) {
            INSTANCE.close();
            INSTANCE = null;
        }

    }


    /**
     * Builds a new database on each call and leaves INSTANCE untouched. Calling it directly
     * instead of getInstance gives a second handle that destroyInstance will not close.
     */
    public static UserDatabase buildDatabase(final Context context, String mUserId) {
        // For example, user id "42" gives "Torremex_42.db". A null id gives "Torremex_null.db",
        // because string concatenation turns null into "null".
        String dbName = "Torremex_" + mUserId + ".db";
        RoomDatabase.Builder<UserDatabase> databaseBuilder = Room.databaseBuilder(context,
                UserDatabase.class, dbName);


        // Room chains these by their start and end versions. A version 2 file opened at version 5
        // runs 2 to 3, then 3 to 4, then 4 to 5. If no chain covers the jump, Room fails to open
        // the file rather than skip a step.
        databaseBuilder.addMigrations(MIGRATION_1_2,MIGRATION_2_3,
                                      MIGRATION_3_4,MIGRATION_4_5);
        // Without this, Room throws when a query runs on the main thread. With it, such a query
        // blocks that thread until it finishes.
        databaseBuilder.allowMainThreadQueries();

        return databaseBuilder.build();
    }

    /**
     * The user id is read only when nothing is open. For example, getInstance(ctx, "1") followed
     * by getInstance(ctx, "2") returns the Torremex_1.db instance both times until destroyInstance
     * runs.
     */
    public synchronized static UserDatabase getInstance(final Context context, String mUserId) {
        if (INSTANCE == null) {
            INSTANCE = buildDatabase(context, mUserId);
        }
        return INSTANCE;
    }


    /**
     * Kept so the chain has a step starting at version 1. Without it a version 1 file would have
     * no path to version 2.
     */
    static class Migration1To2 extends Migration {

        public Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // No schema changes between versions 1 and 2
        }
    }

    static class Migration2To3 extends Migration {

        public Migration2To3() {
            super(2, 3);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // IF NOT EXISTS lets this step pass on a file that already has the table. _id is
            // assigned by AUTOINCREMENT, and every other column, Date and Timer included, is
            // nullable text.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'ErrorRecord'('_id' INTEGER Primary Key AUTOINCREMENT NOT NULL," +
                       "'Id' TEXT ,'LocalId' TEXT ,'DeviceId' TEXT ,'DeviceMac' TEXT ,'DeviceType' TEXT , 'Records' TEXT," +
                       "'Date' TEXT ,'Timer' TEXT)");
        }
    }

    static class Migration3To4 extends Migration {

        public Migration3To4() {
            super(3, 4);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // DEFAULT fills both new columns with '0000' in every existing DeviceInfo row. The
            // table must already exist, or execSQL throws and the upgrade stops.
            db.execSQL("ALTER TABLE DeviceInfo ADD COLUMN AtProcType TEXT  DEFAULT '0000' ");
            db.execSQL("ALTER TABLE DeviceInfo ADD COLUMN OtaProcType TEXT DEFAULT '0000' ");
        }
    }

    static class Migration4To5 extends Migration {

        public Migration4To5() {
            super(4, 5);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Same pattern as the previous step: existing DeviceInfo rows get 'F' in both UsedOral
            // and UsedWater.
            db.execSQL("ALTER TABLE DeviceInfo ADD COLUMN UsedOral TEXT  DEFAULT 'F' ");
            db.execSQL("ALTER TABLE DeviceInfo ADD COLUMN UsedWater TEXT DEFAULT 'F' ");
        }
    }

}
