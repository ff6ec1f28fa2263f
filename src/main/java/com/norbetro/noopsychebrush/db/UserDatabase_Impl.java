/*
 * Supplies the concrete database behind UserDatabase. It builds the open helper that holds the
 * schema for eleven tables, and it creates nine DAO objects lazily on first request. It also
 * answers the superclass's queries for the tracked tables, class maps and lists. When the database
 * is opened, the anonymous helper callback creates the tables and writes an identity row, drops
 * the tables when asked, and compares every table's columns with the expected layout. The same
 * eleven table names appear in the same order in the CREATE statements, the DROP statements, the
 * checks in g() and the InvalidationTracker. Keep all four in step when a table is added, renamed
 * or removed.
 */
package com.norbetro.noopsychebrush.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import c8.BrushRecordDao;
import c8.BrushRecordDao_Impl;
import c8.CustomPlanDao;
import c8.CustomPlanDao_Impl;
import c8.CustomStepDao;
import c8.CustomStepDao_Impl;
import c8.DeviceInfoDao;
import c8.DeviceInfoDao_Impl;
import c8.ErrorRecordDao;
import c8.ErrorRecordDao_Impl;
import c8.HasMedalDao;
import c8.HomeBrushDao;
import c8.NewsSearchDao;
import c8.NewsSearchDao_Impl;
import c8.UserAwardDao;
import c8.UserAwardDao_Impl;
import c8.WoneRecordDao;
import c8.WoneRecordDao_Impl;
import c8.Y3PointDao;
import c8.Y3PointDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import k1.k_2;
import k1.l_2;

/**
 * Every override in this class is final. Within this class, the nine DAO fields are assigned only
 * inside their accessors, while holding the monitor of this object. Reads that skip the lock rely
 * on the fields being volatile.
 */
public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Each field starts null and holds the one DAO instance once its accessor has run. Because the
     * field is volatile, a thread that reads a non-null reference without the lock also sees a
     * fully constructed object, never a half-built one.
     */
    public volatile BrushRecordDao_Impl brushRecordDao;
    public volatile CustomPlanDao_Impl customPlanDao;
    public volatile CustomStepDao_Impl customStepDao;
    public volatile DeviceInfoDao_Impl deviceInfoDao;
    public volatile WoneRecordDao_Impl woneRecordDao;
    public volatile Y3PointDao_Impl y3PointDao;
    public volatile UserAwardDao_Impl userAwardDao;
    public volatile ErrorRecordDao_Impl errorRecordDao;
    public volatile NewsSearchDao_Impl newsSearchDao;

    /**
     * Double-checked lazy creation. Once a DAO exists, callers return it from the unlocked read.
     * Only callers that see null at that point go on to the synchronized block. Each later call
     * returns the same WoneRecordDao_Impl, which was built with this database as its only
     * argument.
     */
    @Override
    public final WoneRecordDao woneRecordDao(){
      // Fast path: a volatile read with no locking, taken on every call after the first successful
      // creation.
      if (this.woneRecordDao != null) {
        return this.woneRecordDao;
      }
      // The field is tested again inside the lock because another thread may have created the DAO
      // between the unlocked test and taking the lock. Without the second test, two instances
      // could be built and the callers would end up holding different objects.
      synchronized(this) {
        if(this.woneRecordDao == null) {
          this.woneRecordDao= new WoneRecordDao_Impl(this);
        }
        // Returning from inside the block hands back the value seen under the lock. It is non-null
        // unless the constructor threw, and in that case the exception reaches the caller and the
        // field stays null for the next attempt.
        return this.woneRecordDao;
      }
    }

    /**
     * Same pattern as woneRecordDao(), under the same monitor on this object. Creating different
     * DAOs therefore waits on one lock, but once a DAO exists its accessor never locks again.
     */
    @Override
    public final Y3PointDao y3PointDao(){
      if (this.y3PointDao != null) {
        return this.y3PointDao;
      }
      // A thread blocked here while another creates any DAO finds this field still null and builds
      // Y3PointDao_Impl itself, exactly once.
      synchronized(this) {
        if(this.y3PointDao == null) {
          this.y3PointDao= new Y3PointDao_Impl(this);
        }
        return this.y3PointDao;
      }
    }

    /**
     * Builds the helper used to open the database from the configuration: an l_2 wrapping the
     * schema callback below and two identity strings, then an o1.b_2 over the configuration's
     * context and name. This call only constructs the callback object; none of the callback's
     * methods run here.
     */
    @Override
    public final n1.b_2 f(
        k1.c_2 configuration) {
      // The first string after the callback is the same text that a() inserts into
      // room_master_table. Editing one literal without the other leaves them different. The
      // argument 5 is handed to the callback's superclass unchanged.
      l_2 openHelper = new l_2(configuration, new l_2.a_2(5) {
        // Creates the schema: eleven CREATE TABLE IF NOT EXISTS statements, then room_master_table
        // and its identity row. IF NOT EXISTS means a repeat run leaves existing tables and their
        // rows untouched. The parameter is cast to o1.a_2, so any other n1.a_2 implementation
        // throws ClassCastException before a single statement is passed to q.
        @Override
        public final void a(n1.a_2 _db) {
          o1.a_2 database = (o1.a_2) _db;
          // CustomPlan rows are keyed on the autoincrement _id. The TEXT Id column is nullable and
          // has no UNIQUE constraint or index, so several rows may carry the same Id or none.
          database.q("CREATE TABLE IF NOT EXISTS `CustomPlan` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Num` INTEGER NOT NULL, `AddTime` TEXT, `Title` TEXT, `Icon` INTEGER NOT NULL, `TimeLong` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `ToastType` INTEGER NOT NULL, `ChildId` TEXT, `SchemeClearingVal` INTEGER NOT NULL, `SchemeClearingFlag` INTEGER NOT NULL)");
          // DeviceInfo is the only table here with DEFAULT clauses. AtProcType and OtaProcType
          // default to '0000', UsedOral and UsedWater to 'F', and CleanDate and firstUse to 2. An
          // insert that leaves out those columns stores these values. The checks in g() expect
          // exactly the same default text for each of the six.
          database.q("CREATE TABLE IF NOT EXISTS `DeviceInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CId` TEXT, `PId` TEXT, `DeviceMac` TEXT, `DeviceSN` TEXT, `DeviceInnerModel` TEXT, `DeviceShowModel` TEXT, `DeviceType` TEXT, `DeviceGroup` TEXT, `DeviceUserType` INTEGER NOT NULL, `DeviceTitle` TEXT, `DevicePeriod` TEXT, `DeviceColor` TEXT, `DeviceImg1` TEXT, `DeviceImg2` TEXT, `DeviceImgV3` TEXT, `ImgRatio` REAL NOT NULL, `FirstBindTime` TEXT, `DeviceName` TEXT, `Birthday` TEXT, `Sex` INTEGER NOT NULL, `MouthType` TEXT, `ToothType` TEXT, `ToothColor` INTEGER NOT NULL, `HasUserInfo` INTEGER NOT NULL, `ProjectType` INTEGER NOT NULL, `ProjectId` TEXT, `AtProcType` TEXT DEFAULT '0000', `OtaProcType` TEXT DEFAULT '0000', `UsedOral` TEXT DEFAULT 'F', `UsedWater` TEXT DEFAULT 'F', `ShopLinkUrl` TEXT, `ShopStoreId` TEXT, `CleanDate` INTEGER NOT NULL DEFAULT 2, `firstUse` INTEGER NOT NULL DEFAULT 2)");
          // BrushRecord and WoneRecord share Id, LocalId, Date, Timer, SchemeId, SchemeTitle,
          // Amorpm, isOnload, ChildId, type and B_DateTime. Here SchemeTitle precedes SchemeId; in
          // WoneRecord it follows it.
          database.q("CREATE TABLE IF NOT EXISTS `BrushRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `LocalId` TEXT, `Date` TEXT, `Timer` TEXT, `SchemeTitle` TEXT, `SchemeId` TEXT, `SchemeType` INTEGER NOT NULL, `Amorpm` INTEGER NOT NULL, `Score` INTEGER NOT NULL, `Point` INTEGER NOT NULL, `IsValid` INTEGER NOT NULL, `Pressure` INTEGER NOT NULL, `Gesture` INTEGER NOT NULL, `TimeLong` INTEGER NOT NULL, `Clean` INTEGER NOT NULL, `Speckle` INTEGER NOT NULL, `isOnload` INTEGER NOT NULL, `ChildId` TEXT, `type` TEXT, `GestureArray` TEXT, `PowerArray` TEXT, `PressureRatio` TEXT, `Second` INTEGER NOT NULL, `C_TimeZone` TEXT, `B_TimeZone` TEXT, `B_DateTime` TEXT, `Y3_Point` INTEGER NOT NULL)");
          // Y3Point stores TimeZone as INTEGER NOT NULL. WoneRecord instead has a TEXT TimeZone
          // plus an INTEGER TimeZoneIndex.
          database.q("CREATE TABLE IF NOT EXISTS `Y3Point` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Date` TEXT, `TimeZone` INTEGER NOT NULL, `Point` INTEGER NOT NULL, `Mac` TEXT, `Flag` TEXT)");
          database.q("CREATE TABLE IF NOT EXISTS `WoneRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `LocalId` TEXT, `Date` TEXT, `Timer` TEXT, `SchemeId` TEXT, `SchemeTitle` TEXT, `moshi` INTEGER NOT NULL, `Amorpm` INTEGER NOT NULL, `Week` INTEGER NOT NULL, `number` INTEGER NOT NULL, `water` TEXT, `isOnload` INTEGER NOT NULL, `ChildId` TEXT, `type` TEXT, `TimeZone` TEXT, `TimeZoneIndex` INTEGER NOT NULL, `B_DateTime` TEXT)");
          // HasMedal is the one table keyed on a TEXT Id declared NOT NULL rather than on an
          // autoincrement integer. Every insert must therefore supply a non-null Id that no
          // existing row already uses.
          database.q("CREATE TABLE IF NOT EXISTS `HasMedal` (`Id` TEXT NOT NULL, `MedalCategory` TEXT, `MedalId` TEXT, `MedalCount` INTEGER NOT NULL, `Points` INTEGER NOT NULL, `IsContinueGet` TEXT, `IsConvert` INTEGER NOT NULL, `ChildId` TEXT, `GetTime` TEXT, `ConvertTime` TEXT, PRIMARY KEY(`Id`))");
          database.q("CREATE TABLE IF NOT EXISTS `UserAward` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GiftId` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `RecordId` INTEGER NOT NULL, `PrizeType` INTEGER NOT NULL, `HasCount` INTEGER NOT NULL, `SPNeedCount` INTEGER NOT NULL, `CreateDate` TEXT, `Coupon` TEXT, `AwardName` TEXT, `ExpireTime` TEXT, `LinkUrl` TEXT, `AwardPic` TEXT)");
          database.q("CREATE TABLE IF NOT EXISTS `NewsSearch` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Text` TEXT, `AddTime` TEXT)");
          // HomeBrush, like DeviceInfo, spells its key as lower-case id, while the other
          // autoincrement tables use _id. The column maps in g() repeat each spelling exactly.
          database.q("CREATE TABLE IF NOT EXISTS `HomeBrush` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ChildId` TEXT, `CurrentDayNum` INTEGER NOT NULL, `CurrentDayDate` TEXT, `BeginDate` TEXT, `SeriDays` INTEGER NOT NULL, `LevelNum` INTEGER NOT NULL, `WeekSign` TEXT)");
          database.q("CREATE TABLE IF NOT EXISTS `ErrorRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `LocalId` TEXT, `DeviceId` TEXT, `DeviceMac` TEXT, `DeviceType` TEXT, `Records` TEXT, `Date` TEXT, `Timer` TEXT)");
          database.q("CREATE TABLE IF NOT EXISTS `CustomStep` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Pnum` INTEGER NOT NULL, `ParentId` TEXT, `LengthTime` INTEGER NOT NULL, `Title` TEXT, `Gears` INTEGER NOT NULL, `SortId` INTEGER NOT NULL, `CustomId` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `ChildId` TEXT)");
          // room_master_table is created after the eleven data tables and is the only table here
          // whose CREATE statement does not quote its name.
          database.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // INSERT OR REPLACE on the fixed id 42 overwrites the single row instead of adding a
          // second one when a() runs again on a database that already has it.
          database.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce8b3101251f025dedcc1beba1e75a72')");
        }

        // Drops the eleven data tables in the order they were created, then walks the callback
        // list. room_master_table is not dropped here. DROP TABLE IF EXISTS makes each statement a
        // no-op for a table that is already gone, so a partly created schema can still be cleared.
        @Override
        public final void b(n1.a_2 _db) {
          o1.a_2 database = (o1.a_2) _db;
          database.q("DROP TABLE IF EXISTS `CustomPlan`");
          database.q("DROP TABLE IF EXISTS `DeviceInfo`");
          database.q("DROP TABLE IF EXISTS `BrushRecord`");
          database.q("DROP TABLE IF EXISTS `Y3Point`");
          database.q("DROP TABLE IF EXISTS `WoneRecord`");
          database.q("DROP TABLE IF EXISTS `HasMedal`");
          database.q("DROP TABLE IF EXISTS `UserAward`");
          database.q("DROP TABLE IF EXISTS `NewsSearch`");
          database.q("DROP TABLE IF EXISTS `HomeBrush`");
          database.q("DROP TABLE IF EXISTS `ErrorRecord`");
          database.q("DROP TABLE IF EXISTS `CustomStep`");
          // Registered callbacks have nothing to do here; each one is only checked for null.
          List<k_2.b_2> _callbacks = UserDatabase_Impl.this.f;
          if (_callbacks != null) {
            // The size is read once before the loop, so the list must keep its length while the
            // loop runs. A null entry makes requireNonNull throw NullPointerException, and by then
            // every table has already been dropped.
            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
              Objects.requireNonNull(UserDatabase_Impl.this.f.get(_i));
            }
          }
        }

        // Takes no database argument and only repeats the callback null check from b(). With a
        // null list it does nothing at all.
        @Override
        public final void c() {
          List<k_2.b_2> _callbacks = UserDatabase_Impl.this.f;
          if (_callbacks != null) {
            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
              Objects.requireNonNull(UserDatabase_Impl.this.f.get(_i));
            }
          }
        }

        // Receives the opened handle and stores it in the outer field a. It then passes the handle
        // to m, and finally null-checks each callback entry the same way b() does.
        @Override
        public final void d(n1.a_2 _db) {
          // a is assigned before m is called, so a already refers to _db throughout that call and
          // for every later step.
          UserDatabase_Impl.this.a = _db;
          UserDatabase_Impl.this.m(_db);
          List<k_2.b_2> _callbacks = UserDatabase_Impl.this.f;
          // Reached only after m returns normally, so an exception from m skips this check.
          if (_callbacks != null) {
            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
              Objects.requireNonNull(UserDatabase_Impl.this.f.get(_i));
            }
          }
        }

        // Passes the handle straight to m1.c_2.a and does nothing else.
        @Override
        public final void f(n1.a_2 _db) {
          m1.c_2.a(_db);
        }

        // Has no body, so this step changes neither the database nor the callback list.
        @Override
        public final void e() {
        }

        // Checks the opened database table by table, in creation order. For each of the eleven
        // tables it builds the expected description from a column map and two empty sets, reads
        // the existing one with m1.d_2.a, and compares the two with equals. The first mismatch
        // returns a b_2 holding false and a message, and later tables are not examined. For
        // example, if BrushRecord lacked Y3_Point, CustomPlan and DeviceInfo would pass, the
        // message would start with BrushRecord, and Y3Point onward would go unchecked.
        @Override
        public final l_2.b_2 g(n1.a_2 _db) {
          // The map is keyed by column name. A repeated name would replace the earlier entry, so
          // each column must appear once. The initial capacity equals the twelve columns put
          // below.
          final HashMap<String, m1.d_2.a_2> _columnsCustomPlan = new HashMap<String, m1.d_2.a_2>(12);
          // Each entry mirrors the CREATE statement. The boolean is true exactly for columns
          // declared NOT NULL, the next integer is 1 on the key column and 0 elsewhere, and the
          // string is the DEFAULT text or null. So _id gets true, 1, null, and the nullable TEXT
          // Id below gets false, 0, null.
          _columnsCustomPlan.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
          _columnsCustomPlan.put("Id", new m1.d_2.a_2("Id", "TEXT", false, 0, null, 1));
          _columnsCustomPlan.put("Num", new m1.d_2.a_2("Num", "INTEGER", true, 0, null, 1));
          _columnsCustomPlan.put("AddTime", new m1.d_2.a_2("AddTime", "TEXT", false, 0, null, 1));
          _columnsCustomPlan.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
          _columnsCustomPlan.put("Icon", new m1.d_2.a_2("Icon", "INTEGER", true, 0, null, 1));
          _columnsCustomPlan.put("TimeLong", new m1.d_2.a_2("TimeLong", "INTEGER", true, 0, null, 1));
          _columnsCustomPlan.put("Status", new m1.d_2.a_2("Status", "INTEGER", true, 0, null, 1));
          _columnsCustomPlan.put("ToastType", new m1.d_2.a_2("ToastType", "INTEGER", true, 0, null, 1));
          _columnsCustomPlan.put("ChildId", new m1.d_2.a_2("ChildId", "TEXT", false, 0, null, 1));
          _columnsCustomPlan.put("SchemeClearingVal", new m1.d_2.a_2("SchemeClearingVal", "INTEGER", true, 0, null, 1));
          _columnsCustomPlan.put("SchemeClearingFlag", new m1.d_2.a_2("SchemeClearingFlag", "INTEGER", true, 0, null, 1));
          // Both sets are empty, which matches CREATE statements that declare no foreign keys and
          // no indices for any table.
          final HashSet _foreignKeysCustomPlan = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesCustomPlan = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoCustomPlan = new m1.d_2("CustomPlan", _columnsCustomPlan, _foreignKeysCustomPlan, _indicesCustomPlan);
          // The existing description is read from _db by table name. The equals test alone decides
          // whether the stored table is accepted and checking moves on to DeviceInfo.
          final m1.d_2 _existingCustomPlan = m1.d_2.a(_db, "CustomPlan");
          if (! _infoCustomPlan.equals(_existingCustomPlan)) {
            // The message names the table with its entity class in parentheses, then prints both
            // descriptions under Expected and Found, so the differing column can be read off by
            // comparing them.
            return new l_2.b_2(false, "CustomPlan(com.norbetro.noopsychebrush.db.entity.user.CustomPlanEntity).\n"
                    + " Expected:\n" + _infoCustomPlan + "\n"
                    + " Found:\n" + _existingCustomPlan);
          }
          // DeviceInfo has 35 columns, the most of any table here, and the capacity of 35 equals
          // that count.
          final HashMap<String, m1.d_2.a_2> _columnsDeviceInfo = new HashMap<String, m1.d_2.a_2>(35);
          _columnsDeviceInfo.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
          _columnsDeviceInfo.put("CId", new m1.d_2.a_2("CId", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("PId", new m1.d_2.a_2("PId", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceMac", new m1.d_2.a_2("DeviceMac", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceSN", new m1.d_2.a_2("DeviceSN", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceInnerModel", new m1.d_2.a_2("DeviceInnerModel", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceShowModel", new m1.d_2.a_2("DeviceShowModel", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceType", new m1.d_2.a_2("DeviceType", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceGroup", new m1.d_2.a_2("DeviceGroup", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceUserType", new m1.d_2.a_2("DeviceUserType", "INTEGER", true, 0, null, 1));
          _columnsDeviceInfo.put("DeviceTitle", new m1.d_2.a_2("DeviceTitle", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DevicePeriod", new m1.d_2.a_2("DevicePeriod", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceColor", new m1.d_2.a_2("DeviceColor", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceImg1", new m1.d_2.a_2("DeviceImg1", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceImg2", new m1.d_2.a_2("DeviceImg2", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceImgV3", new m1.d_2.a_2("DeviceImgV3", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("ImgRatio", new m1.d_2.a_2("ImgRatio", "REAL", true, 0, null, 1));
          _columnsDeviceInfo.put("FirstBindTime", new m1.d_2.a_2("FirstBindTime", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("DeviceName", new m1.d_2.a_2("DeviceName", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("Birthday", new m1.d_2.a_2("Birthday", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("Sex", new m1.d_2.a_2("Sex", "INTEGER", true, 0, null, 1));
          _columnsDeviceInfo.put("MouthType", new m1.d_2.a_2("MouthType", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("ToothType", new m1.d_2.a_2("ToothType", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("ToothColor", new m1.d_2.a_2("ToothColor", "INTEGER", true, 0, null, 1));
          _columnsDeviceInfo.put("HasUserInfo", new m1.d_2.a_2("HasUserInfo", "INTEGER", true, 0, null, 1));
          _columnsDeviceInfo.put("ProjectType", new m1.d_2.a_2("ProjectType", "INTEGER", true, 0, null, 1));
          _columnsDeviceInfo.put("ProjectId", new m1.d_2.a_2("ProjectId", "TEXT", false, 0, null, 1));
          // Defaults are compared as the SQL text, quotes included. AtProcType expects '0000' with
          // its single quotes, while CleanDate below expects the bare 2.
          _columnsDeviceInfo.put("AtProcType", new m1.d_2.a_2("AtProcType", "TEXT", false, 0, "'0000'", 1));
          _columnsDeviceInfo.put("OtaProcType", new m1.d_2.a_2("OtaProcType", "TEXT", false, 0, "'0000'", 1));
          _columnsDeviceInfo.put("UsedOral", new m1.d_2.a_2("UsedOral", "TEXT", false, 0, "'F'", 1));
          _columnsDeviceInfo.put("UsedWater", new m1.d_2.a_2("UsedWater", "TEXT", false, 0, "'F'", 1));
          _columnsDeviceInfo.put("ShopLinkUrl", new m1.d_2.a_2("ShopLinkUrl", "TEXT", false, 0, null, 1));
          _columnsDeviceInfo.put("ShopStoreId", new m1.d_2.a_2("ShopStoreId", "TEXT", false, 0, null, 1));
          // CleanDate is both NOT NULL and defaulted, so its entry carries true together with "2".
          // The nullable defaulted TEXT columns above carry false with their quoted text.
          _columnsDeviceInfo.put("CleanDate", new m1.d_2.a_2("CleanDate", "INTEGER", true, 0, "2", 1));
          _columnsDeviceInfo.put("firstUse", new m1.d_2.a_2("firstUse", "INTEGER", true, 0, "2", 1));
          final HashSet _foreignKeysDeviceInfo = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesDeviceInfo = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoDeviceInfo = new m1.d_2("DeviceInfo", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
          final m1.d_2 _existingDeviceInfo = m1.d_2.a(_db, "DeviceInfo");
          if (! _infoDeviceInfo.equals(_existingDeviceInfo)) {
            return new l_2.b_2(false, "DeviceInfo(com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity).\n"
                    + " Expected:\n" + _infoDeviceInfo + "\n"
                    + " Found:\n" + _existingDeviceInfo);
          }
          // BrushRecord's 28 entries end with Y3_Point, INTEGER and NOT NULL, matching the last
          // column of its CREATE statement.
          final HashMap<String, m1.d_2.a_2> _columnsBrushRecord = new HashMap<String, m1.d_2.a_2>(28);
          _columnsBrushRecord.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
          _columnsBrushRecord.put("Id", new m1.d_2.a_2("Id", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("LocalId", new m1.d_2.a_2("LocalId", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("Date", new m1.d_2.a_2("Date", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("Timer", new m1.d_2.a_2("Timer", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("SchemeTitle", new m1.d_2.a_2("SchemeTitle", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("SchemeId", new m1.d_2.a_2("SchemeId", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("SchemeType", new m1.d_2.a_2("SchemeType", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("Amorpm", new m1.d_2.a_2("Amorpm", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("Score", new m1.d_2.a_2("Score", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("Point", new m1.d_2.a_2("Point", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("IsValid", new m1.d_2.a_2("IsValid", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("Pressure", new m1.d_2.a_2("Pressure", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("Gesture", new m1.d_2.a_2("Gesture", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("TimeLong", new m1.d_2.a_2("TimeLong", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("Clean", new m1.d_2.a_2("Clean", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("Speckle", new m1.d_2.a_2("Speckle", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("isOnload", new m1.d_2.a_2("isOnload", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("ChildId", new m1.d_2.a_2("ChildId", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("type", new m1.d_2.a_2("type", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("GestureArray", new m1.d_2.a_2("GestureArray", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("PowerArray", new m1.d_2.a_2("PowerArray", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("PressureRatio", new m1.d_2.a_2("PressureRatio", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("Second", new m1.d_2.a_2("Second", "INTEGER", true, 0, null, 1));
          _columnsBrushRecord.put("C_TimeZone", new m1.d_2.a_2("C_TimeZone", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("B_TimeZone", new m1.d_2.a_2("B_TimeZone", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("B_DateTime", new m1.d_2.a_2("B_DateTime", "TEXT", false, 0, null, 1));
          _columnsBrushRecord.put("Y3_Point", new m1.d_2.a_2("Y3_Point", "INTEGER", true, 0, null, 1));
          final HashSet _foreignKeysBrushRecord = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesBrushRecord = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoBrushRecord = new m1.d_2("BrushRecord", _columnsBrushRecord, _foreignKeysBrushRecord, _indicesBrushRecord);
          final m1.d_2 _existingBrushRecord = m1.d_2.a(_db, "BrushRecord");
          if (! _infoBrushRecord.equals(_existingBrushRecord)) {
            return new l_2.b_2(false, "BrushRecord(com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity).\n"
                    + " Expected:\n" + _infoBrushRecord + "\n"
                    + " Found:\n" + _existingBrushRecord);
          }
          // Y3Point's message below names Y3PointDataEntity, so the entity class name differs from
          // the table name here.
          final HashMap<String, m1.d_2.a_2> _columnsY3Point = new HashMap<String, m1.d_2.a_2>(6);
          _columnsY3Point.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
          _columnsY3Point.put("Date", new m1.d_2.a_2("Date", "TEXT", false, 0, null, 1));
          _columnsY3Point.put("TimeZone", new m1.d_2.a_2("TimeZone", "INTEGER", true, 0, null, 1));
          _columnsY3Point.put("Point", new m1.d_2.a_2("Point", "INTEGER", true, 0, null, 1));
          _columnsY3Point.put("Mac", new m1.d_2.a_2("Mac", "TEXT", false, 0, null, 1));
          _columnsY3Point.put("Flag", new m1.d_2.a_2("Flag", "TEXT", false, 0, null, 1));
          final HashSet _foreignKeysY3Point = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesY3Point = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoY3Point = new m1.d_2("Y3Point", _columnsY3Point, _foreignKeysY3Point, _indicesY3Point);
          final m1.d_2 _existingY3Point = m1.d_2.a(_db, "Y3Point");
          if (! _infoY3Point.equals(_existingY3Point)) {
            return new l_2.b_2(false, "Y3Point(com.norbetro.noopsychebrush.db.entity.user.Y3PointDataEntity).\n"
                    + " Expected:\n" + _infoY3Point + "\n"
                    + " Found:\n" + _existingY3Point);
          }
          // WoneRecord's 18 entries include the lower-case moshi, number and water columns,
          // spelled as in the CREATE statement.
          final HashMap<String, m1.d_2.a_2> _columnsWoneRecord = new HashMap<String, m1.d_2.a_2>(18);
          _columnsWoneRecord.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
          _columnsWoneRecord.put("Id", new m1.d_2.a_2("Id", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("LocalId", new m1.d_2.a_2("LocalId", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("Date", new m1.d_2.a_2("Date", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("Timer", new m1.d_2.a_2("Timer", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("SchemeId", new m1.d_2.a_2("SchemeId", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("SchemeTitle", new m1.d_2.a_2("SchemeTitle", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("moshi", new m1.d_2.a_2("moshi", "INTEGER", true, 0, null, 1));
          _columnsWoneRecord.put("Amorpm", new m1.d_2.a_2("Amorpm", "INTEGER", true, 0, null, 1));
          _columnsWoneRecord.put("Week", new m1.d_2.a_2("Week", "INTEGER", true, 0, null, 1));
          _columnsWoneRecord.put("number", new m1.d_2.a_2("number", "INTEGER", true, 0, null, 1));
          _columnsWoneRecord.put("water", new m1.d_2.a_2("water", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("isOnload", new m1.d_2.a_2("isOnload", "INTEGER", true, 0, null, 1));
          _columnsWoneRecord.put("ChildId", new m1.d_2.a_2("ChildId", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("type", new m1.d_2.a_2("type", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("TimeZone", new m1.d_2.a_2("TimeZone", "TEXT", false, 0, null, 1));
          _columnsWoneRecord.put("TimeZoneIndex", new m1.d_2.a_2("TimeZoneIndex", "INTEGER", true, 0, null, 1));
          _columnsWoneRecord.put("B_DateTime", new m1.d_2.a_2("B_DateTime", "TEXT", false, 0, null, 1));
          final HashSet _foreignKeysWoneRecord = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesWoneRecord = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoWoneRecord = new m1.d_2("WoneRecord", _columnsWoneRecord, _foreignKeysWoneRecord, _indicesWoneRecord);
          final m1.d_2 _existingWoneRecord = m1.d_2.a(_db, "WoneRecord");
          if (! _infoWoneRecord.equals(_existingWoneRecord)) {
            return new l_2.b_2(false, "WoneRecord(com.norbetro.noopsychebrush.db.entity.user.WoneRecordEntity).\n"
                    + " Expected:\n" + _infoWoneRecord + "\n"
                    + " Found:\n" + _existingWoneRecord);
          }
          // HasMedal's TEXT Id entry is the only key column whose type is not INTEGER. It is
          // marked true and 1 like the integer keys of the other tables.
          final HashMap<String, m1.d_2.a_2> _columnsHasMedal = new HashMap<String, m1.d_2.a_2>(10);
          _columnsHasMedal.put("Id", new m1.d_2.a_2("Id", "TEXT", true, 1, null, 1));
          _columnsHasMedal.put("MedalCategory", new m1.d_2.a_2("MedalCategory", "TEXT", false, 0, null, 1));
          _columnsHasMedal.put("MedalId", new m1.d_2.a_2("MedalId", "TEXT", false, 0, null, 1));
          _columnsHasMedal.put("MedalCount", new m1.d_2.a_2("MedalCount", "INTEGER", true, 0, null, 1));
          _columnsHasMedal.put("Points", new m1.d_2.a_2("Points", "INTEGER", true, 0, null, 1));
          _columnsHasMedal.put("IsContinueGet", new m1.d_2.a_2("IsContinueGet", "TEXT", false, 0, null, 1));
          _columnsHasMedal.put("IsConvert", new m1.d_2.a_2("IsConvert", "INTEGER", true, 0, null, 1));
          _columnsHasMedal.put("ChildId", new m1.d_2.a_2("ChildId", "TEXT", false, 0, null, 1));
          _columnsHasMedal.put("GetTime", new m1.d_2.a_2("GetTime", "TEXT", false, 0, null, 1));
          _columnsHasMedal.put("ConvertTime", new m1.d_2.a_2("ConvertTime", "TEXT", false, 0, null, 1));
          final HashSet _foreignKeysHasMedal = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesHasMedal = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoHasMedal = new m1.d_2("HasMedal", _columnsHasMedal, _foreignKeysHasMedal, _indicesHasMedal);
          final m1.d_2 _existingHasMedal = m1.d_2.a(_db, "HasMedal");
          if (! _infoHasMedal.equals(_existingHasMedal)) {
            return new l_2.b_2(false, "HasMedal(com.norbetro.noopsychebrush.db.entity.user.HasMedalEntity).\n"
                    + " Expected:\n" + _infoHasMedal + "\n"
                    + " Found:\n" + _existingHasMedal);
          }
          final HashMap<String, m1.d_2.a_2> _columnsUserAward = new HashMap<String, m1.d_2.a_2>(13);
          _columnsUserAward.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
          _columnsUserAward.put("GiftId", new m1.d_2.a_2("GiftId", "INTEGER", true, 0, null, 1));
          _columnsUserAward.put("Status", new m1.d_2.a_2("Status", "INTEGER", true, 0, null, 1));
          _columnsUserAward.put("RecordId", new m1.d_2.a_2("RecordId", "INTEGER", true, 0, null, 1));
          _columnsUserAward.put("PrizeType", new m1.d_2.a_2("PrizeType", "INTEGER", true, 0, null, 1));
          _columnsUserAward.put("HasCount", new m1.d_2.a_2("HasCount", "INTEGER", true, 0, null, 1));
          _columnsUserAward.put("SPNeedCount", new m1.d_2.a_2("SPNeedCount", "INTEGER", true, 0, null, 1));
          _columnsUserAward.put("CreateDate", new m1.d_2.a_2("CreateDate", "TEXT", false, 0, null, 1));
          _columnsUserAward.put("Coupon", new m1.d_2.a_2("Coupon", "TEXT", false, 0, null, 1));
          _columnsUserAward.put("AwardName", new m1.d_2.a_2("AwardName", "TEXT", false, 0, null, 1));
          _columnsUserAward.put("ExpireTime", new m1.d_2.a_2("ExpireTime", "TEXT", false, 0, null, 1));
          _columnsUserAward.put("LinkUrl", new m1.d_2.a_2("LinkUrl", "TEXT", false, 0, null, 1));
          _columnsUserAward.put("AwardPic", new m1.d_2.a_2("AwardPic", "TEXT", false, 0, null, 1));
          final HashSet _foreignKeysUserAward = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesUserAward = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoUserAward = new m1.d_2("UserAward", _columnsUserAward, _foreignKeysUserAward, _indicesUserAward);
          final m1.d_2 _existingUserAward = m1.d_2.a(_db, "UserAward");
          if (! _infoUserAward.equals(_existingUserAward)) {
            return new l_2.b_2(false, "UserAward(com.norbetro.noopsychebrush.db.entity.user.UserAwardEntity).\n"
                    + " Expected:\n" + _infoUserAward + "\n"
                    + " Found:\n" + _existingUserAward);
          }
          // NewsSearch is the smallest table: three columns, with only _id NOT NULL.
          final HashMap<String, m1.d_2.a_2> _columnsNewsSearch = new HashMap<String, m1.d_2.a_2>(3);
          _columnsNewsSearch.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
          _columnsNewsSearch.put("Text", new m1.d_2.a_2("Text", "TEXT", false, 0, null, 1));
          _columnsNewsSearch.put("AddTime", new m1.d_2.a_2("AddTime", "TEXT", false, 0, null, 1));
          final HashSet _foreignKeysNewsSearch = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesNewsSearch = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoNewsSearch = new m1.d_2("NewsSearch", _columnsNewsSearch, _foreignKeysNewsSearch, _indicesNewsSearch);
          final m1.d_2 _existingNewsSearch = m1.d_2.a(_db, "NewsSearch");
          if (! _infoNewsSearch.equals(_existingNewsSearch)) {
            return new l_2.b_2(false, "NewsSearch(com.norbetro.noopsychebrush.db.entity.user.NewsSearchEntity).\n"
                    + " Expected:\n" + _infoNewsSearch + "\n"
                    + " Found:\n" + _existingNewsSearch);
          }
          final HashMap<String, m1.d_2.a_2> _columnsHomeBrush = new HashMap<String, m1.d_2.a_2>(8);
          _columnsHomeBrush.put("id", new m1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
          _columnsHomeBrush.put("ChildId", new m1.d_2.a_2("ChildId", "TEXT", false, 0, null, 1));
          _columnsHomeBrush.put("CurrentDayNum", new m1.d_2.a_2("CurrentDayNum", "INTEGER", true, 0, null, 1));
          _columnsHomeBrush.put("CurrentDayDate", new m1.d_2.a_2("CurrentDayDate", "TEXT", false, 0, null, 1));
          _columnsHomeBrush.put("BeginDate", new m1.d_2.a_2("BeginDate", "TEXT", false, 0, null, 1));
          _columnsHomeBrush.put("SeriDays", new m1.d_2.a_2("SeriDays", "INTEGER", true, 0, null, 1));
          _columnsHomeBrush.put("LevelNum", new m1.d_2.a_2("LevelNum", "INTEGER", true, 0, null, 1));
          _columnsHomeBrush.put("WeekSign", new m1.d_2.a_2("WeekSign", "TEXT", false, 0, null, 1));
          final HashSet _foreignKeysHomeBrush = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesHomeBrush = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoHomeBrush = new m1.d_2("HomeBrush", _columnsHomeBrush, _foreignKeysHomeBrush, _indicesHomeBrush);
          final m1.d_2 _existingHomeBrush = m1.d_2.a(_db, "HomeBrush");
          if (! _infoHomeBrush.equals(_existingHomeBrush)) {
            return new l_2.b_2(false, "HomeBrush(com.norbetro.noopsychebrush.db.entity.user.HomeBrushEntity).\n"
                    + " Expected:\n" + _infoHomeBrush + "\n"
                    + " Found:\n" + _existingHomeBrush);
          }
          final HashMap<String, m1.d_2.a_2> _columnsErrorRecord = new HashMap<String, m1.d_2.a_2>(9);
          _columnsErrorRecord.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
          _columnsErrorRecord.put("Id", new m1.d_2.a_2("Id", "TEXT", false, 0, null, 1));
          _columnsErrorRecord.put("LocalId", new m1.d_2.a_2("LocalId", "TEXT", false, 0, null, 1));
          _columnsErrorRecord.put("DeviceId", new m1.d_2.a_2("DeviceId", "TEXT", false, 0, null, 1));
          _columnsErrorRecord.put("DeviceMac", new m1.d_2.a_2("DeviceMac", "TEXT", false, 0, null, 1));
          _columnsErrorRecord.put("DeviceType", new m1.d_2.a_2("DeviceType", "TEXT", false, 0, null, 1));
          _columnsErrorRecord.put("Records", new m1.d_2.a_2("Records", "TEXT", false, 0, null, 1));
          _columnsErrorRecord.put("Date", new m1.d_2.a_2("Date", "TEXT", false, 0, null, 1));
          _columnsErrorRecord.put("Timer", new m1.d_2.a_2("Timer", "TEXT", false, 0, null, 1));
          final HashSet _foreignKeysErrorRecord = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesErrorRecord = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoErrorRecord = new m1.d_2("ErrorRecord", _columnsErrorRecord, _foreignKeysErrorRecord, _indicesErrorRecord);
          final m1.d_2 _existingErrorRecord = m1.d_2.a(_db, "ErrorRecord");
          if (! _infoErrorRecord.equals(_existingErrorRecord)) {
            // This message names ErrorBrushRecordEntity even though the table is ErrorRecord.
            return new l_2.b_2(false, "ErrorRecord(com.norbetro.noopsychebrush.db.entity.user.ErrorBrushRecordEntity).\n"
                    + " Expected:\n" + _infoErrorRecord + "\n"
                    + " Found:\n" + _existingErrorRecord);
          }
          final HashMap<String, m1.d_2.a_2> _columnsCustomStep = new HashMap<String, m1.d_2.a_2>(11);
          _columnsCustomStep.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
          _columnsCustomStep.put("Id", new m1.d_2.a_2("Id", "TEXT", false, 0, null, 1));
          _columnsCustomStep.put("Pnum", new m1.d_2.a_2("Pnum", "INTEGER", true, 0, null, 1));
          _columnsCustomStep.put("ParentId", new m1.d_2.a_2("ParentId", "TEXT", false, 0, null, 1));
          _columnsCustomStep.put("LengthTime", new m1.d_2.a_2("LengthTime", "INTEGER", true, 0, null, 1));
          _columnsCustomStep.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
          _columnsCustomStep.put("Gears", new m1.d_2.a_2("Gears", "INTEGER", true, 0, null, 1));
          _columnsCustomStep.put("SortId", new m1.d_2.a_2("SortId", "INTEGER", true, 0, null, 1));
          _columnsCustomStep.put("CustomId", new m1.d_2.a_2("CustomId", "INTEGER", true, 0, null, 1));
          _columnsCustomStep.put("Status", new m1.d_2.a_2("Status", "INTEGER", true, 0, null, 1));
          _columnsCustomStep.put("ChildId", new m1.d_2.a_2("ChildId", "TEXT", false, 0, null, 1));
          final HashSet _foreignKeysCustomStep = new HashSet(0);
          final HashSet<m1.d_2.d_3> _indicesCustomStep = new HashSet<m1.d_2.d_3>(0);
          final m1.d_2 _infoCustomStep = new m1.d_2("CustomStep", _columnsCustomStep, _foreignKeysCustomStep, _indicesCustomStep);
          final m1.d_2 _existingCustomStep = m1.d_2.a(_db, "CustomStep");
          if (! _infoCustomStep.equals(_existingCustomStep)) {
            return new l_2.b_2(false, "CustomStep(com.norbetro.noopsychebrush.db.entity.user.CustomStepEntity).\n"
                    + " Expected:\n" + _infoCustomStep + "\n"
                    + " Found:\n" + _existingCustomStep);
          }
          // Reached only when all eleven tables compared equal. The success result carries a null
          // message.
          return new l_2.b_2(true, null);
        }
      }, "ce8b3101251f025dedcc1beba1e75a72", "be2fd8f42c0ce3e6f75590198f2cbb0c");
      // The context and name are read only after openHelper has been built. With a null context
      // the helper is still constructed before IllegalArgumentException is thrown. The name is
      // passed on without any null check.
      final Context _context = configuration.b;
      final String _name = configuration.c;
      if (_context == null) {
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      return new o1.b_2(_context, _name, openHelper, false);
    }

    /**
     * Returns a list with no entries. Arrays.asList over an empty array gives a fixed-size list,
     * so add or remove on it throws UnsupportedOperationException.
     */
    @Override
    public final List<l1.b_2> g(){
      return Arrays.asList(new l1.b_2[0]);
    }

    /**
     * Creates an InvalidationTracker for the eleven tables, named exactly as in the CREATE
     * statements, with empty shadow-table and view maps. New maps are built on every call.
     */
    @Override
    public final InvalidationTracker e(){
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomPlan","DeviceInfo","BrushRecord","Y3Point","WoneRecord","HasMedal","UserAward","NewsSearch","HomeBrush","ErrorRecord","CustomStep");
    }

    /**
     * Returns a new, empty, mutable HashSet on each call, so no l1.a_2 classes are listed and a
     * caller that adds to it does not affect later calls.
     */
    @Override
    public final Set<Class<? extends l1.a_2>> h(){
      final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l1.a_2>>();
      return _autoMigrationSpecsSet;
    }

    /**
     * Maps eleven DAO interfaces, HomeBrushDao and HasMedalDao among them, each to an empty
     * immutable list, so every key has no classes listed. A fresh HashMap is built on each call,
     * while the empty lists are shared instances.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> i(){
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(CustomPlanDao.class, Collections.emptyList());
      _typeConvertersMap.put(CustomStepDao.class, Collections.emptyList());
      _typeConvertersMap.put(DeviceInfoDao.class, Collections.emptyList());
      _typeConvertersMap.put(BrushRecordDao.class, Collections.emptyList());
      _typeConvertersMap.put(Y3PointDao.class, Collections.emptyList());
      _typeConvertersMap.put(WoneRecordDao.class, Collections.emptyList());
      _typeConvertersMap.put(HomeBrushDao.class, Collections.emptyList());
      _typeConvertersMap.put(HasMedalDao.class, Collections.emptyList());
      _typeConvertersMap.put(UserAwardDao.class, Collections.emptyList());
      _typeConvertersMap.put(NewsSearchDao.class, Collections.emptyList());
      _typeConvertersMap.put(ErrorRecordDao.class, Collections.emptyList());
      return _typeConvertersMap;
    }

    /**
     * BrushRecordDao follows the same double-checked pattern. Through this accessor the DAO is
     * created at most once per database object.
     */
    @Override
    public final BrushRecordDao brushRecordDao(){
      if (this.brushRecordDao != null) {
        return this.brushRecordDao;
      }
      synchronized(this) {
        if(this.brushRecordDao == null) {
          this.brushRecordDao= new BrushRecordDao_Impl(this);
        }
        return this.brushRecordDao;
      }
    }

    /**
     * CustomPlanDao_Impl is built lazily under the monitor on this object. A failed constructor
     * leaves the field null, so the next call tries again.
     */
    @Override
    public final CustomPlanDao customPlanDao(){
      if (this.customPlanDao != null) {
        return this.customPlanDao;
      }
      synchronized(this) {
        if(this.customPlanDao == null) {
          this.customPlanDao= new CustomPlanDao_Impl(this);
        }
        return this.customPlanDao;
      }
    }

    /**
     * Same lazy, locked creation for CustomStepDao. The unlocked null test lets repeat callers
     * skip the lock.
     */
    @Override
    public final CustomStepDao customStepDao(){
      if (this.customStepDao != null) {
        return this.customStepDao;
      }
      synchronized(this) {
        if(this.customStepDao == null) {
          this.customStepDao= new CustomStepDao_Impl(this);
        }
        return this.customStepDao;
      }
    }

    /**
     * DeviceInfoDao is created once, with this database passed to its constructor, and every later
     * call returns that instance.
     */
    @Override
    public final DeviceInfoDao deviceInfoDao(){
      if (this.deviceInfoDao != null) {
        return this.deviceInfoDao;
      }
      synchronized(this) {
        if(this.deviceInfoDao == null) {
          this.deviceInfoDao= new DeviceInfoDao_Impl(this);
        }
        return this.deviceInfoDao;
      }
    }

    /**
     * UserAwardDao uses the same two-test creation. The second test under the lock prevents a
     * second instance when two threads race on the first call.
     */
    @Override
    public final UserAwardDao userAwardDao(){
      if (this.userAwardDao != null) {
        return this.userAwardDao;
      }
      synchronized(this) {
        if(this.userAwardDao == null) {
          this.userAwardDao= new UserAwardDao_Impl(this);
        }
        return this.userAwardDao;
      }
    }

    /**
     * NewsSearchDao is built on first request and cached in its volatile field for lock-free reads
     * afterward.
     */
    @Override
    public final NewsSearchDao newsSearchDao(){
      if (this.newsSearchDao != null) {
        return this.newsSearchDao;
      }
      synchronized(this) {
        if(this.newsSearchDao == null) {
          this.newsSearchDao= new NewsSearchDao_Impl(this);
        }
        return this.newsSearchDao;
      }
    }

    /**
     * ErrorRecordDao is the last lazily created DAO. Like the others, it shares the single monitor
     * on this object for creation only.
     */
    @Override
    public final ErrorRecordDao errorRecordDao(){
      if (this.errorRecordDao != null) {
        return this.errorRecordDao;
      }
      synchronized(this) {
        if(this.errorRecordDao == null) {
          this.errorRecordDao= new ErrorRecordDao_Impl(this);
        }
        return this.errorRecordDao;
      }
    }
}
