/*
 * Builds, checks and opens the Room database behind UserDatabase: a SQLite file of 15 tables plus
 * Room's own master table, and one DAO object per accessor, each created on first use. Every
 * accessor caches its DAO in a volatile field and uses double-checked locking on the database
 * instance, so all callers of one accessor share one object. createOpenHelper gives RoomOpenHelper
 * a delegate whose hooks create or drop the tables, run the registered callbacks, start the
 * invalidation tracker on open and compare the live schema with the expected one. The same 15
 * table names appear in createAllTables, dropAllTables, clearAllTables, createInvalidationTracker
 * and onValidateSchema, so a table added or renamed in one must change in all five.
 */
package com.torremex.library.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.chat.robot.RoomDao
import app.dao.BindLabelDao
import app.dao.BindLabelDaoImpl
import app.dao.BrushRecordDao
import app.dao.BrushRecordDaoImpl
import app.dao.ChartDataDao
import app.dao.CustomPlanDao
import app.dao.CustomStepDao
import app.dao.ErrorBrushRecordDao
import app.dao.NurseDoneSchemeDao
import app.dao.NurseProgressSchemeDao
import app.dao.PlanDao
import app.dao.PrivatePlanDao
import app.dao.RecordListDao
import app.dao.UserTagInfoDao
import app.dao.WoneRecordDao
import app.dao.DoneSchemeDaoOrModulusPoly
import com.torremex.module.plan.page.add.PlanDataDao
import app.db.MedalMusicHabitPointDaoImpl
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo.Column
import db.util.FtsTriggerCleaner
import plandao.DaoImpl
import stepdao.CustomStepDaoImpl
import daoimpl.WoneRecordDaoImpl
import java.util.Collections

/**
 * Supplies UserDatabase's abstract DAO accessors and the Room hooks. The instance itself is the
 * monitor that every accessor below locks on. A thread that holds this object's lock for a long
 * time therefore delays any other thread that is creating a DAO for the first time.
 */
class UserDatabase_Impl : UserDatabase() {
    @Volatile
    @JvmField
    var _customPlanDao: DaoImpl? = null

    @Volatile
    @JvmField
    var _customStepDao: CustomStepDaoImpl? = null

    @Volatile
    @JvmField
    var _brushRecordDao: BrushRecordDaoImpl? = null

    /**
     * Filled by userPlanDao(), which returns it typed as RecordListDao. The field's name, its
     * declared type and the getter's name differ, so find its uses through the getter.
     */
    @Volatile
    @JvmField
    var _recordListDao: MedalMusicHabitPointDaoImpl? = null

    @Volatile
    @JvmField
    var _woneRecordDao: WoneRecordDaoImpl? = null

    /**
     * Three slots share the RoomDao type: this one, _nurseProgressSchemeDao and _userTagInfoDao.
     * userNurseDao, userSettingDao and userReportDao fill them with RoomDao(this, 4),
     * RoomDao(this, 5) and RoomDao(this, 6). Each call builds its own instance, so the three slots
     * never hold the same object.
     */
    @Volatile
    @JvmField
    var _errorBrushRecordDao: RoomDao? = null

    /**
     * Filled by userPopAdvDao(), which hands it out as NurseDoneSchemeDao.
     * DoneSchemeDaoOrModulusPoly must implement that interface for the getter to compile.
     */
    @Volatile
    @JvmField
    var _nurseDoneSchemeDao: DoneSchemeDaoOrModulusPoly? = null

    @Volatile
    @JvmField
    var _nurseProgressSchemeDao: RoomDao? = null

    /**
     * Filled by userMedalDao(), which returns the PlanDataDao instance as ChartDataDao.
     */
    @Volatile
    @JvmField
    var _chartDataDao: PlanDataDao? = null

    @Volatile
    @JvmField
    var _bindLabelDao: BindLabelDaoImpl? = null

    @Volatile
    @JvmField
    var _userTagInfoDao: RoomDao? = null

    @Volatile
    @JvmField
    var _privatePlanDao: DaoImpl? = null

    /**
     * Lazily creates the DAO with double-checked locking. Take threads A and B calling this
     * together on a fresh database. Both see null at the first check. A takes the lock, sees null
     * again and builds the DAO. B then takes the lock, finds the field set and returns A's object.
     * Later calls return at the first check without locking at all.
     */
    override fun customPlanDao(): CustomPlanDao {
        // This unlocked read is the fast path after the first call. It is sound only because the
        // field is @Volatile; a plain field could show another thread a stale null or an object
        // that is not fully published.
        if (_customPlanDao!=null){
            return _customPlanDao!!
        }
        // The second check inside the lock is needed. Another thread may have stored a DAO after
        // this thread's first check but before it got the lock, and skipping the check would build
        // a second instance and overwrite the first.
        synchronized(this){
            if (_customPlanDao==null){
                // The same class is stored in _privatePlanDao with a different second argument. The two
                // fields hold separate instances, so neither getter returns the other's object.
                _customPlanDao = DaoImpl(this, 1)
            }
            // Returning from inside the lock means the !! always sees the value just checked or
            // stored. No code here clears the field, so the assertion cannot fail.
            return _customPlanDao!!
        }
    }

    /**
     * Same double-checked pattern as customPlanDao(), caching one CustomStepDaoImpl built from
     * this database.
     */
    override fun customStepDao(): CustomStepDao {
        if (_customStepDao!=null){
            return _customStepDao!!
        }
        synchronized(this){
            if (_customStepDao==null){
                _customStepDao = CustomStepDaoImpl(this)
            }
            return _customStepDao!!
        }
    }

    /**
     * Same pattern, caching one BrushRecordDaoImpl. Every caller of brushRecordDao() shares that
     * single object.
     */
    override fun brushRecordDao(): BrushRecordDao {
        if (_brushRecordDao!=null){
            return _brushRecordDao!!
        }
        synchronized(this){
            if (_brushRecordDao==null){
                _brushRecordDao = BrushRecordDaoImpl(this)
            }
            return _brushRecordDao!!
        }
    }

    /**
     * Same pattern. The getter builds a MedalMusicHabitPointDaoImpl, stores it in _recordListDao
     * and returns it as RecordListDao.
     */
    override fun userPlanDao(): RecordListDao {
        if (_recordListDao!=null){
            return _recordListDao!!
        }
        synchronized(this){
            if (_recordListDao==null){
                _recordListDao = MedalMusicHabitPointDaoImpl(this)
            }
            return _recordListDao!!
        }
    }

    /**
     * Same pattern. The getter stores a WoneRecordDaoImpl in _woneRecordDao and returns it as
     * WoneRecordDao.
     */
    override fun userSyncDao(): WoneRecordDao {
        if (_woneRecordDao!=null){
            return _woneRecordDao!!
        }
        synchronized(this){
            if (_woneRecordDao==null){
                _woneRecordDao = WoneRecordDaoImpl(this)
            }
            return _woneRecordDao!!
        }
    }

    /**
     * Same pattern, returning the RoomDao built with argument 4 as ErrorBrushRecordDao.
     */
    override fun userNurseDao(): ErrorBrushRecordDao {
        if (_errorBrushRecordDao!=null){
            return _errorBrushRecordDao!!
        }
        synchronized(this){
            if (_errorBrushRecordDao==null){
                // The second argument is all that separates this RoomDao from the ones built by
                // userSettingDao (5) and userReportDao (6). Changing it changes which instance
                // this getter builds.
                _errorBrushRecordDao = RoomDao(this, 4)
            }
            return _errorBrushRecordDao!!
        }
    }

    /**
     * Same pattern. The getter builds a DoneSchemeDaoOrModulusPoly and returns it as
     * NurseDoneSchemeDao.
     */
    override fun userPopAdvDao(): NurseDoneSchemeDao {
        if (_nurseDoneSchemeDao!=null){
            return _nurseDoneSchemeDao!!
        }
        synchronized(this){
            if (_nurseDoneSchemeDao==null){
                _nurseDoneSchemeDao = DoneSchemeDaoOrModulusPoly(this)
            }
            return _nurseDoneSchemeDao!!
        }
    }

    /**
     * Same pattern, returning the RoomDao built with argument 5 as NurseProgressSchemeDao. It
     * never shares an object with the other two RoomDao getters.
     */
    override fun userSettingDao(): NurseProgressSchemeDao {
        if (_nurseProgressSchemeDao!=null){
            return _nurseProgressSchemeDao!!
        }
        synchronized(this){
            if (_nurseProgressSchemeDao==null){
                _nurseProgressSchemeDao = RoomDao(this, 5)
            }
            return _nurseProgressSchemeDao!!
        }
    }

    /**
     * Same pattern. The getter builds a PlanDataDao and returns it as ChartDataDao.
     */
    override fun userMedalDao(): ChartDataDao {
        if (_chartDataDao!=null){
            return _chartDataDao!!
        }
        synchronized(this){
            if (_chartDataDao==null){
                _chartDataDao = PlanDataDao(this)
            }
            return _chartDataDao!!
        }
    }

    /**
     * Same pattern, caching one BindLabelDaoImpl that is returned as BindLabelDao.
     */
    override fun userHabitDao(): BindLabelDao {
        if (_bindLabelDao!=null){
            return _bindLabelDao!!
        }
        synchronized(this){
            if (_bindLabelDao==null){
                _bindLabelDao = BindLabelDaoImpl(this)
            }
            return _bindLabelDao!!
        }
    }

    /**
     * Same pattern, returning the RoomDao built with argument 6 as UserTagInfoDao.
     */
    override fun userReportDao(): UserTagInfoDao {
        if (_userTagInfoDao!=null){
            return _userTagInfoDao!!
        }
        synchronized(this){
            if (_userTagInfoDao==null){
                _userTagInfoDao = RoomDao(this, 6)
            }
            return _userTagInfoDao!!
        }
    }

    /**
     * Same pattern. The getter builds DaoImpl with argument 2 and returns it as PrivatePlanDao,
     * separate from the DaoImpl cached by customPlanDao().
     */
    override fun userRecordDao(): PrivatePlanDao {
        if (_privatePlanDao!=null){
            return _privatePlanDao!!
        }
        synchronized(this){
            if (_privatePlanDao==null){
                _privatePlanDao = DaoImpl(this, 2)
            }
            return _privatePlanDao!!
        }
    }

    /**
     * Empties every table in one transaction, keeping the schema and the room_master_table row.
     */
    public override fun clearAllTables() {
        // Room throws here when called on the main thread, unless the builder allowed main-thread
        // queries. Emptying 15 tables is disk work.
        super.assertNotMainThread()
        // Getting the writable database can open the file for the first time. That runs the create
        // or upgrade hooks below before any delete happens.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The transaction is started through RoomDatabase rather than directly on _db, so Room
            // tracks it as its own transaction.
            super.beginTransaction()
            // The table list matches createAllTables. Every table is validated with an empty
            // foreign-key set, so deletion order does not matter. room_master_table is left out,
            // so the schema hash survives and the next open does not see a changed database.
            for (_table in arrayOf("CustomPlan", "BrushRecord", "Y3Point", "WoneRecord", "UserAward",
                    "NewsSearch", "HomeBrush", "ErrorRecord", "CustomStep", "NurseDoneScheme",
                    "NurseProgressScheme", "BindLabel", "UserTagInfo", "PrivatePlan", "k3_medal")) {
                // DELETE FROM leaves SQLite's AUTOINCREMENT counters in sqlite_sequence untouched.
                // If BrushRecord's highest _id was 120 before clearing, the next insert gets 121,
                // not 1.
                _db.execSQL("DELETE FROM `$_table`")
            }
            // Success is marked only after every table has been emptied. If any DELETE throws,
            // this line is skipped and all earlier deletes are undone, so the tables are either
            // all emptied or all kept.
            super.setTransactionSuccessful()
        } finally {
            // Runs on both the normal and the exception path. It commits when success was marked
            // and rolls back otherwise, and the database is never left inside an open transaction.
            super.endTransaction()
        }
    }

    /**
     * Builds the tracker that tells observers when any of the 15 tables changes. onOpen starts it
     * on each open database through internalInitInvalidationTracker.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because no table here is an FTS table with shadow tables that would need mapping
        // to a parent table.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        // Empty because the schema defines no views. An observer can therefore only watch the base
        // tables listed next.
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // These varargs are the only names the tracker knows. A table created in createAllTables
        // but left out here would change without notifying any observer.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomPlan", "BrushRecord",
                "Y3Point", "WoneRecord", "UserAward", "NewsSearch", "HomeBrush", "ErrorRecord",
                "CustomStep", "NurseDoneScheme", "NurseProgressScheme", "BindLabel", "UserTagInfo",
                "PrivatePlan", "k3_medal")
    }

    /**
     * Builds the helper that opens the database file. RoomOpenHelper receives the delegate below,
     * the expected identity hash and a legacy hash. When the file is opened, a hash stored in
     * room_master_table that matches neither string makes the open fail.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version is 42. A file whose stored version is 41 goes through the upgrade
        // path, which needs a Migration from 41 to 42 supplied in config. Without one, the
        // destructive fallback drops and recreates every table if the builder allowed it.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
                RoomOpenHelper.Delegate(42) {
            // Runs on a brand-new file and after dropAllTables during destructive fallback. IF NOT
            // EXISTS makes it harmless on a table that already exists. Such a table keeps its old
            // columns, though, and only onValidateSchema would notice the difference.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // Each CREATE must match its onValidateSchema entry column for column in name,
                // type, NOT NULL and primary-key position. For example, `_id INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL` is matched by Column("_id", "INTEGER", true, 1, ...).
                db.execSQL("CREATE TABLE IF NOT EXISTS `CustomPlan` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Num` INTEGER NOT NULL, `AddTime` TEXT, `Title` TEXT, `Icon` INTEGER NOT NULL, `TimeLong` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `ToastType` INTEGER NOT NULL, `ChildId` TEXT, `SchemeClearingVal` INTEGER NOT NULL, `SchemeClearingFlag` INTEGER NOT NULL)")
                // BrushRecord has 38 columns, the widest table here. The column map built for it
                // in onValidateSchema is sized 38 to match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BrushRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `LocalId` TEXT, `Date` TEXT, `Timer` TEXT, `SchemeTitle` TEXT, `SchemeId` TEXT, `SchemeType` INTEGER NOT NULL, `Amorpm` INTEGER NOT NULL, `Score` INTEGER NOT NULL, `Point` INTEGER NOT NULL, `IsValid` INTEGER NOT NULL, `Pressure` INTEGER NOT NULL, `Gesture` INTEGER NOT NULL, `TimeLong` INTEGER NOT NULL, `Clean` INTEGER NOT NULL, `Speckle` INTEGER NOT NULL, `isOnload` INTEGER NOT NULL, `ChildId` TEXT, `deviceMac` TEXT, `deviceName` TEXT, `type` TEXT, `GestureArray` TEXT, `PowerArray` TEXT, `PressureRatio` TEXT, `Second` INTEGER NOT NULL, `C_TimeZone` TEXT, `B_TimeZone` TEXT, `B_DateTime` TEXT, `Y3_Point` INTEGER NOT NULL, `PlanType` INTEGER NOT NULL, `PlanTimeLong` INTEGER NOT NULL, `overPullNum` INTEGER NOT NULL, `pressureDistribution` TEXT, `deviceKind` INTEGER NOT NULL, `userTagId` TEXT, `at` TEXT, `ota` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Y3Point` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Date` TEXT, `TimeZone` INTEGER NOT NULL, `Point` INTEGER NOT NULL, `Mac` TEXT, `Flag` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `WoneRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `LocalId` TEXT, `Date` TEXT, `Timer` TEXT, `SchemeId` TEXT, `SchemeTitle` TEXT, `moshi` INTEGER NOT NULL, `Amorpm` INTEGER NOT NULL, `Week` INTEGER NOT NULL, `number` INTEGER NOT NULL, `water` TEXT, `isOnload` INTEGER NOT NULL, `userTagId` TEXT, `deviceMac` TEXT, `type` TEXT, `deviceKind` INTEGER NOT NULL, `at` TEXT, `ota` TEXT, `TimeZone` TEXT, `TimeZoneIndex` INTEGER NOT NULL, `B_DateTime` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserAward` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GiftId` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `RecordId` INTEGER NOT NULL, `PrizeType` INTEGER NOT NULL, `HasCount` INTEGER NOT NULL, `SPNeedCount` INTEGER NOT NULL, `CreateDate` TEXT, `Coupon` TEXT, `AwardName` TEXT, `ExpireTime` TEXT, `LinkUrl` TEXT, `AwardPic` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `NewsSearch` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Text` TEXT, `AddTime` TEXT)")
                // HomeBrush names its key `id` rather than `_id`, unlike most tables here. Queries
                // and the validation map for this table must use `id`.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HomeBrush` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ChildId` TEXT, `CurrentDayNum` INTEGER NOT NULL, `CurrentDayDate` TEXT, `BeginDate` TEXT, `SeriDays` INTEGER NOT NULL, `LevelNum` INTEGER NOT NULL, `WeekSign` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `LocalId` TEXT, `DeviceId` TEXT, `DeviceMac` TEXT, `DeviceType` TEXT, `Records` TEXT, `Date` TEXT, `Timer` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `CustomStep` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Pnum` INTEGER NOT NULL, `ParentId` TEXT, `LengthTime` INTEGER NOT NULL, `Title` TEXT, `Gears` INTEGER NOT NULL, `SortId` INTEGER NOT NULL, `CustomId` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `ChildId` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `NurseDoneScheme` (`schemeId` TEXT NOT NULL, `deviceId` TEXT, `deviceType` TEXT, `complateCount` INTEGER NOT NULL, `isComment` INTEGER NOT NULL, `commentStar` INTEGER NOT NULL, `commentInfo` TEXT, `commentColor` INTEGER NOT NULL, `nurseDays` INTEGER NOT NULL, `commentModel` TEXT, `commentTime` TEXT, PRIMARY KEY(`schemeId`))")
                // Keyed by deviceId, so the table holds at most one row per deviceId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NurseProgressScheme` (`deviceId` TEXT NOT NULL, `deviceType` TEXT, `currentTime` TEXT, `schemeId` TEXT, `schemeGoalId` TEXT, `nowDays` INTEGER NOT NULL, `nurseDays` INTEGER NOT NULL, `todayIsOver` TEXT, `schemeStatus` INTEGER NOT NULL, `userMadelsListJson` TEXT, PRIMARY KEY(`deviceId`))")
                // Every column is NOT NULL, including all text columns. Inserting a row with any
                // null field fails with a constraint error, unlike the other tables, whose text
                // columns accept null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BindLabel` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GroupId` TEXT NOT NULL, `GroupName` TEXT NOT NULL, `Mac` TEXT NOT NULL, `Sn` TEXT NOT NULL, `Color` TEXT NOT NULL, `Period` TEXT NOT NULL, `Highlights` TEXT NOT NULL, `ImageUrl` TEXT NOT NULL, `AT` TEXT NOT NULL, `OTA` TEXT NOT NULL, `DeviceModel` TEXT NOT NULL, `DeviceName` TEXT NOT NULL, `DeviceKind` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserTagInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TagId` TEXT, `TagName` TEXT, `ToothStr` TEXT, `HabitStr` TEXT, `ToothColor` INTEGER NOT NULL, `Sex` INTEGER NOT NULL, `BirthDay` TEXT, `UseEBrush` INTEGER NOT NULL, `UseTools` TEXT, `UseOperation` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `PrivatePlan` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `deviceMac` TEXT, `num` INTEGER NOT NULL, `point` INTEGER NOT NULL, `molecule` INTEGER NOT NULL, `denominator` INTEGER NOT NULL, `title` TEXT, `amAllTimeLong` INTEGER NOT NULL, `pmAllTimeLong` INTEGER NOT NULL, `useDay` INTEGER NOT NULL, `getPointDay` INTEGER NOT NULL, `desciption` TEXT, `amStep1ModelId` INTEGER NOT NULL, `amStep1ModelType` INTEGER NOT NULL, `amStep1Time` INTEGER NOT NULL, `amStep1Strength` INTEGER NOT NULL, `amStep2Type` INTEGER NOT NULL, `amStep2Time` INTEGER NOT NULL, `amStep2ModelId` INTEGER NOT NULL, `amStep2Strength` INTEGER NOT NULL, `amStep3Type` INTEGER NOT NULL, `amStep3Time` INTEGER NOT NULL, `pmStep1ModelId` INTEGER NOT NULL, `pmStep1ModelType` INTEGER NOT NULL, `pmStep1Time` INTEGER NOT NULL, `pmStep1Strength` INTEGER NOT NULL, `pmStep2Type` INTEGER NOT NULL, `pmStep2Time` INTEGER NOT NULL, `pmStep2ModelId` INTEGER NOT NULL, `pmStep2Strength` INTEGER NOT NULL, `pmStep3Type` INTEGER NOT NULL, `pmStep3Time` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `k3_medal` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medalId` INTEGER NOT NULL, `medalName` TEXT, `medalMusicUrl` TEXT, `medalUrl` TEXT, `content` TEXT, `sortId` TEXT, `levelId` INTEGER NOT NULL, `levelName` TEXT, `sortName` TEXT, `sortUrl` TEXT, `isHave` INTEGER NOT NULL)")
                // Room's bookkeeping table. It is created in the same hook as the entity tables,
                // so a fresh file always gets both together.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Writes the identity hash under Room's fixed master-row id. The literal here must
                // equal the first hash string passed to RoomOpenHelper after this delegate, or the
                // next open fails the identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9319a2ef6a773861d2d784ffef22ca51')")
            }

            // Called only for destructive fallback. It drops all 15 entity tables but not
            // room_master_table, and RoomOpenHelper then calls createAllTables to rebuild them
            // empty.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `CustomPlan`")
                db.execSQL("DROP TABLE IF EXISTS `BrushRecord`")
                db.execSQL("DROP TABLE IF EXISTS `Y3Point`")
                db.execSQL("DROP TABLE IF EXISTS `WoneRecord`")
                db.execSQL("DROP TABLE IF EXISTS `UserAward`")
                db.execSQL("DROP TABLE IF EXISTS `NewsSearch`")
                db.execSQL("DROP TABLE IF EXISTS `HomeBrush`")
                db.execSQL("DROP TABLE IF EXISTS `ErrorRecord`")
                db.execSQL("DROP TABLE IF EXISTS `CustomStep`")
                db.execSQL("DROP TABLE IF EXISTS `NurseDoneScheme`")
                db.execSQL("DROP TABLE IF EXISTS `NurseProgressScheme`")
                db.execSQL("DROP TABLE IF EXISTS `BindLabel`")
                db.execSQL("DROP TABLE IF EXISTS `UserTagInfo`")
                db.execSQL("DROP TABLE IF EXISTS `PrivatePlan`")
                db.execSQL("DROP TABLE IF EXISTS `k3_medal`")
                // mCallbacks holds the callbacks registered on the builder, and is null when none
                // were added. It is copied to a local once so the null check and the loop see the
                // same list.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i: Int in _callbacks.indices) {
                        // Callbacks run after every drop, so they see a database with no entity
                        // tables, before createAllTables runs again.
                        _callbacks[_i].onDestructiveMigration(db)
                    }
                }
            }

            // Runs once after createAllTables on a new file. Registered callbacks can seed data
            // into the just-created empty tables.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i: Int in _callbacks.indices) {
                        _callbacks[_i].onCreate(db)
                    }
                }
            }

            // Runs on every open, after the file has been created or migrated. The three steps are
            // ordered: store the handle, then start change tracking, then run user callbacks.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                // Stored before the tracker starts, because the tracker and later Room calls work
                // through this handle.
                mDatabase = db
                // Prepares change tracking on this connection. It runs before the callbacks below,
                // so writes a callback makes in onOpen are already tracked.
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i: Int in _callbacks.indices) {
                        _callbacks[_i].onOpen(db)
                    }
                }
            }

            // Runs before migrations are applied. It hands the raw database to FtsTriggerCleaner
            // before any migration statements run.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                FtsTriggerCleaner.dropFtsSyncTriggers(db)
            }

            // Checks the live file against the expected schema, table by table, in createAllTables
            // order. It stops at the first table that differs and returns a failed result naming
            // that table and its entity class. RoomOpenHelper treats a failed result as a fatal
            // error for the open.
            public override fun onValidateSchema(db: SupportSQLiteDatabase):
                    RoomOpenHelper.ValidationResult {
                // Each table follows one recipe: a map of expected columns, empty foreign-key and
                // index sets, a TableInfo built from them and one read from the file, then a
                // comparison. Column's arguments are the name, the SQL type, the not-null flag,
                // the primary-key position (1 for the key column, 0 for the rest), the default
                // value (null here) and a created-from flag.
                val _columnsCustomPlan: HashMap<String, Column> = HashMap<String, Column>(12)
                // An example of a key column: INTEGER, not null and position 1, matching `_id
                // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL`. Nullable TEXT columns such as Id
                // use false and 0.
                _columnsCustomPlan.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsCustomPlan.put("Id", Column("Id", "TEXT", false, 0, null, 1))
                _columnsCustomPlan.put("Num", Column("Num", "INTEGER", true, 0, null, 1))
                _columnsCustomPlan.put("AddTime", Column("AddTime", "TEXT", false, 0, null, 1))
                _columnsCustomPlan.put("Title", Column("Title", "TEXT", false, 0, null, 1))
                _columnsCustomPlan.put("Icon", Column("Icon", "INTEGER", true, 0, null, 1))
                _columnsCustomPlan.put("TimeLong", Column("TimeLong", "INTEGER", true, 0, null, 1))
                _columnsCustomPlan.put("Status", Column("Status", "INTEGER", true, 0, null, 1))
                _columnsCustomPlan.put("ToastType", Column("ToastType", "INTEGER", true, 0, null, 1))
                _columnsCustomPlan.put("ChildId", Column("ChildId", "TEXT", false, 0, null, 1))
                _columnsCustomPlan.put("SchemeClearingVal", Column("SchemeClearingVal",
                        "INTEGER", true, 0, null, 1))
                _columnsCustomPlan.put("SchemeClearingFlag", Column("SchemeClearingFlag",
                        "INTEGER", true, 0, null, 1))
                // No foreign keys or indices are expected. The sets are empty but not null, so
                // they still take part in the comparison against what TableInfo.read finds in the
                // file.
                val _foreignKeysCustomPlan: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesCustomPlan: HashSet<Index> = HashSet<Index>(0)
                val _infoCustomPlan: TableInfo = TableInfo("CustomPlan",
                        _columnsCustomPlan, _foreignKeysCustomPlan, _indicesCustomPlan)
                // TableInfo.read reads the table's actual definition from the open file. A table
                // that is missing or has an extra, renamed or retyped column produces an object
                // that is not equal to the expected one.
                val _existingCustomPlan: TableInfo = TableInfo.read(db, "CustomPlan")
                // Returning at the first mismatch means the message reports only this table. Later
                // tables are not checked until this one matches.
                if (!_infoCustomPlan.equals(_existingCustomPlan)) {
                    // The message carries the entity class name plus both schemas as text, so the
                    // failing column can be found by comparing the Expected and Found parts.
                    return RoomOpenHelper.ValidationResult(false,
                            "CustomPlan(com.torremex.library.db.entity.user.CustomPlanEntity).\n Expected:\n" +
                            _infoCustomPlan + "\n Found:\n" + _existingCustomPlan)
                }
                // Sized 38, the number of BrushRecord columns in createAllTables. Adding a column
                // means changing the CREATE statement, this map and the entity together.
                val _columnsBrushRecord: HashMap<String, Column> = HashMap<String, Column>(38)
                _columnsBrushRecord.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsBrushRecord.put("Id", Column("Id", "TEXT", false, 0, null, 1))
                _columnsBrushRecord.put("LocalId", Column("LocalId", "TEXT", false, 0, null,
                        1))
                _columnsBrushRecord.put("Date", Column("Date", "TEXT", false, 0, null, 1))
                _columnsBrushRecord.put("Timer", Column("Timer", "TEXT", false, 0, null, 1))
                _columnsBrushRecord.put("SchemeTitle", Column("SchemeTitle", "TEXT", false, 0,
                        null, 1))
                _columnsBrushRecord.put("SchemeId", Column("SchemeId", "TEXT", false, 0, null,
                        1))
                _columnsBrushRecord.put("SchemeType", Column("SchemeType", "INTEGER", true, 0,
                        null, 1))
                _columnsBrushRecord.put("Amorpm", Column("Amorpm", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("Score", Column("Score", "INTEGER", true, 0, null, 1))
                _columnsBrushRecord.put("Point", Column("Point", "INTEGER", true, 0, null, 1))
                _columnsBrushRecord.put("IsValid", Column("IsValid", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("Pressure", Column("Pressure", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("Gesture", Column("Gesture", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("TimeLong", Column("TimeLong", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("Clean", Column("Clean", "INTEGER", true, 0, null, 1))
                _columnsBrushRecord.put("Speckle", Column("Speckle", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("isOnload", Column("isOnload", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("ChildId", Column("ChildId", "TEXT", false, 0, null, 1))
                _columnsBrushRecord.put("deviceMac", Column("deviceMac", "TEXT", false, 0, null,
                        1))
                _columnsBrushRecord.put("deviceName", Column("deviceName", "TEXT", false, 0,
                        null, 1))
                _columnsBrushRecord.put("type", Column("type", "TEXT", false, 0, null, 1))
                _columnsBrushRecord.put("GestureArray", Column("GestureArray", "TEXT", false, 0,
                        null, 1))
                _columnsBrushRecord.put("PowerArray", Column("PowerArray", "TEXT", false, 0,
                        null, 1))
                _columnsBrushRecord.put("PressureRatio", Column("PressureRatio", "TEXT", false,
                        0, null, 1))
                _columnsBrushRecord.put("Second", Column("Second", "INTEGER", true, 0, null, 1))
                _columnsBrushRecord.put("C_TimeZone", Column("C_TimeZone", "TEXT", false, 0,
                        null, 1))
                _columnsBrushRecord.put("B_TimeZone", Column("B_TimeZone", "TEXT", false, 0,
                        null, 1))
                _columnsBrushRecord.put("B_DateTime", Column("B_DateTime", "TEXT", false, 0,
                        null, 1))
                _columnsBrushRecord.put("Y3_Point", Column("Y3_Point", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("PlanType", Column("PlanType", "INTEGER", true, 0, null,
                        1))
                _columnsBrushRecord.put("PlanTimeLong", Column("PlanTimeLong", "INTEGER", true,
                        0, null, 1))
                _columnsBrushRecord.put("overPullNum", Column("overPullNum", "INTEGER", true, 0,
                        null, 1))
                _columnsBrushRecord.put("pressureDistribution", Column("pressureDistribution",
                        "TEXT", false, 0, null, 1))
                _columnsBrushRecord.put("deviceKind", Column("deviceKind", "INTEGER", true, 0,
                        null, 1))
                _columnsBrushRecord.put("userTagId", Column("userTagId", "TEXT", false, 0, null,
                        1))
                _columnsBrushRecord.put("at", Column("at", "TEXT", false, 0, null, 1))
                _columnsBrushRecord.put("ota", Column("ota", "TEXT", false, 0, null, 1))
                val _foreignKeysBrushRecord: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesBrushRecord: HashSet<Index> = HashSet<Index>(0)
                val _infoBrushRecord: TableInfo = TableInfo("BrushRecord",
                        _columnsBrushRecord, _foreignKeysBrushRecord, _indicesBrushRecord)
                val _existingBrushRecord: TableInfo = TableInfo.read(db, "BrushRecord")
                if (!_infoBrushRecord.equals(_existingBrushRecord)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "BrushRecord(com.torremex.library.db.entity.user.BrushRecordEntity).\n Expected:\n" +
                            _infoBrushRecord + "\n Found:\n" + _existingBrushRecord)
                }
                // Y3Point has six columns: only Date, Mac and Flag may be null, and TimeZone and
                // Point must hold integers.
                val _columnsY3Point: HashMap<String, Column> = HashMap<String, Column>(6)
                _columnsY3Point.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsY3Point.put("Date", Column("Date", "TEXT", false, 0, null, 1))
                _columnsY3Point.put("TimeZone", Column("TimeZone", "INTEGER", true, 0, null, 1))
                _columnsY3Point.put("Point", Column("Point", "INTEGER", true, 0, null, 1))
                _columnsY3Point.put("Mac", Column("Mac", "TEXT", false, 0, null, 1))
                _columnsY3Point.put("Flag", Column("Flag", "TEXT", false, 0, null, 1))
                val _foreignKeysY3Point: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesY3Point: HashSet<Index> = HashSet<Index>(0)
                val _infoY3Point: TableInfo = TableInfo("Y3Point", _columnsY3Point,
                        _foreignKeysY3Point, _indicesY3Point)
                val _existingY3Point: TableInfo = TableInfo.read(db, "Y3Point")
                if (!_infoY3Point.equals(_existingY3Point)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "Y3Point(com.torremex.library.db.entity.user.Y3PointDataEntity).\n Expected:\n" +
                            _infoY3Point + "\n Found:\n" + _existingY3Point)
                }
                // WoneRecord has 22 columns and shares several names with BrushRecord, such as
                // LocalId, Amorpm, isOnload and deviceKind. The two tables are still validated
                // separately.
                val _columnsWoneRecord: HashMap<String, Column> = HashMap<String, Column>(22)
                _columnsWoneRecord.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsWoneRecord.put("Id", Column("Id", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("LocalId", Column("LocalId", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("Date", Column("Date", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("Timer", Column("Timer", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("SchemeId", Column("SchemeId", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("SchemeTitle", Column("SchemeTitle", "TEXT", false, 0,
                        null, 1))
                _columnsWoneRecord.put("moshi", Column("moshi", "INTEGER", true, 0, null, 1))
                _columnsWoneRecord.put("Amorpm", Column("Amorpm", "INTEGER", true, 0, null, 1))
                _columnsWoneRecord.put("Week", Column("Week", "INTEGER", true, 0, null, 1))
                _columnsWoneRecord.put("number", Column("number", "INTEGER", true, 0, null, 1))
                _columnsWoneRecord.put("water", Column("water", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("isOnload", Column("isOnload", "INTEGER", true, 0, null,
                        1))
                _columnsWoneRecord.put("userTagId", Column("userTagId", "TEXT", false, 0, null,
                        1))
                _columnsWoneRecord.put("deviceMac", Column("deviceMac", "TEXT", false, 0, null,
                        1))
                _columnsWoneRecord.put("type", Column("type", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("deviceKind", Column("deviceKind", "INTEGER", true, 0,
                        null, 1))
                _columnsWoneRecord.put("at", Column("at", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("ota", Column("ota", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("TimeZone", Column("TimeZone", "TEXT", false, 0, null, 1))
                _columnsWoneRecord.put("TimeZoneIndex", Column("TimeZoneIndex", "INTEGER", true,
                        0, null, 1))
                _columnsWoneRecord.put("B_DateTime", Column("B_DateTime", "TEXT", false, 0, null,
                        1))
                val _foreignKeysWoneRecord: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesWoneRecord: HashSet<Index> = HashSet<Index>(0)
                val _infoWoneRecord: TableInfo = TableInfo("WoneRecord",
                        _columnsWoneRecord, _foreignKeysWoneRecord, _indicesWoneRecord)
                val _existingWoneRecord: TableInfo = TableInfo.read(db, "WoneRecord")
                if (!_infoWoneRecord.equals(_existingWoneRecord)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "WoneRecord(com.torremex.library.db.entity.user.WoneRecordEntity).\n Expected:\n" +
                            _infoWoneRecord + "\n Found:\n" + _existingWoneRecord)
                }
                // UserAward's six INTEGER columns are all not-null. Its text columns, including
                // LinkUrl and AwardPic, accept null.
                val _columnsUserAward: HashMap<String, Column> = HashMap<String, Column>(13)
                _columnsUserAward.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsUserAward.put("GiftId", Column("GiftId", "INTEGER", true, 0, null, 1))
                _columnsUserAward.put("Status", Column("Status", "INTEGER", true, 0, null, 1))
                _columnsUserAward.put("RecordId", Column("RecordId", "INTEGER", true, 0, null,
                        1))
                _columnsUserAward.put("PrizeType", Column("PrizeType", "INTEGER", true, 0, null,
                        1))
                _columnsUserAward.put("HasCount", Column("HasCount", "INTEGER", true, 0, null,
                        1))
                _columnsUserAward.put("SPNeedCount", Column("SPNeedCount", "INTEGER", true, 0,
                        null, 1))
                _columnsUserAward.put("CreateDate", Column("CreateDate", "TEXT", false, 0, null,
                        1))
                _columnsUserAward.put("Coupon", Column("Coupon", "TEXT", false, 0, null, 1))
                _columnsUserAward.put("AwardName", Column("AwardName", "TEXT", false, 0, null,
                        1))
                _columnsUserAward.put("ExpireTime", Column("ExpireTime", "TEXT", false, 0, null,
                        1))
                _columnsUserAward.put("LinkUrl", Column("LinkUrl", "TEXT", false, 0, null, 1))
                _columnsUserAward.put("AwardPic", Column("AwardPic", "TEXT", false, 0, null, 1))
                val _foreignKeysUserAward: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesUserAward: HashSet<Index> = HashSet<Index>(0)
                val _infoUserAward: TableInfo = TableInfo("UserAward",
                        _columnsUserAward, _foreignKeysUserAward, _indicesUserAward)
                val _existingUserAward: TableInfo = TableInfo.read(db, "UserAward")
                if (!_infoUserAward.equals(_existingUserAward)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "UserAward(com.torremex.library.db.entity.user.UserAwardEntity).\n Expected:\n" +
                            _infoUserAward + "\n Found:\n" + _existingUserAward)
                }
                // NewsSearch is the smallest table, with three columns: the key plus two nullable
                // text columns.
                val _columnsNewsSearch: HashMap<String, Column> = HashMap<String, Column>(3)
                _columnsNewsSearch.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsNewsSearch.put("Text", Column("Text", "TEXT", false, 0, null, 1))
                _columnsNewsSearch.put("AddTime", Column("AddTime", "TEXT", false, 0, null, 1))
                val _foreignKeysNewsSearch: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesNewsSearch: HashSet<Index> = HashSet<Index>(0)
                val _infoNewsSearch: TableInfo = TableInfo("NewsSearch",
                        _columnsNewsSearch, _foreignKeysNewsSearch, _indicesNewsSearch)
                val _existingNewsSearch: TableInfo = TableInfo.read(db, "NewsSearch")
                if (!_infoNewsSearch.equals(_existingNewsSearch)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "NewsSearch(com.torremex.library.db.entity.user.NewsSearchEntity).\n Expected:\n" +
                            _infoNewsSearch + "\n Found:\n" + _existingNewsSearch)
                }
                // HomeBrush's key column here is `id`, matching its CREATE statement. Writing
                // `_id` would fail validation on every open.
                val _columnsHomeBrush: HashMap<String, Column> = HashMap<String, Column>(8)
                _columnsHomeBrush.put("id", Column("id", "INTEGER", true, 1, null, 1))
                _columnsHomeBrush.put("ChildId", Column("ChildId", "TEXT", false, 0, null, 1))
                _columnsHomeBrush.put("CurrentDayNum", Column("CurrentDayNum", "INTEGER", true,
                        0, null, 1))
                _columnsHomeBrush.put("CurrentDayDate", Column("CurrentDayDate", "TEXT", false,
                        0, null, 1))
                _columnsHomeBrush.put("BeginDate", Column("BeginDate", "TEXT", false, 0, null, 1))
                _columnsHomeBrush.put("SeriDays", Column("SeriDays", "INTEGER", true, 0, null, 1))
                _columnsHomeBrush.put("LevelNum", Column("LevelNum", "INTEGER", true, 0, null, 1))
                _columnsHomeBrush.put("WeekSign", Column("WeekSign", "TEXT", false, 0, null, 1))
                val _foreignKeysHomeBrush: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesHomeBrush: HashSet<Index> = HashSet<Index>(0)
                val _infoHomeBrush: TableInfo = TableInfo("HomeBrush",
                        _columnsHomeBrush, _foreignKeysHomeBrush, _indicesHomeBrush)
                val _existingHomeBrush: TableInfo = TableInfo.read(db, "HomeBrush")
                if (!_infoHomeBrush.equals(_existingHomeBrush)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "HomeBrush(com.torremex.library.db.entity.user.HomeBrushEntity).\n Expected:\n" +
                            _infoHomeBrush + "\n Found:\n" + _existingHomeBrush)
                }
                val _columnsErrorRecord: HashMap<String, Column> = HashMap<String, Column>(9)
                _columnsErrorRecord.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsErrorRecord.put("Id", Column("Id", "TEXT", false, 0, null, 1))
                _columnsErrorRecord.put("LocalId", Column("LocalId", "TEXT", false, 0, null, 1))
                _columnsErrorRecord.put("DeviceId", Column("DeviceId", "TEXT", false, 0, null,
                        1))
                _columnsErrorRecord.put("DeviceMac", Column("DeviceMac", "TEXT", false, 0, null,
                        1))
                _columnsErrorRecord.put("DeviceType", Column("DeviceType", "TEXT", false, 0,
                        null, 1))
                _columnsErrorRecord.put("Records", Column("Records", "TEXT", false, 0, null, 1))
                _columnsErrorRecord.put("Date", Column("Date", "TEXT", false, 0, null, 1))
                _columnsErrorRecord.put("Timer", Column("Timer", "TEXT", false, 0, null, 1))
                val _foreignKeysErrorRecord: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesErrorRecord: HashSet<Index> = HashSet<Index>(0)
                val _infoErrorRecord: TableInfo = TableInfo("ErrorRecord",
                        _columnsErrorRecord, _foreignKeysErrorRecord, _indicesErrorRecord)
                val _existingErrorRecord: TableInfo = TableInfo.read(db, "ErrorRecord")
                if (!_infoErrorRecord.equals(_existingErrorRecord)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "ErrorRecord(com.torremex.library.db.entity.user.ErrorBrushRecordEntity).\n Expected:\n" +
                            _infoErrorRecord + "\n Found:\n" + _existingErrorRecord)
                }
                val _columnsCustomStep: HashMap<String, Column> = HashMap<String, Column>(11)
                _columnsCustomStep.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsCustomStep.put("Id", Column("Id", "TEXT", false, 0, null, 1))
                _columnsCustomStep.put("Pnum", Column("Pnum", "INTEGER", true, 0, null, 1))
                _columnsCustomStep.put("ParentId", Column("ParentId", "TEXT", false, 0, null, 1))
                _columnsCustomStep.put("LengthTime", Column("LengthTime", "INTEGER", true, 0,
                        null, 1))
                _columnsCustomStep.put("Title", Column("Title", "TEXT", false, 0, null, 1))
                _columnsCustomStep.put("Gears", Column("Gears", "INTEGER", true, 0, null, 1))
                _columnsCustomStep.put("SortId", Column("SortId", "INTEGER", true, 0, null, 1))
                _columnsCustomStep.put("CustomId", Column("CustomId", "INTEGER", true, 0, null,
                        1))
                _columnsCustomStep.put("Status", Column("Status", "INTEGER", true, 0, null, 1))
                _columnsCustomStep.put("ChildId", Column("ChildId", "TEXT", false, 0, null, 1))
                val _foreignKeysCustomStep: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesCustomStep: HashSet<Index> = HashSet<Index>(0)
                val _infoCustomStep: TableInfo = TableInfo("CustomStep",
                        _columnsCustomStep, _foreignKeysCustomStep, _indicesCustomStep)
                val _existingCustomStep: TableInfo = TableInfo.read(db, "CustomStep")
                if (!_infoCustomStep.equals(_existingCustomStep)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "CustomStep(com.torremex.library.db.entity.user.CustomStepEntity).\n Expected:\n" +
                            _infoCustomStep + "\n Found:\n" + _existingCustomStep)
                }
                // The only table here keyed by a TEXT column, schemeId, which is marked not-null
                // with primary-key position 1.
                val _columnsNurseDoneScheme: HashMap<String, Column> =
                        HashMap<String, Column>(11)
                _columnsNurseDoneScheme.put("schemeId", Column("schemeId", "TEXT", true, 1, null,
                        1))
                _columnsNurseDoneScheme.put("deviceId", Column("deviceId", "TEXT", false, 0,
                        null, 1))
                _columnsNurseDoneScheme.put("deviceType", Column("deviceType", "TEXT", false, 0,
                        null, 1))
                _columnsNurseDoneScheme.put("complateCount", Column("complateCount", "INTEGER",
                        true, 0, null, 1))
                _columnsNurseDoneScheme.put("isComment", Column("isComment", "INTEGER", true, 0,
                        null, 1))
                _columnsNurseDoneScheme.put("commentStar", Column("commentStar", "INTEGER", true,
                        0, null, 1))
                _columnsNurseDoneScheme.put("commentInfo", Column("commentInfo", "TEXT", false,
                        0, null, 1))
                _columnsNurseDoneScheme.put("commentColor", Column("commentColor", "INTEGER",
                        true, 0, null, 1))
                _columnsNurseDoneScheme.put("nurseDays", Column("nurseDays", "INTEGER", true, 0,
                        null, 1))
                _columnsNurseDoneScheme.put("commentModel", Column("commentModel", "TEXT", false,
                        0, null, 1))
                _columnsNurseDoneScheme.put("commentTime", Column("commentTime", "TEXT", false,
                        0, null, 1))
                val _foreignKeysNurseDoneScheme: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesNurseDoneScheme: HashSet<Index> = HashSet<Index>(0)
                val _infoNurseDoneScheme: TableInfo = TableInfo("NurseDoneScheme",
                        _columnsNurseDoneScheme, _foreignKeysNurseDoneScheme, _indicesNurseDoneScheme)
                val _existingNurseDoneScheme: TableInfo = TableInfo.read(db, "NurseDoneScheme")
                if (!_infoNurseDoneScheme.equals(_existingNurseDoneScheme)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "NurseDoneScheme(com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity).\n Expected:\n" +
                            _infoNurseDoneScheme + "\n Found:\n" + _existingNurseDoneScheme)
                }
                // The key is the not-null TEXT column deviceId, matching `PRIMARY KEY(deviceId)`,
                // so validation expects exactly one key column.
                val _columnsNurseProgressScheme: HashMap<String, Column> =
                        HashMap<String, Column>(10)
                _columnsNurseProgressScheme.put("deviceId", Column("deviceId", "TEXT", true, 1,
                        null, 1))
                _columnsNurseProgressScheme.put("deviceType", Column("deviceType", "TEXT", false,
                        0, null, 1))
                _columnsNurseProgressScheme.put("currentTime", Column("currentTime", "TEXT", false,
                        0, null, 1))
                _columnsNurseProgressScheme.put("schemeId", Column("schemeId", "TEXT", false, 0,
                        null, 1))
                _columnsNurseProgressScheme.put("schemeGoalId", Column("schemeGoalId", "TEXT",
                        false, 0, null, 1))
                _columnsNurseProgressScheme.put("nowDays", Column("nowDays", "INTEGER", true, 0,
                        null, 1))
                _columnsNurseProgressScheme.put("nurseDays", Column("nurseDays", "INTEGER", true,
                        0, null, 1))
                _columnsNurseProgressScheme.put("todayIsOver", Column("todayIsOver", "TEXT", false,
                        0, null, 1))
                _columnsNurseProgressScheme.put("schemeStatus", Column("schemeStatus", "INTEGER",
                        true, 0, null, 1))
                _columnsNurseProgressScheme.put("userMadelsListJson", Column("userMadelsListJson",
                        "TEXT", false, 0, null, 1))
                val _foreignKeysNurseProgressScheme: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesNurseProgressScheme: HashSet<Index> = HashSet<Index>(0)
                val _infoNurseProgressScheme: TableInfo = TableInfo(
                        "NurseProgressScheme", _columnsNurseProgressScheme,
                        _foreignKeysNurseProgressScheme, _indicesNurseProgressScheme)
                val _existingNurseProgressScheme: TableInfo = TableInfo.read(db, "NurseProgressScheme")
                if (!_infoNurseProgressScheme.equals(_existingNurseProgressScheme)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "NurseProgressScheme(com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity).\n Expected:\n" +
                            _infoNurseProgressScheme + "\n Found:\n" + _existingNurseProgressScheme)
                }
                // Every BindLabel column is checked as not-null, mirroring its CREATE statement.
                // Relaxing any column in one place but not the other fails this check.
                val _columnsBindLabel: HashMap<String, Column> = HashMap<String, Column>(14)
                _columnsBindLabel.put("ID", Column("ID", "INTEGER", true, 1, null, 1))
                _columnsBindLabel.put("GroupId", Column("GroupId", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("GroupName", Column("GroupName", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("Mac", Column("Mac", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("Sn", Column("Sn", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("Color", Column("Color", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("Period", Column("Period", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("Highlights", Column("Highlights", "TEXT", true, 0, null,
                        1))
                _columnsBindLabel.put("ImageUrl", Column("ImageUrl", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("AT", Column("AT", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("OTA", Column("OTA", "TEXT", true, 0, null, 1))
                _columnsBindLabel.put("DeviceModel", Column("DeviceModel", "TEXT", true, 0, null,
                        1))
                _columnsBindLabel.put("DeviceName", Column("DeviceName", "TEXT", true, 0, null,
                        1))
                _columnsBindLabel.put("DeviceKind", Column("DeviceKind", "INTEGER", true, 0,
                        null, 1))
                val _foreignKeysBindLabel: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesBindLabel: HashSet<Index> = HashSet<Index>(0)
                val _infoBindLabel: TableInfo = TableInfo("BindLabel", _columnsBindLabel,
                        _foreignKeysBindLabel, _indicesBindLabel)
                val _existingBindLabel: TableInfo = TableInfo.read(db, "BindLabel")
                if (!_infoBindLabel.equals(_existingBindLabel)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "BindLabel(com.torremex.library.db.entity.user.BindLabelEntity).\n Expected:\n" +
                            _infoBindLabel + "\n Found:\n" + _existingBindLabel)
                }
                // UserTagInfo mixes nullable text columns with not-null integer columns such as
                // Sex and UseOperation.
                val _columnsUserTagInfo: HashMap<String, Column> = HashMap<String, Column>(11)
                _columnsUserTagInfo.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsUserTagInfo.put("TagId", Column("TagId", "TEXT", false, 0, null, 1))
                _columnsUserTagInfo.put("TagName", Column("TagName", "TEXT", false, 0, null, 1))
                _columnsUserTagInfo.put("ToothStr", Column("ToothStr", "TEXT", false, 0, null, 1))
                _columnsUserTagInfo.put("HabitStr", Column("HabitStr", "TEXT", false, 0, null, 1))
                _columnsUserTagInfo.put("ToothColor", Column("ToothColor", "INTEGER", true, 0,
                        null, 1))
                _columnsUserTagInfo.put("Sex", Column("Sex", "INTEGER", true, 0, null, 1))
                _columnsUserTagInfo.put("BirthDay", Column("BirthDay", "TEXT", false, 0, null, 1))
                _columnsUserTagInfo.put("UseEBrush", Column("UseEBrush", "INTEGER", true, 0, null,
                        1))
                _columnsUserTagInfo.put("UseTools", Column("UseTools", "TEXT", false, 0, null, 1))
                _columnsUserTagInfo.put("UseOperation", Column("UseOperation", "INTEGER", true, 0,
                        null, 1))
                val _foreignKeysUserTagInfo: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesUserTagInfo: HashSet<Index> = HashSet<Index>(0)
                val _infoUserTagInfo: TableInfo = TableInfo("UserTagInfo",
                        _columnsUserTagInfo, _foreignKeysUserTagInfo, _indicesUserTagInfo)
                val _existingUserTagInfo: TableInfo = TableInfo.read(db, "UserTagInfo")
                if (!_infoUserTagInfo.equals(_existingUserTagInfo)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "UserTagInfo(com.torremex.library.db.entity.user.UserTagInfoEntity).\n Expected:\n" +
                            _infoUserTagInfo + "\n Found:\n" + _existingUserTagInfo)
                }
                // Sized 33, one entry per PrivatePlan column, including both `_id` and the text
                // `id`.
                val _columnsPrivatePlan: HashMap<String, Column> = HashMap<String, Column>(33)
                _columnsPrivatePlan.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsPrivatePlan.put("id", Column("id", "TEXT", false, 0, null, 1))
                _columnsPrivatePlan.put("deviceMac", Column("deviceMac", "TEXT", false, 0, null,
                        1))
                _columnsPrivatePlan.put("num", Column("num", "INTEGER", true, 0, null, 1))
                _columnsPrivatePlan.put("point", Column("point", "INTEGER", true, 0, null, 1))
                _columnsPrivatePlan.put("molecule", Column("molecule", "INTEGER", true, 0, null,
                        1))
                _columnsPrivatePlan.put("denominator", Column("denominator", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("title", Column("title", "TEXT", false, 0, null, 1))
                _columnsPrivatePlan.put("amAllTimeLong", Column("amAllTimeLong", "INTEGER", true,
                        0, null, 1))
                _columnsPrivatePlan.put("pmAllTimeLong", Column("pmAllTimeLong", "INTEGER", true,
                        0, null, 1))
                _columnsPrivatePlan.put("useDay", Column("useDay", "INTEGER", true, 0, null, 1))
                _columnsPrivatePlan.put("getPointDay", Column("getPointDay", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("desciption", Column("desciption", "TEXT", false, 0, null,
                        1))
                _columnsPrivatePlan.put("amStep1ModelId", Column("amStep1ModelId", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("amStep1ModelType", Column("amStep1ModelType", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("amStep1Time", Column("amStep1Time", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("amStep1Strength", Column("amStep1Strength", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("amStep2Type", Column("amStep2Type", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("amStep2Time", Column("amStep2Time", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("amStep2ModelId", Column("amStep2ModelId", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("amStep2Strength", Column("amStep2Strength", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("amStep3Type", Column("amStep3Type", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("amStep3Time", Column("amStep3Time", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("pmStep1ModelId", Column("pmStep1ModelId", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("pmStep1ModelType", Column("pmStep1ModelType", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("pmStep1Time", Column("pmStep1Time", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("pmStep1Strength", Column("pmStep1Strength", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("pmStep2Type", Column("pmStep2Type", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("pmStep2Time", Column("pmStep2Time", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("pmStep2ModelId", Column("pmStep2ModelId", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("pmStep2Strength", Column("pmStep2Strength", "INTEGER",
                        true, 0, null, 1))
                _columnsPrivatePlan.put("pmStep3Type", Column("pmStep3Type", "INTEGER", true, 0,
                        null, 1))
                _columnsPrivatePlan.put("pmStep3Time", Column("pmStep3Time", "INTEGER", true, 0,
                        null, 1))
                val _foreignKeysPrivatePlan: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesPrivatePlan: HashSet<Index> = HashSet<Index>(0)
                val _infoPrivatePlan: TableInfo = TableInfo("PrivatePlan",
                        _columnsPrivatePlan, _foreignKeysPrivatePlan, _indicesPrivatePlan)
                val _existingPrivatePlan: TableInfo = TableInfo.read(db, "PrivatePlan")
                if (!_infoPrivatePlan.equals(_existingPrivatePlan)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "PrivatePlan(com.torremex.library.db.entity.private_custom.PrivatePlanEntity).\n Expected:\n" +
                            _infoPrivatePlan + "\n Found:\n" + _existingPrivatePlan)
                }
                // The table name k3_medal is lowercase with an underscore, unlike the others.
                // TableInfo.read and the tracker must use exactly this spelling.
                val _columnsK3Medal: HashMap<String, Column> = HashMap<String, Column>(12)
                _columnsK3Medal.put("_id", Column("_id", "INTEGER", true, 1, null, 1))
                _columnsK3Medal.put("medalId", Column("medalId", "INTEGER", true, 0, null, 1))
                _columnsK3Medal.put("medalName", Column("medalName", "TEXT", false, 0, null, 1))
                _columnsK3Medal.put("medalMusicUrl", Column("medalMusicUrl", "TEXT", false, 0,
                        null, 1))
                _columnsK3Medal.put("medalUrl", Column("medalUrl", "TEXT", false, 0, null, 1))
                _columnsK3Medal.put("content", Column("content", "TEXT", false, 0, null, 1))
                _columnsK3Medal.put("sortId", Column("sortId", "TEXT", false, 0, null, 1))
                _columnsK3Medal.put("levelId", Column("levelId", "INTEGER", true, 0, null, 1))
                _columnsK3Medal.put("levelName", Column("levelName", "TEXT", false, 0, null, 1))
                _columnsK3Medal.put("sortName", Column("sortName", "TEXT", false, 0, null, 1))
                _columnsK3Medal.put("sortUrl", Column("sortUrl", "TEXT", false, 0, null, 1))
                _columnsK3Medal.put("isHave", Column("isHave", "INTEGER", true, 0, null, 1))
                val _foreignKeysK3Medal: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
                val _indicesK3Medal: HashSet<Index> = HashSet<Index>(0)
                val _infoK3Medal: TableInfo = TableInfo("k3_medal", _columnsK3Medal,
                        _foreignKeysK3Medal, _indicesK3Medal)
                val _existingK3Medal: TableInfo = TableInfo.read(db, "k3_medal")
                if (!_infoK3Medal.equals(_existingK3Medal)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "k3_medal(com.torremex.library.db.entity.medal.K3MedalEntity).\n Expected:\n" +
                            _infoK3Medal + "\n Found:\n" + _existingK3Medal)
                }
                // Reached only when all 15 tables matched, which lets the open or migration
                // finish.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "9319a2ef6a773861d2d784ffef22ca51", "00b225f201c8c5b7ff9d2d4dee3b1c17")
        // The configuration carries the app context, the database file name from config and the
        // RoomOpenHelper callback, which receives the create, upgrade and open events.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        // The helper factory comes from config, so the builder decides which SQLite implementation
        // opens the file. This method only wires in the callback.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Returns an empty list, so no version step is migrated automatically. Upgrades depend on
     * Migration objects given to the builder, or on destructive fallback.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
                    AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Returns an empty set, matching the empty auto-migration list: no AutoMigrationSpec has to be
     * supplied to the builder.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _specsSet: HashSet<Class<out AutoMigrationSpec>> =
                HashSet<Class<out AutoMigrationSpec>>()
        return _specsSet
    }

    /**
     * Maps each DAO interface to the type converters it requires. Every list is empty, so the
     * builder needs no converter instances for these DAOs.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(CustomPlanDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CustomStepDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BrushRecordDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(RecordListDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(WoneRecordDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PlanDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ErrorBrushRecordDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(NurseDoneSchemeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(NurseProgressSchemeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ChartDataDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BindLabelDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UserTagInfoDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PrivatePlanDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }
}
