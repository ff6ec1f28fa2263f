/*
 * Defines the database's 18-table schema and hands out one cached DAO object per DAO interface.
 * f(configuration) builds an open callback that carries the CREATE, DROP and column-check logic,
 * then wraps it with the configuration's context and name in an o1.b_2. e() registers the same 18
 * table names with Room's InvalidationTracker, and i, h and g return fixed registries. All DAO
 * getters lock on this shared instance and cache their result in a volatile field, so repeated
 * calls return the same object.
 */
package com.norbetro.noopsychebrush.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import dao.BoxPetGradeDao;
import dao.BoxPetGradeDao_Impl;
import dao.BrushPlanDao;
import dao.BrushPlanDao_Impl;
import dao.ChannelDao;
import dao.ChannelDao_Impl;
import dao.CustomPlanGradeDao;
import dao.CustomPlanGradeDao_Impl;
import dao.CustomPlanModeDao;
import dao.CustomPlanModeDao_Impl;
import dao.DataTypeDao;
import dao.DataTypeDao_Impl;
import dao.DeviceDao;
import dao.DeviceDao_Impl;
import dao.HabitDao;
import dao.HabitDao_Impl;
import dao.LedDao;
import dao.LedDao_Impl;
import dao.LedTitleDao;
import dao.LedTitleDao_Impl;
import dao.MedalDao;
import dao.MedalDao_Impl;
import dao.MusicDao;
import dao.MusicDao_Impl;
import dao.PopAdvDao;
import dao.PopAdvDao_Impl;
import dao.ReserveDao;
import dao.ReserveDao_Impl;
import dao.StepInfoDao;
import dao.StepInfoDao_Impl;
import dao.ToothTypeDao;
import dao.ToothTypeDao_Impl;
import dao.WashSchemeDao;
import dao.WashSchemeDao_Impl;
import dao.WashStepDao;
import dao.WashStepDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete PublicDatabase. Each abstract DAO getter of the parent is answered by a matching *_Impl
 * class built with this instance. The overrides f, e, i, h and g supply the open helper, the
 * change tracker and three registries.
 */
public final class PublicDatabase_Impl extends PublicDatabase {
    /**
     * Each of these 18 fields caches one DAO implementation. It starts null and is set once, by
     * its getter, while the getter holds the lock. volatile makes the getter's unlocked first read
     * see a fully built object that another thread wrote under the lock. The fields are public, so
     * code that reads them directly sees null until the matching getter has run.
     */
    public volatile ToothTypeDao_Impl _toothTypeDao;
    public volatile HabitDao_Impl _habitDao;
    public volatile PopAdvDao_Impl _popAdvDao;
    public volatile BrushPlanDao_Impl _brushPlanDao;
    public volatile WashSchemeDao_Impl _washSchemeDao;
    public volatile CustomPlanModeDao_Impl _customPlanModeDao;
    public volatile StepInfoDao_Impl _stepInfoDao;
    public volatile WashStepDao_Impl _washStepDao;
    public volatile MedalDao_Impl _medalDao;
    public volatile BoxPetGradeDao_Impl _boxPetGradeDao;
    public volatile LedDao_Impl _ledDao;
    public volatile LedTitleDao_Impl _ledTitleDao;
    public volatile MusicDao_Impl _musicDao;
    public volatile DeviceDao_Impl _deviceDao;
    public volatile CustomPlanGradeDao_Impl _customPlanGradeDao;
    public volatile ReserveDao_Impl _reserveDao;
    public volatile ChannelDao_Impl _channelDao;
    public volatile DataTypeDao_Impl _dataTypeDao;

    @Override
    public final n1.b_2 f(k1.c_2 configuration) {
        // The first of the two literals passed after this callback body is the same string that
        // method a writes into room_master_table. The code carries it in both places, so the two
        // copies must be kept identical whenever one of them is edited.
        final k1.l_2 _openCallback = new k1.l_2(configuration, new k1.l_2.a_2(3) {
            @Override
            public final void a(n1.a_2 _db) {
                // Every method receives the abstract n1.a_2 type, but all statements go through
                // o1.a_2.q. The cast therefore throws ClassCastException if a handle of any other
                // type is passed in.
                final o1.a_2 _database = (o1.a_2) _db;
                // Every statement uses IF NOT EXISTS. Running a on a database that already holds
                // some of these tables leaves those tables and their rows as they are and adds
                // only the missing ones. An edited column list is therefore never applied to a
                // table that already exists. IsAppShow is the only column in the whole schema with
                // a DEFAULT, so rows inserted without it get 1.
                _database.q("CREATE TABLE IF NOT EXISTS `BrushPlan` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` TEXT, `Num` INTEGER NOT NULL, `Title` TEXT, `Tip` TEXT, `Suggest` TEXT, `Age` TEXT, `Sex` TEXT, `ToothColor` TEXT, `IsInverter` INTEGER NOT NULL, `StepLen` INTEGER NOT NULL, `IsTuijian` INTEGER NOT NULL, `InverterCycle` INTEGER NOT NULL, `InverterGear` INTEGER NOT NULL, `MouthType` TEXT, `ToothType` TEXT, `Times` INTEGER NOT NULL, `Summary` TEXT, `ToastType` INTEGER NOT NULL, `DetialLink` TEXT, `DetialIsOpen` INTEGER NOT NULL, `DeviceType` TEXT, `IsZhiTuijian` INTEGER NOT NULL, `ForUsers` TEXT, `DataPageTip` TEXT, `SchemeClearingVal` INTEGER NOT NULL, `SchemeClearingFlag` INTEGER NOT NULL, `IsAppShow` INTEGER NOT NULL DEFAULT 1)");
                // WashScheme has 16 columns. Its text key column is spelled Id here, while
                // BrushPlan uses ID. The descriptor map in g uses each spelling exactly as it
                // appears in its own statement.
                _database.q("CREATE TABLE IF NOT EXISTS `WashScheme` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Num` INTEGER NOT NULL, `IsTuiJian` INTEGER NOT NULL, `Type` INTEGER NOT NULL, `Title` TEXT, `Age` TEXT, `Sex` TEXT, `ForUser` TEXT, `Summary` TEXT, `Times` INTEGER NOT NULL, `Water` INTEGER NOT NULL, `LifeCount` INTEGER NOT NULL, `LifeName` TEXT, `Device` TEXT, `StepLen` INTEGER NOT NULL)");
                // CustomGrade and CustomMode declare Id as INTEGER NOT NULL next to the
                // autoincrement _id. Inserts into them must supply an Id value, or the NOT NULL
                // constraint rejects the row.
                _database.q("CREATE TABLE IF NOT EXISTS `CustomGrade` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `Title` TEXT, `DeviceType` TEXT, `Text` TEXT, `Value` INTEGER NOT NULL, `IsShow` INTEGER NOT NULL)");
                _database.q("CREATE TABLE IF NOT EXISTS `CustomMode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `Title` TEXT, `DeviceType` TEXT, `IsShow` INTEGER NOT NULL)");
                // StepInfo declares Num as nullable TEXT, unlike the INTEGER NOT NULL Num used in
                // BrushPlan, WashScheme, LedTitle and Music. Code that binds a number to it gets
                // text affinity, not integer storage.
                _database.q("CREATE TABLE IF NOT EXISTS `StepInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` TEXT, `pnum` INTEGER NOT NULL, `Num` TEXT, `Time` INTEGER NOT NULL, `Gears` INTEGER NOT NULL, `VoiceName` TEXT, `Title` TEXT, `ImgLabel` INTEGER NOT NULL, `ToothArea` TEXT)");
                // WashStep spells its key `_Id` with a capital I, as BoxPetGrade does. The
                // descriptor keys and column names in g repeat that exact spelling.
                _database.q("CREATE TABLE IF NOT EXISTS `WashStep` (`_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Num` INTEGER NOT NULL, `Wash_Num` INTEGER NOT NULL, `Wash_Id` TEXT, `Time` INTEGER NOT NULL, `Gears` INTEGER NOT NULL, `Title` TEXT, `SubTitle` TEXT)");
                // Water here is the only REAL column in the schema. Every other numeric column is
                // INTEGER.
                _database.q("CREATE TABLE IF NOT EXISTS `Medal` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TypeId` TEXT, `TypeTitle` TEXT, `MedalId` TEXT, `MedalTitle` TEXT, `StyleNum` INTEGER NOT NULL, `IconHave` TEXT, `IconNot` TEXT, `MedalSig` TEXT, `Water` REAL NOT NULL, `SortNum` TEXT)");
                _database.q("CREATE TABLE IF NOT EXISTS `Habit` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `Title` TEXT, `SortId` INTEGER NOT NULL, `ImgUrl` TEXT, `SelectImg` TEXT)");
                _database.q("CREATE TABLE IF NOT EXISTS `BoxPetGrade` (`_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LevelId` TEXT, `LevelNum` INTEGER NOT NULL, `StyleNum` INTEGER NOT NULL, `RuleDes` TEXT, `gradeType` INTEGER NOT NULL, `ShopActId` TEXT)");
                // This table name is lowercase `led`, while the others start with a capital. The
                // DROP in b, the lookup in g and the name list in e all repeat the lowercase form.
                _database.q("CREATE TABLE IF NOT EXISTS `led` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FileExt` TEXT, `FileSize` TEXT, `FileUrl` TEXT, `Title` TEXT, `PNum` INTEGER NOT NULL, `MyNum` INTEGER NOT NULL, `Sort` INTEGER NOT NULL, `LedCode` TEXT)");
                _database.q("CREATE TABLE IF NOT EXISTS `LedTitle` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Title` TEXT, `Num` INTEGER NOT NULL, `Remark` TEXT)");
                _database.q("CREATE TABLE IF NOT EXISTS `Music` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Num` INTEGER NOT NULL, `Title` TEXT, `FileExt` TEXT, `FileSize` TEXT, `FileUrl` TEXT, `Sort` INTEGER NOT NULL, `Age` TEXT)");
                // Recipient and RecipientReplaceEquipment share their last seven column names.
                // Their first two text columns differ: Recipients/RecipientNumber here,
                // RecipientName/RecipientMobile in the next table.
                _database.q("CREATE TABLE IF NOT EXISTS `Recipient` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Recipients` TEXT, `RecipientNumber` TEXT, `RecipientAddress` TEXT, `RecipientPost` TEXT, `ExplainHead` TEXT, `ExplainTitle` TEXT, `ExplainBody` TEXT, `ExplainFoot` TEXT)");
                _database.q("CREATE TABLE IF NOT EXISTS `RecipientReplaceEquipment` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RecipientName` TEXT, `RecipientMobile` TEXT, `RecipientAddress` TEXT, `RecipientPost` TEXT, `ExplainHead` TEXT, `ExplainTitle` TEXT, `ExplainBody` TEXT, `ExplainFoot` TEXT)");
                // advertisingInfo is the only table without an autoincrement _id. Its key is the
                // TEXT column Id, declared NOT NULL with a table-level PRIMARY KEY. Each insert
                // must supply a non-null Id, and a second row with an existing Id violates the key
                // unless the insert replaces.
                _database.q("CREATE TABLE IF NOT EXISTS `advertisingInfo` (`Id` TEXT NOT NULL, `Title` TEXT, `AdvType` TEXT, `AdvLink` TEXT, `JumpUrl` TEXT, `BeginTime` TEXT, `EndTime` TEXT, `PlayTime` TEXT, `downloadPath` TEXT, PRIMARY KEY(`Id`))");
                // PopAdv has both an autoincrement `_id` key and a separate nullable TEXT `Id`.
                // They are distinct columns, and nothing in this statement makes Id unique.
                _database.q("CREATE TABLE IF NOT EXISTS `PopAdv` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Title` TEXT, `SunTitle` TEXT, `BeginTime` TEXT, `EndTime` TEXT, `Icon` TEXT, `ShowType` INTEGER NOT NULL, `ImgUrl` TEXT, `LinkUrl` TEXT)");
                _database.q("CREATE TABLE IF NOT EXISTS `ChannelTab` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CallName` TEXT, `Title` TEXT)");
                _database.q("CREATE TABLE IF NOT EXISTS `ToothType` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `Title` TEXT, `SortId` INTEGER NOT NULL, `ImgUrl` TEXT, `SelectImg` TEXT)");
                // This bookkeeping table is created with the others but is left out of the DROP
                // list in b and the name list in e.
                _database.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 means repeated runs of a overwrite one
                // row instead of adding rows. The literal written here is the one repeated after
                // the callback body.
                _database.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c629be91ad8b904373b942b10a4507bf')");
            }

            @Override
            public final void b(n1.a_2 _db) {
                final o1.a_2 _database = (o1.a_2) _db;
                _database.q("DROP TABLE IF EXISTS `BrushPlan`");
                _database.q("DROP TABLE IF EXISTS `WashScheme`");
                _database.q("DROP TABLE IF EXISTS `CustomGrade`");
                _database.q("DROP TABLE IF EXISTS `CustomMode`");
                _database.q("DROP TABLE IF EXISTS `StepInfo`");
                _database.q("DROP TABLE IF EXISTS `WashStep`");
                _database.q("DROP TABLE IF EXISTS `Medal`");
                _database.q("DROP TABLE IF EXISTS `Habit`");
                _database.q("DROP TABLE IF EXISTS `BoxPetGrade`");
                _database.q("DROP TABLE IF EXISTS `led`");
                _database.q("DROP TABLE IF EXISTS `LedTitle`");
                _database.q("DROP TABLE IF EXISTS `Music`");
                _database.q("DROP TABLE IF EXISTS `Recipient`");
                _database.q("DROP TABLE IF EXISTS `RecipientReplaceEquipment`");
                _database.q("DROP TABLE IF EXISTS `advertisingInfo`");
                _database.q("DROP TABLE IF EXISTS `PopAdv`");
                _database.q("DROP TABLE IF EXISTS `ChannelTab`");
                _database.q("DROP TABLE IF EXISTS `ToothType`");
                // The name f here refers to the outer instance's list field, reached through
                // PublicDatabase_Impl.this, and not to the callback's own method f. A null list
                // skips the loop.
                final List<k1.k_2.b_2> _callbacks = PublicDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Each entry is only passed to Objects.requireNonNull. A null entry throws
                        // NullPointerException; otherwise nothing is invoked on it.
                        Objects.requireNonNull(PublicDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public final void c() {
                final List<k1.k_2.b_2> _callbacks = PublicDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(PublicDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public final void d(n1.a_2 _db) {
                PublicDatabase_Impl.this.a = _db;
                PublicDatabase_Impl.this.m(_db);
                final List<k1.k_2.b_2> _callbacks = PublicDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(PublicDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(n1.a_2 _db) {
                m1.c_2.a(_db);
            }

            @Override
            public final k1.l_2.b_2 g(n1.a_2 _db) {
                // The capacity passed to each column map equals the number of puts that follow.
                // BrushPlan lists 28 columns in its CREATE statement and gets 28 puts here, from
                // _id through IsAppShow.
                final HashMap<String, m1.d_2.a_2> _columnsBrushPlan = new HashMap<String, m1.d_2.a_2>(28);
                // Each descriptor mirrors its column in the CREATE text: name, then declared type,
                // then true exactly where the column is NOT NULL, then 1 only on the primary key
                // column and 0 elsewhere, then the default text or null, then 1. For example, _id
                // (INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL) maps to ("_id", "INTEGER", true, 1,
                // null, 1). Plain TEXT ID maps to ("ID", "TEXT", false, 0, null, 1).
                _columnsBrushPlan.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsBrushPlan.put("ID", new m1.d_2.a_2("ID", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("Num", new m1.d_2.a_2("Num", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("Tip", new m1.d_2.a_2("Tip", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("Suggest", new m1.d_2.a_2("Suggest", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("Age", new m1.d_2.a_2("Age", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("Sex", new m1.d_2.a_2("Sex", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("ToothColor", new m1.d_2.a_2("ToothColor", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("IsInverter", new m1.d_2.a_2("IsInverter", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("StepLen", new m1.d_2.a_2("StepLen", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("IsTuijian", new m1.d_2.a_2("IsTuijian", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("InverterCycle", new m1.d_2.a_2("InverterCycle", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("InverterGear", new m1.d_2.a_2("InverterGear", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("MouthType", new m1.d_2.a_2("MouthType", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("ToothType", new m1.d_2.a_2("ToothType", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("Times", new m1.d_2.a_2("Times", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("Summary", new m1.d_2.a_2("Summary", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("ToastType", new m1.d_2.a_2("ToastType", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("DetialLink", new m1.d_2.a_2("DetialLink", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("DetialIsOpen", new m1.d_2.a_2("DetialIsOpen", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("DeviceType", new m1.d_2.a_2("DeviceType", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("IsZhiTuijian", new m1.d_2.a_2("IsZhiTuijian", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("ForUsers", new m1.d_2.a_2("ForUsers", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("DataPageTip", new m1.d_2.a_2("DataPageTip", "TEXT", false, 0, null, 1));
                _columnsBrushPlan.put("SchemeClearingVal", new m1.d_2.a_2("SchemeClearingVal", "INTEGER", true, 0, null, 1));
                _columnsBrushPlan.put("SchemeClearingFlag", new m1.d_2.a_2("SchemeClearingFlag", "INTEGER", true, 0, null, 1));
                // The default is given as the string "1", matching DEFAULT 1 in the CREATE
                // statement. This is the only descriptor in g with a non-null default.
                _columnsBrushPlan.put("IsAppShow", new m1.d_2.a_2("IsAppShow", "INTEGER", true, 0, "1", 1));
                // Both sets are empty for every table, because none of the CREATE statements
                // declares a foreign key or an index. Adding one to a CREATE statement means
                // adding the matching entry here too.
                final HashSet _foreignKeysBrushPlan = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesBrushPlan = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoBrushPlan = new m1.d_2("BrushPlan", _columnsBrushPlan, _foreignKeysBrushPlan, _indicesBrushPlan);
                // m1.d_2.a takes the handle and this table name. Its result is what the expected
                // value is compared with, so the name must match the CREATE statement exactly.
                final m1.d_2 _existingBrushPlan = m1.d_2.a(_db, "BrushPlan");
                // When equals is false, the method returns at once, and the tables later in the
                // sequence are not examined for that handle.
                if (!_infoBrushPlan.equals(_existingBrushPlan)) {
                    // The message begins with the table name, then the entity class name in
                    // parentheses, then the expected and found values in their string forms. The
                    // class name is a fixed string, so renaming the entity class does not change
                    // this text.
                    return new k1.l_2.b_2(false, "BrushPlan(com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity).\n"
                            + " Expected:\n" + _infoBrushPlan + "\n"
                            + " Found:\n" + _existingBrushPlan);
                }
                // WashScheme is checked second and has 16 columns, so its map is sized 16 and gets
                // 16 puts. Id is nullable TEXT (false), while Num, IsTuiJian, Type, Times, Water,
                // LifeCount and StepLen are INTEGER NOT NULL (true).
                final HashMap<String, m1.d_2.a_2> _columnsWashScheme = new HashMap<String, m1.d_2.a_2>(16);
                _columnsWashScheme.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsWashScheme.put("Id", new m1.d_2.a_2("Id", "TEXT", false, 0, null, 1));
                _columnsWashScheme.put("Num", new m1.d_2.a_2("Num", "INTEGER", true, 0, null, 1));
                _columnsWashScheme.put("IsTuiJian", new m1.d_2.a_2("IsTuiJian", "INTEGER", true, 0, null, 1));
                _columnsWashScheme.put("Type", new m1.d_2.a_2("Type", "INTEGER", true, 0, null, 1));
                _columnsWashScheme.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsWashScheme.put("Age", new m1.d_2.a_2("Age", "TEXT", false, 0, null, 1));
                _columnsWashScheme.put("Sex", new m1.d_2.a_2("Sex", "TEXT", false, 0, null, 1));
                _columnsWashScheme.put("ForUser", new m1.d_2.a_2("ForUser", "TEXT", false, 0, null, 1));
                _columnsWashScheme.put("Summary", new m1.d_2.a_2("Summary", "TEXT", false, 0, null, 1));
                _columnsWashScheme.put("Times", new m1.d_2.a_2("Times", "INTEGER", true, 0, null, 1));
                _columnsWashScheme.put("Water", new m1.d_2.a_2("Water", "INTEGER", true, 0, null, 1));
                _columnsWashScheme.put("LifeCount", new m1.d_2.a_2("LifeCount", "INTEGER", true, 0, null, 1));
                _columnsWashScheme.put("LifeName", new m1.d_2.a_2("LifeName", "TEXT", false, 0, null, 1));
                _columnsWashScheme.put("Device", new m1.d_2.a_2("Device", "TEXT", false, 0, null, 1));
                _columnsWashScheme.put("StepLen", new m1.d_2.a_2("StepLen", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysWashScheme = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesWashScheme = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoWashScheme = new m1.d_2("WashScheme", _columnsWashScheme, _foreignKeysWashScheme, _indicesWashScheme);
                final m1.d_2 _existingWashScheme = m1.d_2.a(_db, "WashScheme");
                if (!_infoWashScheme.equals(_existingWashScheme)) {
                    return new k1.l_2.b_2(false, "WashScheme(com.norbetro.noopsychebrush.db.entity.publicc.WashSchemeEntity).\n"
                            + " Expected:\n" + _infoWashScheme + "\n"
                            + " Found:\n" + _existingWashScheme);
                }
                // The table is named CustomGrade, but the message names CustomPlanGradeEntity. Its
                // seven columns match the CREATE statement one for one.
                final HashMap<String, m1.d_2.a_2> _columnsCustomGrade = new HashMap<String, m1.d_2.a_2>(7);
                _columnsCustomGrade.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                // Id is INTEGER NOT NULL in CustomGrade, so its descriptor carries true. The same
                // column name in WashScheme and PopAdv is nullable TEXT.
                _columnsCustomGrade.put("Id", new m1.d_2.a_2("Id", "INTEGER", true, 0, null, 1));
                _columnsCustomGrade.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsCustomGrade.put("DeviceType", new m1.d_2.a_2("DeviceType", "TEXT", false, 0, null, 1));
                _columnsCustomGrade.put("Text", new m1.d_2.a_2("Text", "TEXT", false, 0, null, 1));
                _columnsCustomGrade.put("Value", new m1.d_2.a_2("Value", "INTEGER", true, 0, null, 1));
                _columnsCustomGrade.put("IsShow", new m1.d_2.a_2("IsShow", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysCustomGrade = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesCustomGrade = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoCustomGrade = new m1.d_2("CustomGrade", _columnsCustomGrade, _foreignKeysCustomGrade, _indicesCustomGrade);
                final m1.d_2 _existingCustomGrade = m1.d_2.a(_db, "CustomGrade");
                if (!_infoCustomGrade.equals(_existingCustomGrade)) {
                    return new k1.l_2.b_2(false, "CustomGrade(com.norbetro.noopsychebrush.db.entity.publicc.CustomPlanGradeEntity).\n"
                            + " Expected:\n" + _infoCustomGrade + "\n"
                            + " Found:\n" + _existingCustomGrade);
                }
                // CustomMode has five columns: the CustomGrade set without Text and Value.
                final HashMap<String, m1.d_2.a_2> _columnsCustomMode = new HashMap<String, m1.d_2.a_2>(5);
                _columnsCustomMode.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsCustomMode.put("Id", new m1.d_2.a_2("Id", "INTEGER", true, 0, null, 1));
                _columnsCustomMode.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsCustomMode.put("DeviceType", new m1.d_2.a_2("DeviceType", "TEXT", false, 0, null, 1));
                _columnsCustomMode.put("IsShow", new m1.d_2.a_2("IsShow", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysCustomMode = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesCustomMode = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoCustomMode = new m1.d_2("CustomMode", _columnsCustomMode, _foreignKeysCustomMode, _indicesCustomMode);
                final m1.d_2 _existingCustomMode = m1.d_2.a(_db, "CustomMode");
                if (!_infoCustomMode.equals(_existingCustomMode)) {
                    return new k1.l_2.b_2(false, "CustomMode(com.norbetro.noopsychebrush.db.entity.publicc.CustomPlanModeEntity).\n"
                            + " Expected:\n" + _infoCustomMode + "\n"
                            + " Found:\n" + _existingCustomMode);
                }
                // StepInfo has ten columns. pid and pnum are checked like any other columns here;
                // nothing in this schema declares them as a foreign key.
                final HashMap<String, m1.d_2.a_2> _columnsStepInfo = new HashMap<String, m1.d_2.a_2>(10);
                _columnsStepInfo.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsStepInfo.put("pid", new m1.d_2.a_2("pid", "TEXT", false, 0, null, 1));
                _columnsStepInfo.put("pnum", new m1.d_2.a_2("pnum", "INTEGER", true, 0, null, 1));
                // Num is nullable TEXT in StepInfo, so its descriptor is ("Num", "TEXT", false, 0,
                // null, 1). For BrushPlan, WashScheme, LedTitle and Music it is ("Num", "INTEGER",
                // true, 0, null, 1).
                _columnsStepInfo.put("Num", new m1.d_2.a_2("Num", "TEXT", false, 0, null, 1));
                _columnsStepInfo.put("Time", new m1.d_2.a_2("Time", "INTEGER", true, 0, null, 1));
                _columnsStepInfo.put("Gears", new m1.d_2.a_2("Gears", "INTEGER", true, 0, null, 1));
                _columnsStepInfo.put("VoiceName", new m1.d_2.a_2("VoiceName", "TEXT", false, 0, null, 1));
                _columnsStepInfo.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsStepInfo.put("ImgLabel", new m1.d_2.a_2("ImgLabel", "INTEGER", true, 0, null, 1));
                _columnsStepInfo.put("ToothArea", new m1.d_2.a_2("ToothArea", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysStepInfo = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesStepInfo = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoStepInfo = new m1.d_2("StepInfo", _columnsStepInfo, _foreignKeysStepInfo, _indicesStepInfo);
                final m1.d_2 _existingStepInfo = m1.d_2.a(_db, "StepInfo");
                if (!_infoStepInfo.equals(_existingStepInfo)) {
                    return new k1.l_2.b_2(false, "StepInfo(com.norbetro.noopsychebrush.db.entity.publicc.StepInfoEntity).\n"
                            + " Expected:\n" + _infoStepInfo + "\n"
                            + " Found:\n" + _existingStepInfo);
                }
                // WashStep has eight columns, checked sixth.
                final HashMap<String, m1.d_2.a_2> _columnsWashStep = new HashMap<String, m1.d_2.a_2>(8);
                // The key is "_Id" with a capital I. Writing "_id" here would not match the column
                // declared in the CREATE statement.
                _columnsWashStep.put("_Id", new m1.d_2.a_2("_Id", "INTEGER", true, 1, null, 1));
                _columnsWashStep.put("Num", new m1.d_2.a_2("Num", "INTEGER", true, 0, null, 1));
                _columnsWashStep.put("Wash_Num", new m1.d_2.a_2("Wash_Num", "INTEGER", true, 0, null, 1));
                _columnsWashStep.put("Wash_Id", new m1.d_2.a_2("Wash_Id", "TEXT", false, 0, null, 1));
                _columnsWashStep.put("Time", new m1.d_2.a_2("Time", "INTEGER", true, 0, null, 1));
                _columnsWashStep.put("Gears", new m1.d_2.a_2("Gears", "INTEGER", true, 0, null, 1));
                _columnsWashStep.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsWashStep.put("SubTitle", new m1.d_2.a_2("SubTitle", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysWashStep = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesWashStep = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoWashStep = new m1.d_2("WashStep", _columnsWashStep, _foreignKeysWashStep, _indicesWashStep);
                final m1.d_2 _existingWashStep = m1.d_2.a(_db, "WashStep");
                if (!_infoWashStep.equals(_existingWashStep)) {
                    return new k1.l_2.b_2(false, "WashStep(com.norbetro.noopsychebrush.db.entity.publicc.WashStepEntity).\n"
                            + " Expected:\n" + _infoWashStep + "\n"
                            + " Found:\n" + _existingWashStep);
                }
                // Medal has eleven columns, checked seventh.
                final HashMap<String, m1.d_2.a_2> _columnsMedal = new HashMap<String, m1.d_2.a_2>(11);
                _columnsMedal.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsMedal.put("TypeId", new m1.d_2.a_2("TypeId", "TEXT", false, 0, null, 1));
                _columnsMedal.put("TypeTitle", new m1.d_2.a_2("TypeTitle", "TEXT", false, 0, null, 1));
                _columnsMedal.put("MedalId", new m1.d_2.a_2("MedalId", "TEXT", false, 0, null, 1));
                _columnsMedal.put("MedalTitle", new m1.d_2.a_2("MedalTitle", "TEXT", false, 0, null, 1));
                _columnsMedal.put("StyleNum", new m1.d_2.a_2("StyleNum", "INTEGER", true, 0, null, 1));
                _columnsMedal.put("IconHave", new m1.d_2.a_2("IconHave", "TEXT", false, 0, null, 1));
                _columnsMedal.put("IconNot", new m1.d_2.a_2("IconNot", "TEXT", false, 0, null, 1));
                _columnsMedal.put("MedalSig", new m1.d_2.a_2("MedalSig", "TEXT", false, 0, null, 1));
                // The only REAL descriptor, matching `Water` REAL NOT NULL.
                _columnsMedal.put("Water", new m1.d_2.a_2("Water", "REAL", true, 0, null, 1));
                _columnsMedal.put("SortNum", new m1.d_2.a_2("SortNum", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysMedal = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesMedal = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoMedal = new m1.d_2("Medal", _columnsMedal, _foreignKeysMedal, _indicesMedal);
                final m1.d_2 _existingMedal = m1.d_2.a(_db, "Medal");
                if (!_infoMedal.equals(_existingMedal)) {
                    return new k1.l_2.b_2(false, "Medal(com.norbetro.noopsychebrush.db.entity.publicc.MedalEntity).\n"
                            + " Expected:\n" + _infoMedal + "\n"
                            + " Found:\n" + _existingMedal);
                }
                // Habit declares the same six column names and types as ToothType. Only the table
                // name, checked separately, tells them apart.
                final HashMap<String, m1.d_2.a_2> _columnsHabit = new HashMap<String, m1.d_2.a_2>(6);
                _columnsHabit.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsHabit.put("ID", new m1.d_2.a_2("ID", "INTEGER", true, 0, null, 1));
                _columnsHabit.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsHabit.put("SortId", new m1.d_2.a_2("SortId", "INTEGER", true, 0, null, 1));
                _columnsHabit.put("ImgUrl", new m1.d_2.a_2("ImgUrl", "TEXT", false, 0, null, 1));
                _columnsHabit.put("SelectImg", new m1.d_2.a_2("SelectImg", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysHabit = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesHabit = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoHabit = new m1.d_2("Habit", _columnsHabit, _foreignKeysHabit, _indicesHabit);
                final m1.d_2 _existingHabit = m1.d_2.a(_db, "Habit");
                if (!_infoHabit.equals(_existingHabit)) {
                    return new k1.l_2.b_2(false, "Habit(com.norbetro.noopsychebrush.db.entity.publicc.HabitEntity).\n"
                            + " Expected:\n" + _infoHabit + "\n"
                            + " Found:\n" + _existingHabit);
                }
                // BoxPetGrade has seven columns with key "_Id". The column gradeType starts with a
                // lowercase letter, and that spelling must match the CREATE statement.
                final HashMap<String, m1.d_2.a_2> _columnsBoxPetGrade = new HashMap<String, m1.d_2.a_2>(7);
                _columnsBoxPetGrade.put("_Id", new m1.d_2.a_2("_Id", "INTEGER", true, 1, null, 1));
                _columnsBoxPetGrade.put("LevelId", new m1.d_2.a_2("LevelId", "TEXT", false, 0, null, 1));
                _columnsBoxPetGrade.put("LevelNum", new m1.d_2.a_2("LevelNum", "INTEGER", true, 0, null, 1));
                _columnsBoxPetGrade.put("StyleNum", new m1.d_2.a_2("StyleNum", "INTEGER", true, 0, null, 1));
                _columnsBoxPetGrade.put("RuleDes", new m1.d_2.a_2("RuleDes", "TEXT", false, 0, null, 1));
                _columnsBoxPetGrade.put("gradeType", new m1.d_2.a_2("gradeType", "INTEGER", true, 0, null, 1));
                _columnsBoxPetGrade.put("ShopActId", new m1.d_2.a_2("ShopActId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBoxPetGrade = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesBoxPetGrade = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoBoxPetGrade = new m1.d_2("BoxPetGrade", _columnsBoxPetGrade, _foreignKeysBoxPetGrade, _indicesBoxPetGrade);
                final m1.d_2 _existingBoxPetGrade = m1.d_2.a(_db, "BoxPetGrade");
                if (!_infoBoxPetGrade.equals(_existingBoxPetGrade)) {
                    return new k1.l_2.b_2(false, "BoxPetGrade(com.norbetro.noopsychebrush.db.entity.publicc.BoxPetGradeEntity).\n"
                            + " Expected:\n" + _infoBoxPetGrade + "\n"
                            + " Found:\n" + _existingBoxPetGrade);
                }
                // The led table has nine columns. PNum, MyNum and Sort are the INTEGER NOT NULL
                // columns.
                final HashMap<String, m1.d_2.a_2> _columnsLed = new HashMap<String, m1.d_2.a_2>(9);
                _columnsLed.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsLed.put("FileExt", new m1.d_2.a_2("FileExt", "TEXT", false, 0, null, 1));
                _columnsLed.put("FileSize", new m1.d_2.a_2("FileSize", "TEXT", false, 0, null, 1));
                _columnsLed.put("FileUrl", new m1.d_2.a_2("FileUrl", "TEXT", false, 0, null, 1));
                _columnsLed.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsLed.put("PNum", new m1.d_2.a_2("PNum", "INTEGER", true, 0, null, 1));
                _columnsLed.put("MyNum", new m1.d_2.a_2("MyNum", "INTEGER", true, 0, null, 1));
                _columnsLed.put("Sort", new m1.d_2.a_2("Sort", "INTEGER", true, 0, null, 1));
                _columnsLed.put("LedCode", new m1.d_2.a_2("LedCode", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLed = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesLed = new HashSet<m1.d_2.d_3>(0);
                // The table name is the lowercase "led" in both the expected value and the lookup,
                // matching the CREATE statement.
                final m1.d_2 _infoLed = new m1.d_2("led", _columnsLed, _foreignKeysLed, _indicesLed);
                final m1.d_2 _existingLed = m1.d_2.a(_db, "led");
                if (!_infoLed.equals(_existingLed)) {
                    return new k1.l_2.b_2(false, "led(com.norbetro.noopsychebrush.db.entity.publicc.LedEntity).\n"
                            + " Expected:\n" + _infoLed + "\n"
                            + " Found:\n" + _existingLed);
                }
                // LedTitle has four columns. Num is the only one marked NOT NULL besides _id.
                final HashMap<String, m1.d_2.a_2> _columnsLedTitle = new HashMap<String, m1.d_2.a_2>(4);
                _columnsLedTitle.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsLedTitle.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsLedTitle.put("Num", new m1.d_2.a_2("Num", "INTEGER", true, 0, null, 1));
                _columnsLedTitle.put("Remark", new m1.d_2.a_2("Remark", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLedTitle = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesLedTitle = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoLedTitle = new m1.d_2("LedTitle", _columnsLedTitle, _foreignKeysLedTitle, _indicesLedTitle);
                final m1.d_2 _existingLedTitle = m1.d_2.a(_db, "LedTitle");
                if (!_infoLedTitle.equals(_existingLedTitle)) {
                    return new k1.l_2.b_2(false, "LedTitle(com.norbetro.noopsychebrush.db.entity.publicc.LedTitleEntity).\n"
                            + " Expected:\n" + _infoLedTitle + "\n"
                            + " Found:\n" + _existingLedTitle);
                }
                // Music has eight columns and shares FileExt, FileSize and FileUrl with led. Its
                // descriptors are built separately.
                final HashMap<String, m1.d_2.a_2> _columnsMusic = new HashMap<String, m1.d_2.a_2>(8);
                _columnsMusic.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsMusic.put("Num", new m1.d_2.a_2("Num", "INTEGER", true, 0, null, 1));
                _columnsMusic.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsMusic.put("FileExt", new m1.d_2.a_2("FileExt", "TEXT", false, 0, null, 1));
                _columnsMusic.put("FileSize", new m1.d_2.a_2("FileSize", "TEXT", false, 0, null, 1));
                _columnsMusic.put("FileUrl", new m1.d_2.a_2("FileUrl", "TEXT", false, 0, null, 1));
                _columnsMusic.put("Sort", new m1.d_2.a_2("Sort", "INTEGER", true, 0, null, 1));
                _columnsMusic.put("Age", new m1.d_2.a_2("Age", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysMusic = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesMusic = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoMusic = new m1.d_2("Music", _columnsMusic, _foreignKeysMusic, _indicesMusic);
                final m1.d_2 _existingMusic = m1.d_2.a(_db, "Music");
                if (!_infoMusic.equals(_existingMusic)) {
                    return new k1.l_2.b_2(false, "Music(com.norbetro.noopsychebrush.db.entity.publicc.MusicEntity).\n"
                            + " Expected:\n" + _infoMusic + "\n"
                            + " Found:\n" + _existingMusic);
                }
                // Recipient has nine columns. Every column except _id is nullable TEXT, so all of
                // them carry false.
                final HashMap<String, m1.d_2.a_2> _columnsRecipient = new HashMap<String, m1.d_2.a_2>(9);
                _columnsRecipient.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsRecipient.put("Recipients", new m1.d_2.a_2("Recipients", "TEXT", false, 0, null, 1));
                _columnsRecipient.put("RecipientNumber", new m1.d_2.a_2("RecipientNumber", "TEXT", false, 0, null, 1));
                _columnsRecipient.put("RecipientAddress", new m1.d_2.a_2("RecipientAddress", "TEXT", false, 0, null, 1));
                _columnsRecipient.put("RecipientPost", new m1.d_2.a_2("RecipientPost", "TEXT", false, 0, null, 1));
                _columnsRecipient.put("ExplainHead", new m1.d_2.a_2("ExplainHead", "TEXT", false, 0, null, 1));
                _columnsRecipient.put("ExplainTitle", new m1.d_2.a_2("ExplainTitle", "TEXT", false, 0, null, 1));
                _columnsRecipient.put("ExplainBody", new m1.d_2.a_2("ExplainBody", "TEXT", false, 0, null, 1));
                _columnsRecipient.put("ExplainFoot", new m1.d_2.a_2("ExplainFoot", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRecipient = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesRecipient = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoRecipient = new m1.d_2("Recipient", _columnsRecipient, _foreignKeysRecipient, _indicesRecipient);
                final m1.d_2 _existingRecipient = m1.d_2.a(_db, "Recipient");
                if (!_infoRecipient.equals(_existingRecipient)) {
                    return new k1.l_2.b_2(false, "Recipient(com.norbetro.noopsychebrush.db.entity.publicc.RecipientEntity).\n"
                            + " Expected:\n" + _infoRecipient + "\n"
                            + " Found:\n" + _existingRecipient);
                }
                // RecipientReplaceEquipment has nine columns, with the same shape as Recipient but
                // different names for its first two text columns.
                final HashMap<String, m1.d_2.a_2> _columnsRecipientReplaceEquipment = new HashMap<String, m1.d_2.a_2>(9);
                _columnsRecipientReplaceEquipment.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsRecipientReplaceEquipment.put("RecipientName", new m1.d_2.a_2("RecipientName", "TEXT", false, 0, null, 1));
                _columnsRecipientReplaceEquipment.put("RecipientMobile", new m1.d_2.a_2("RecipientMobile", "TEXT", false, 0, null, 1));
                _columnsRecipientReplaceEquipment.put("RecipientAddress", new m1.d_2.a_2("RecipientAddress", "TEXT", false, 0, null, 1));
                _columnsRecipientReplaceEquipment.put("RecipientPost", new m1.d_2.a_2("RecipientPost", "TEXT", false, 0, null, 1));
                _columnsRecipientReplaceEquipment.put("ExplainHead", new m1.d_2.a_2("ExplainHead", "TEXT", false, 0, null, 1));
                _columnsRecipientReplaceEquipment.put("ExplainTitle", new m1.d_2.a_2("ExplainTitle", "TEXT", false, 0, null, 1));
                _columnsRecipientReplaceEquipment.put("ExplainBody", new m1.d_2.a_2("ExplainBody", "TEXT", false, 0, null, 1));
                _columnsRecipientReplaceEquipment.put("ExplainFoot", new m1.d_2.a_2("ExplainFoot", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRecipientReplaceEquipment = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesRecipientReplaceEquipment = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoRecipientReplaceEquipment = new m1.d_2("RecipientReplaceEquipment", _columnsRecipientReplaceEquipment, _foreignKeysRecipientReplaceEquipment, _indicesRecipientReplaceEquipment);
                final m1.d_2 _existingRecipientReplaceEquipment = m1.d_2.a(_db, "RecipientReplaceEquipment");
                if (!_infoRecipientReplaceEquipment.equals(_existingRecipientReplaceEquipment)) {
                    return new k1.l_2.b_2(false, "RecipientReplaceEquipment(com.norbetro.noopsychebrush.db.entity.publicc.RecipientReplaceEquipmentEntity).\n"
                            + " Expected:\n" + _infoRecipientReplaceEquipment + "\n"
                            + " Found:\n" + _existingRecipientReplaceEquipment);
                }
                // advertisingInfo has nine columns and no _id column at all.
                final HashMap<String, m1.d_2.a_2> _columnsAdvertisingInfo = new HashMap<String, m1.d_2.a_2>(9);
                // The only primary key that is TEXT rather than INTEGER. It is marked true because
                // the CREATE statement adds NOT NULL explicitly.
                _columnsAdvertisingInfo.put("Id", new m1.d_2.a_2("Id", "TEXT", true, 1, null, 1));
                _columnsAdvertisingInfo.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsAdvertisingInfo.put("AdvType", new m1.d_2.a_2("AdvType", "TEXT", false, 0, null, 1));
                _columnsAdvertisingInfo.put("AdvLink", new m1.d_2.a_2("AdvLink", "TEXT", false, 0, null, 1));
                _columnsAdvertisingInfo.put("JumpUrl", new m1.d_2.a_2("JumpUrl", "TEXT", false, 0, null, 1));
                _columnsAdvertisingInfo.put("BeginTime", new m1.d_2.a_2("BeginTime", "TEXT", false, 0, null, 1));
                _columnsAdvertisingInfo.put("EndTime", new m1.d_2.a_2("EndTime", "TEXT", false, 0, null, 1));
                _columnsAdvertisingInfo.put("PlayTime", new m1.d_2.a_2("PlayTime", "TEXT", false, 0, null, 1));
                _columnsAdvertisingInfo.put("downloadPath", new m1.d_2.a_2("downloadPath", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAdvertisingInfo = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesAdvertisingInfo = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoAdvertisingInfo = new m1.d_2("advertisingInfo", _columnsAdvertisingInfo, _foreignKeysAdvertisingInfo, _indicesAdvertisingInfo);
                final m1.d_2 _existingAdvertisingInfo = m1.d_2.a(_db, "advertisingInfo");
                if (!_infoAdvertisingInfo.equals(_existingAdvertisingInfo)) {
                    return new k1.l_2.b_2(false, "advertisingInfo(com.norbetro.noopsychebrush.db.entity.publicc.AdvertisingEntity).\n"
                            + " Expected:\n" + _infoAdvertisingInfo + "\n"
                            + " Found:\n" + _existingAdvertisingInfo);
                }
                // PopAdv has ten columns. "_id" and "Id" are separate map keys, because HashMap
                // keys compare case-sensitively.
                final HashMap<String, m1.d_2.a_2> _columnsPopAdv = new HashMap<String, m1.d_2.a_2>(10);
                _columnsPopAdv.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsPopAdv.put("Id", new m1.d_2.a_2("Id", "TEXT", false, 0, null, 1));
                _columnsPopAdv.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsPopAdv.put("SunTitle", new m1.d_2.a_2("SunTitle", "TEXT", false, 0, null, 1));
                _columnsPopAdv.put("BeginTime", new m1.d_2.a_2("BeginTime", "TEXT", false, 0, null, 1));
                _columnsPopAdv.put("EndTime", new m1.d_2.a_2("EndTime", "TEXT", false, 0, null, 1));
                _columnsPopAdv.put("Icon", new m1.d_2.a_2("Icon", "TEXT", false, 0, null, 1));
                _columnsPopAdv.put("ShowType", new m1.d_2.a_2("ShowType", "INTEGER", true, 0, null, 1));
                _columnsPopAdv.put("ImgUrl", new m1.d_2.a_2("ImgUrl", "TEXT", false, 0, null, 1));
                _columnsPopAdv.put("LinkUrl", new m1.d_2.a_2("LinkUrl", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPopAdv = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesPopAdv = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoPopAdv = new m1.d_2("PopAdv", _columnsPopAdv, _foreignKeysPopAdv, _indicesPopAdv);
                final m1.d_2 _existingPopAdv = m1.d_2.a(_db, "PopAdv");
                if (!_infoPopAdv.equals(_existingPopAdv)) {
                    return new k1.l_2.b_2(false, "PopAdv(com.norbetro.noopsychebrush.db.entity.publicc.PopAdvEntity).\n"
                            + " Expected:\n" + _infoPopAdv + "\n"
                            + " Found:\n" + _existingPopAdv);
                }
                // ChannelTab is the smallest table, with three columns: _id plus two nullable TEXT
                // columns.
                final HashMap<String, m1.d_2.a_2> _columnsChannelTab = new HashMap<String, m1.d_2.a_2>(3);
                _columnsChannelTab.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsChannelTab.put("CallName", new m1.d_2.a_2("CallName", "TEXT", false, 0, null, 1));
                _columnsChannelTab.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysChannelTab = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesChannelTab = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoChannelTab = new m1.d_2("ChannelTab", _columnsChannelTab, _foreignKeysChannelTab, _indicesChannelTab);
                final m1.d_2 _existingChannelTab = m1.d_2.a(_db, "ChannelTab");
                if (!_infoChannelTab.equals(_existingChannelTab)) {
                    return new k1.l_2.b_2(false, "ChannelTab(com.norbetro.noopsychebrush.db.entity.publicc.ChannelTabEntity).\n"
                            + " Expected:\n" + _infoChannelTab + "\n"
                            + " Found:\n" + _existingChannelTab);
                }
                // ToothType is the last table checked. Its six descriptors are identical in
                // content to Habit's.
                final HashMap<String, m1.d_2.a_2> _columnsToothType = new HashMap<String, m1.d_2.a_2>(6);
                _columnsToothType.put("_id", new m1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsToothType.put("ID", new m1.d_2.a_2("ID", "INTEGER", true, 0, null, 1));
                _columnsToothType.put("Title", new m1.d_2.a_2("Title", "TEXT", false, 0, null, 1));
                _columnsToothType.put("SortId", new m1.d_2.a_2("SortId", "INTEGER", true, 0, null, 1));
                _columnsToothType.put("ImgUrl", new m1.d_2.a_2("ImgUrl", "TEXT", false, 0, null, 1));
                _columnsToothType.put("SelectImg", new m1.d_2.a_2("SelectImg", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysToothType = new HashSet(0);
                final HashSet<m1.d_2.d_3> _indicesToothType = new HashSet<m1.d_2.d_3>(0);
                final m1.d_2 _infoToothType = new m1.d_2("ToothType", _columnsToothType, _foreignKeysToothType, _indicesToothType);
                final m1.d_2 _existingToothType = m1.d_2.a(_db, "ToothType");
                if (!_infoToothType.equals(_existingToothType)) {
                    return new k1.l_2.b_2(false, "ToothType(com.norbetro.noopsychebrush.db.entity.publicc.ToothTypeEntity).\n"
                            + " Expected:\n" + _infoToothType + "\n"
                            + " Found:\n" + _existingToothType);
                }
                // Reached only when all 18 comparisons found equal values. The null in place of a
                // message marks success.
                return new k1.l_2.b_2(true, null);
            }
        }, "c629be91ad8b904373b942b10a4507bf", "90ba516b6ac34053cdffcf39e63fc631");
        // The context comes from field b and the name from field c of the configuration. Only the
        // context is checked here; the name is passed on as it is.
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context stops construction with IllegalArgumentException. This happens after the
        // callback object has been built, so that object is discarded.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper receives the context, the name, the callback built above and the constant
        // false.
        return new o1.b_2(_context, _name, _openCallback, false);
    }

    @Override
    public final InvalidationTracker e() {
        // Both maps are empty and sized 0. The schema in a creates no views, so the view map has
        // no entries.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The 18 names match the CREATE statements exactly, including the lowercase "led".
        // room_master_table is not listed. A table added to a but not named here would not be
        // watched by this tracker.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BrushPlan","WashScheme","CustomGrade","CustomMode","StepInfo","WashStep","Medal","Habit","BoxPetGrade","led","LedTitle","Music","Recipient","RecipientReplaceEquipment","advertisingInfo","PopAdv","ChannelTab","ToothType");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The put order here differs from the field order and the getter order. The order has no
        // effect, because the map is keyed by class.
        _typeConvertersMap.put(BrushPlanDao.class, Collections.emptyList());
        _typeConvertersMap.put(WashSchemeDao.class, Collections.emptyList());
        _typeConvertersMap.put(StepInfoDao.class, Collections.emptyList());
        _typeConvertersMap.put(WashStepDao.class, Collections.emptyList());
        _typeConvertersMap.put(CustomPlanModeDao.class, Collections.emptyList());
        _typeConvertersMap.put(CustomPlanGradeDao.class, Collections.emptyList());
        _typeConvertersMap.put(HabitDao.class, Collections.emptyList());
        _typeConvertersMap.put(ToothTypeDao.class, Collections.emptyList());
        _typeConvertersMap.put(MedalDao.class, Collections.emptyList());
        _typeConvertersMap.put(BoxPetGradeDao.class, Collections.emptyList());
        _typeConvertersMap.put(LedDao.class, Collections.emptyList());
        _typeConvertersMap.put(LedTitleDao.class, Collections.emptyList());
        _typeConvertersMap.put(MusicDao.class, Collections.emptyList());
        // DeviceDao and DataTypeDao have entries here like every other DAO interface, even though
        // no table in the schema carries their names.
        _typeConvertersMap.put(DeviceDao.class, Collections.emptyList());
        _typeConvertersMap.put(DataTypeDao.class, Collections.emptyList());
        _typeConvertersMap.put(PopAdvDao.class, Collections.emptyList());
        _typeConvertersMap.put(ReserveDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChannelDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends l1.a_2>> h() {
        final HashSet<Class<? extends l1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends l1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<l1.b_2> g() {
        return Arrays.asList(new l1.b_2[0]);
    }

    @Override
    public final DataTypeDao getDataTypeDao() {
        if (_dataTypeDao != null) {
            return _dataTypeDao;
        } else {
            // The lock is this database instance, shared by all 18 getters. First-time creation of
            // different DAOs is therefore serialized, and any other code that synchronizes on the
            // same instance waits as well.
            synchronized(this) {
                // The second null check is needed because another thread may have created the DAO
                // between the unlocked read and taking the lock. Without it, two DataTypeDao_Impl
                // objects could be built, and callers would hold different ones.
                if(_dataTypeDao == null) {
                    _dataTypeDao = new DataTypeDao_Impl(this);
                }
                // Returning from inside the block hands back the value seen under the lock, which
                // is the object this thread or an earlier one just stored.
                return _dataTypeDao;
            }
        }
    }

    @Override
    public final BoxPetGradeDao getBoxPetGradeDao() {
        if (_boxPetGradeDao != null) {
            return _boxPetGradeDao;
        } else {
            synchronized(this) {
                if(_boxPetGradeDao == null) {
                    _boxPetGradeDao = new BoxPetGradeDao_Impl(this);
                }
                return _boxPetGradeDao;
            }
        }
    }

    @Override
    public final BrushPlanDao getBrushPlanDao() {
        if (_brushPlanDao != null) {
            return _brushPlanDao;
        } else {
            synchronized(this) {
                if(_brushPlanDao == null) {
                    _brushPlanDao = new BrushPlanDao_Impl(this);
                }
                return _brushPlanDao;
            }
        }
    }

    @Override
    public final ChannelDao getChannelDao() {
        if (_channelDao != null) {
            return _channelDao;
        } else {
            synchronized(this) {
                if(_channelDao == null) {
                    _channelDao = new ChannelDao_Impl(this);
                }
                return _channelDao;
            }
        }
    }

    @Override
    public final CustomPlanGradeDao getCustomPlanGradeDao() {
        if (_customPlanGradeDao != null) {
            return _customPlanGradeDao;
        } else {
            synchronized(this) {
                if(_customPlanGradeDao == null) {
                    _customPlanGradeDao = new CustomPlanGradeDao_Impl(this);
                }
                return _customPlanGradeDao;
            }
        }
    }

    @Override
    public final CustomPlanModeDao getCustomPlanModeDao() {
        if (_customPlanModeDao != null) {
            return _customPlanModeDao;
        } else {
            synchronized(this) {
                if(_customPlanModeDao == null) {
                    _customPlanModeDao = new CustomPlanModeDao_Impl(this);
                }
                return _customPlanModeDao;
            }
        }
    }

    @Override
    public final HabitDao getHabitDao() {
        if (_habitDao != null) {
            return _habitDao;
        } else {
            synchronized(this) {
                if(_habitDao == null) {
                    _habitDao = new HabitDao_Impl(this);
                }
                return _habitDao;
            }
        }
    }

    @Override
    public final LedDao getLedDao() {
        if (_ledDao != null) {
            return _ledDao;
        } else {
            synchronized(this) {
                if(_ledDao == null) {
                    _ledDao = new LedDao_Impl(this);
                }
                return _ledDao;
            }
        }
    }

    @Override
    public final LedTitleDao getLedTitleDao() {
        if (_ledTitleDao != null) {
            return _ledTitleDao;
        } else {
            synchronized(this) {
                if(_ledTitleDao == null) {
                    _ledTitleDao = new LedTitleDao_Impl(this);
                }
                return _ledTitleDao;
            }
        }
    }

    @Override
    public final MedalDao getMedalDao() {
        if (_medalDao != null) {
            return _medalDao;
        } else {
            synchronized(this) {
                if(_medalDao == null) {
                    _medalDao = new MedalDao_Impl(this);
                }
                return _medalDao;
            }
        }
    }

    @Override
    public final MusicDao getMusicDao() {
        if (_musicDao != null) {
            return _musicDao;
        } else {
            synchronized(this) {
                if(_musicDao == null) {
                    _musicDao = new MusicDao_Impl(this);
                }
                return _musicDao;
            }
        }
    }

    @Override
    public final PopAdvDao getPopAdvDao() {
        if (_popAdvDao != null) {
            return _popAdvDao;
        } else {
            synchronized(this) {
                if(_popAdvDao == null) {
                    _popAdvDao = new PopAdvDao_Impl(this);
                }
                return _popAdvDao;
            }
        }
    }

    @Override
    public final DeviceDao getDeviceDao() {
        if (_deviceDao != null) {
            return _deviceDao;
        } else {
            synchronized(this) {
                if(_deviceDao == null) {
                    _deviceDao = new DeviceDao_Impl(this);
                }
                return _deviceDao;
            }
        }
    }

    @Override
    public final ReserveDao getReserveDao() {
        if (_reserveDao != null) {
            return _reserveDao;
        } else {
            synchronized(this) {
                if(_reserveDao == null) {
                    _reserveDao = new ReserveDao_Impl(this);
                }
                return _reserveDao;
            }
        }
    }

    @Override
    public final StepInfoDao getStepInfoDao() {
        if (_stepInfoDao != null) {
            return _stepInfoDao;
        } else {
            synchronized(this) {
                if(_stepInfoDao == null) {
                    _stepInfoDao = new StepInfoDao_Impl(this);
                }
                return _stepInfoDao;
            }
        }
    }

    @Override
    public final ToothTypeDao getToothTypeDao() {
        if (_toothTypeDao != null) {
            return _toothTypeDao;
        } else {
            synchronized(this) {
                if(_toothTypeDao == null) {
                    _toothTypeDao = new ToothTypeDao_Impl(this);
                }
                return _toothTypeDao;
            }
        }
    }

    @Override
    public final WashSchemeDao getWashSchemeDao() {
        if (_washSchemeDao != null) {
            return _washSchemeDao;
        } else {
            synchronized(this) {
                if(_washSchemeDao == null) {
                    _washSchemeDao = new WashSchemeDao_Impl(this);
                }
                return _washSchemeDao;
            }
        }
    }

    @Override
    public final WashStepDao getWashStepDao() {
        if (_washStepDao != null) {
            return _washStepDao;
        } else {
            synchronized(this) {
                if(_washStepDao == null) {
                    _washStepDao = new WashStepDao_Impl(this);
                }
                return _washStepDao;
            }
        }
    }
}
