/*
 * Declares the shared database as a lazily created, process-wide singleton backed by the file
 * Torremex_Public.db. It pairs the database with one abstract accessor per DAO and two schema
 * migrations. getInstance builds the database through DatabaseFactory on the first call and
 * returns the same object on every later call. The migrations registered on the builder take a
 * file at version 1 through 2 to 3, one step at a time.
 */
package com.norbetro.noopsychebrush.db;

import android.content.Context;

import dao.BoxPetGradeDao;
import dao.BrushPlanDao;
import dao.ChannelDao;
import dao.CustomPlanGradeDao;
import dao.CustomPlanModeDao;
import dao.DataTypeDao;
import dao.DeviceDao;
import dao.HabitDao;
import dao.LedDao;
import dao.LedTitleDao;
import dao.MedalDao;
import dao.MusicDao;
import dao.PopAdvDao;
import dao.ReserveDao;
import dao.StepInfoDao;
import dao.ToothTypeDao;
import dao.WashSchemeDao;
import dao.WashStepDao;

import migrations.DbMigration;
import persistence.DatabaseBase;
import persistence.DatabaseFactory;
import sqlite.SqlDatabase;
import sqliteframework.FrameworkSqlDatabase;

public abstract class PublicDatabase extends DatabaseBase {

    /**
     * Written only inside the synchronized getInstance. Declaring it volatile also makes the built
     * object visible to other threads that read the field.
     */
    public static volatile PublicDatabase instance;

    public static DbMigration MIGRATION_1_2 = new Migration1To2();

    public static DbMigration MIGRATION_2_3 = new Migration2To3();

    /**
     * The whole method is synchronized, so concurrent first calls build only one database. The
     * context is used only on that first call.
     */
    public synchronized static PublicDatabase getInstance(Context context) {
        if (instance == null) {
            DatabaseBase.Builder builder = DatabaseFactory.databaseBuilder(context, PublicDatabase.class, "Torremex_Public.db");
            builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3);
            // Lets DAO calls run on the main thread. PublicUtils calls the DAOs directly, without
            // switching threads itself.
            builder.allowMainThreadQueries = true;
            instance = (PublicDatabase) builder.build();
        }
        return instance;
    }

    public abstract MedalDao getMedalDao();

    public abstract HabitDao getHabitDao();

    public abstract ToothTypeDao getToothTypeDao();

    public abstract WashStepDao getWashStepDao();

    public abstract WashSchemeDao getWashSchemeDao();

    public abstract DeviceDao getDeviceDao();

    public abstract  ReserveDao getReserveDao();

    public abstract  StepInfoDao getStepInfoDao();

    public abstract PopAdvDao getPopAdvDao();

    public abstract MusicDao getMusicDao();

    public abstract LedTitleDao getLedTitleDao();

    public abstract LedDao getLedDao();

    public abstract DataTypeDao getDataTypeDao();
    public abstract BoxPetGradeDao getBoxPetGradeDao();
    public abstract BrushPlanDao getBrushPlanDao();
    public abstract ChannelDao getChannelDao();
    public abstract CustomPlanGradeDao getCustomPlanGradeDao();
    public abstract CustomPlanModeDao getCustomPlanModeDao();

    /**
     * Each migration passes its start and end schema versions to the base constructor; this one
     * covers 1 to 2.
     */
    private static class Migration1To2 extends DbMigration {
        public Migration1To2() {
            super(1, 2);
        }

        /**
         * Creates ChannelTab with an autoincrement _id and two text columns. IF NOT EXISTS makes
         * the statement a no-op when the table already exists.
         */
        @Override
        public void migrate(SqlDatabase db) {
            ((FrameworkSqlDatabase) db).execSql("CREATE TABLE IF NOT EXISTS 'ChannelTab'('_id' INTEGER Primary Key AUTOINCREMENT NOT NULL,'CallName' TEXT ,'Title' TEXT )");
        }
    }

    private static class Migration2To3 extends DbMigration {
        public Migration2To3() {
            super(2, 3);
        }

        /**
         * Adds IsAppShow to BrushPlan. A NOT NULL column needs a default for the rows already
         * present, so every existing plan receives 1.
         */
        @Override
        public void migrate(SqlDatabase db) {
            ((FrameworkSqlDatabase) db).execSql("ALTER TABLE BrushPlan ADD COLUMN IsAppShow INTEGER NOT NULL DEFAULT 1 ");
        }
    }
}
