/*
 * Defines the Room database that owns twenty content tables: it creates them in a new file, checks
 * their shape when an existing file is opened, and hands out data-access objects that are built on
 * first use. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a
 * SupportSQLiteOpenHelper, and the Room runtime then calls the delegate's hooks in the order the
 * file's state requires. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each spell out the same twenty table names, so
 * adding or renaming a table means changing every one of them. The fifteen accessor methods lock
 * on this database instance and keep their objects in volatile fields, so calls after the first
 * skip the lock.
 */
package com.torremex.library.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.torremex.module.plan.page.add.PlanDataDao
import app.db.MedalMusicHabitPointDaoImpl
import customplan.CustomPlanGradeDaoImpl
import app.db.AdvertisingDao
import app.db.AdvertisingDao2
import app.db.BrushMedalDao
import app.db.BrushPlanDao
import app.db.CategoryTabDao
import app.db.CustomPlanDaoImpl
import app.db.CustomPlanGradeDao
import app.db.CustomPlanModeDao
import app.db.ItemListDao
import app.db.ItemListDaoAlt
import app.db.MineTabDao
import app.db.PelsaNiaDao
import app.db.PlanDao
import app.db.PopAdvDao
import app.db.RecipientDao
import app.db.SimpleListDao
import app.db.StepInfoDao
import app.db.ToothHabitDao
import app.db.WashSchemeDao
import app.db.WashStepDao
import app.db.WashStepDao2
import app.chat.robot.RoomDao
import java.util.Collections
import db.scheme.SchemeDao_Impl

/**
 * Concrete database behind PublicDatabase. Every override below supplies something the Room
 * runtime asks for when the database is built, opened, upgraded or cleared. The accessor methods
 * at the end create the DAO objects on first use. The suppressed warnings cover the unchecked
 * casts and deprecated Room calls used in the body.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PublicDatabase_Impl : PublicDatabase() {
  @JvmField
  @Volatile
  public var _recipientDao: LedRecipientDao_Impl? = null

  /**
   * Filled by advertisingDao() with RoomDao(this, 1). _itemListDao and _stepInfoDao hold further
   * RoomDao objects built with 2 and 3.
   */
  @JvmField
  @Volatile
  public var _advertisingDao: RoomDao? = null

  /**
   * Filled by popAdvDao() with PlanDataDao(this, 2). _washStepDao holds a separate PlanDataDao
   * built with 3.
   */
  @JvmField
  @Volatile
  public var _popAdvDao: PlanDataDao? = null

  /**
   * Filled by simpleListDao() with LedRecipientDao_Impl(this, 1), which is distinct from the
   * object in _recipientDao.
   */
  @JvmField
  @Volatile
  public var _simpleListDao: LedRecipientDao_Impl? = null

  /**
   * Filled by itemListDao() with RoomDao(this, 2).
   */
  @JvmField
  @Volatile
  public var _itemListDao: RoomDao? = null

  /**
   * Filled by itemListDaoAlt() with argument 6. _brushMedalDao (5) and _toothHabitDao (7) are
   * further objects of the same class.
   */
  @JvmField
  @Volatile
  public var _itemListDaoAlt: MedalMusicHabitPointDaoImpl? = null

  /**
   * Filled by pelsaNiaDao() with SchemeDao_Impl(this, 4). _brushPlanDao uses 3 and _washSchemeDao
   * uses 5.
   */
  @JvmField
  @Volatile
  public var _pelsaNiaDao: SchemeDao_Impl? = null

  /**
   * Filled by customPlanGradeDao(). Its constructor takes only the database, with no extra
   * integer.
   */
  @JvmField
  @Volatile
  public var _customPlanGradeDao: CustomPlanGradeDaoImpl? = null

  /**
   * Filled by customPlanModeDao(). Like the grade object, it is constructed from the database
   * alone.
   */
  @JvmField
  @Volatile
  public var _customPlanModeDao: CustomPlanDaoImpl? = null

  /**
   * Filled by brushMedalDao() with argument 5.
   */
  @JvmField
  @Volatile
  public var _brushMedalDao: MedalMusicHabitPointDaoImpl? = null

  /**
   * Filled by brushPlanDao() with argument 3.
   */
  @JvmField
  @Volatile
  public var _brushPlanDao: SchemeDao_Impl? = null

  /**
   * Filled by washSchemeDao() with argument 5.
   */
  @JvmField
  @Volatile
  public var _washSchemeDao: SchemeDao_Impl? = null

  /**
   * Filled by washStepDao() with argument 3.
   */
  @JvmField
  @Volatile
  public var _washStepDao: PlanDataDao? = null

  /**
   * Filled by stepInfoDao() with argument 3.
   */
  @JvmField
  @Volatile
  public var _stepInfoDao: RoomDao? = null

  /**
   * Filled by toothHabitDao() with argument 7.
   */
  @JvmField
  @Volatile
  public var _toothHabitDao: MedalMusicHabitPointDaoImpl? = null

  /**
   * Builds the open helper that backs every connection to this database. RoomOpenHelper decides
   * whether to create, migrate or simply open the file. It makes that choice by comparing the
   * file's stored version and identity hash with the values handed to it here, then calls the
   * matching delegate hooks below. The final helper comes from the factory in config, so a
   * different SQLite driver supplied through the builder is used.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is given 42 as its schema version. RoomOpenHelper compares this with the
    // version of an existing file to choose between onCreate, a migration, or a plain open.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(42) {
      // Runs in two cases: on a file with no schema yet, and right after dropAllTables during a
      // destructive reset. IF NOT EXISTS makes each statement a no-op for a table that is already
      // present. Each CREATE string must agree column for column with the TableInfo built in
      // onValidateSchema, covering type, NOT NULL, key position and default; otherwise files
      // created here fail that check later.
      public override fun createAllTables(connection: SupportSQLiteDatabase): Unit {
        // BrushPlan pairs an autoincrement _id key with a separate nullable text ID column.
        // IsAppShow is its only column with a default, so a row inserted without it reads back 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BrushPlan` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` TEXT, `Num` INTEGER NOT NULL, `Title` TEXT, `Tip` TEXT, `Suggest` TEXT, `Age` TEXT, `Sex` TEXT, `ToothColor` TEXT, `IsInverter` INTEGER NOT NULL, `StepLen` INTEGER NOT NULL, `IsTuijian` INTEGER NOT NULL, `InverterCycle` INTEGER NOT NULL, `InverterGear` INTEGER NOT NULL, `MouthType` TEXT, `ToothType` TEXT, `Times` INTEGER NOT NULL, `Summary` TEXT, `ToastType` INTEGER NOT NULL, `DetialLink` TEXT, `DetialIsOpen` INTEGER NOT NULL, `DeviceType` TEXT, `IsZhiTuijian` INTEGER NOT NULL, `ForUsers` TEXT, `DataPageTip` TEXT, `SchemeClearingVal` INTEGER NOT NULL, `SchemeClearingFlag` INTEGER NOT NULL, `IsAppShow` INTEGER NOT NULL DEFAULT 1)")
        // WashScheme follows the same pattern: an autoincrement _id, a text Id, and IsAppShow
        // defaulting to 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WashScheme` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Num` INTEGER NOT NULL, `IsTuiJian` INTEGER NOT NULL, `Type` INTEGER NOT NULL, `Title` TEXT, `Age` TEXT, `Sex` TEXT, `ForUser` TEXT, `Summary` TEXT, `Times` INTEGER NOT NULL, `Water` INTEGER NOT NULL, `LifeCount` INTEGER NOT NULL, `LifeName` TEXT, `Device` TEXT, `StepLen` INTEGER NOT NULL, `IsAppShow` INTEGER NOT NULL DEFAULT 1)")
        // In CustomGrade, Id is a non-null integer that is kept apart from the _id row key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomGrade` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `Title` TEXT, `DeviceType` TEXT, `Text` TEXT, `Value` INTEGER NOT NULL, `IsShow` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomMode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `Title` TEXT, `ModelUrl` TEXT, `DeviceType` TEXT, `IsShow` INTEGER NOT NULL, `callName` INTEGER NOT NULL)")
        // In StepInfo, Num is nullable text while pnum is a non-null integer. Validation expects
        // exactly these types.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StepInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` TEXT, `pnum` INTEGER NOT NULL, `Num` TEXT, `Time` INTEGER NOT NULL, `Gears` INTEGER NOT NULL, `VoiceName` TEXT, `Title` TEXT, `ImgLabel` INTEGER NOT NULL, `ToothArea` TEXT)")
        // WashStep spells its key _Id with a capital I. The validation map has to use the same
        // spelling, because TableInfo.read reports names as written here and the maps are compared
        // by string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WashStep` (`_Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Num` INTEGER NOT NULL, `Wash_Num` INTEGER NOT NULL, `Wash_Id` TEXT, `Time` INTEGER NOT NULL, `Gears` INTEGER NOT NULL, `Title` TEXT, `SubTitle` TEXT)")
        // Habit has the same six columns as ToothType. ToothHabit has these plus a Type column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Habit` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `Title` TEXT, `SortId` INTEGER NOT NULL, `ImgUrl` TEXT, `SelectImg` TEXT)")
        // The lowercase name led is used unchanged in the drop, validation, tracker and clear
        // lists.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `led` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FileExt` TEXT, `FileSize` TEXT, `FileUrl` TEXT, `Title` TEXT, `PNum` INTEGER NOT NULL, `MyNum` INTEGER NOT NULL, `Sort` INTEGER NOT NULL, `LedCode` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LedTitle` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Title` TEXT, `Num` INTEGER NOT NULL, `Remark` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Music` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Num` INTEGER NOT NULL, `Title` TEXT, `FileExt` TEXT, `FileSize` TEXT, `FileUrl` TEXT, `Sort` INTEGER NOT NULL, `Age` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Recipient` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Recipients` TEXT, `RecipientNumber` TEXT, `RecipientAddress` TEXT, `RecipientPost` TEXT, `ExplainHead` TEXT, `ExplainTitle` TEXT, `ExplainBody` TEXT, `ExplainFoot` TEXT)")
        // advertising is keyed by a non-null text id with no autoincrement column. A second row
        // carrying the same id collides with the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `advertising` (`id` TEXT NOT NULL, `title` TEXT, `advType` TEXT, `advLink` TEXT, `jumpUrl` TEXT, `beginTime` TEXT, `endTime` TEXT, `playTime` TEXT, `downloadPath` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PopAdv` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Title` TEXT, `SunTitle` TEXT, `BeginTime` TEXT, `EndTime` TEXT, `Icon` TEXT, `ShowType` INTEGER NOT NULL, `ImgUrl` TEXT, `LinkUrl` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ToothHabit` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `Title` TEXT, `SortId` INTEGER NOT NULL, `ImgUrl` TEXT, `SelectImg` TEXT, `Type` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CategoryTab` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT, `title` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NewsBanner` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `linkUrl` TEXT, `imageUrl` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MineTab` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ico` TEXT, `darkIco` TEXT, `title` TEXT, `count` INTEGER NOT NULL, `url` TEXT, `type` TEXT, `buriedPoint` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ToothType` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `Title` TEXT, `SortId` INTEGER NOT NULL, `ImgUrl` TEXT, `SelectImg` TEXT)")
        // NurseSchemes has forty columns and is keyed by a non-null text id. Its isAppShow column
        // has no default, unlike BrushPlan and WashScheme, so an insert that leaves it out fails
        // the NOT NULL rule.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NurseSchemes` (`id` TEXT NOT NULL, `num` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isAppShow` INTEGER NOT NULL, `sortNum` INTEGER NOT NULL, `cardColorIndex` INTEGER NOT NULL, `cardColor` TEXT, `deviceType` TEXT, `isTuiJian` INTEGER NOT NULL, `isZhiTuijian` INTEGER NOT NULL, `mouthType` TEXT, `toothType` TEXT, `toothColor` TEXT, `toothDisease` TEXT, `age` TEXT, `sex` TEXT, `title` TEXT, `iconOuter` TEXT, `iconInner` TEXT, `tuiFromName` TEXT, `usedBrushCount` INTEGER NOT NULL, `usedUserCount` INTEGER NOT NULL, `forUser` TEXT, `timeLong` INTEGER NOT NULL, `cycleNum` TEXT, `addition` TEXT, `details` TEXT, `suggest` TEXT, `isAppShowBrushMode` INTEGER NOT NULL, `medalCount` INTEGER NOT NULL, `pointCount` INTEGER NOT NULL, `brushModeTitle` TEXT, `goalsTitle` TEXT, `stickyNotesUrl` TEXT, `showStyle` INTEGER NOT NULL, `goalsShowType` INTEGER NOT NULL, `noticesJson` TEXT, `nursingGoalsListJson` TEXT, `showType` TEXT, `isCommentShowColor` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The lowercase name brushMedal is used unchanged everywhere else in this class.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `brushMedal` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MedalId` TEXT, `GroupSort` INTEGER NOT NULL, `Title` TEXT, `Remark` TEXT, `MedalIconYes` TEXT, `MedalIconNot` TEXT, `CategoryId` TEXT, `CategoryTitle` TEXT, `SortNum` INTEGER NOT NULL)")
        // Room's bookkeeping table. dropAllTables does not remove it and the invalidation tracker
        // does not watch it, so it survives a destructive reset.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the single row keyed 42 instead of adding a new one, so
        // running this again after a reset still leaves one row. The hash must equal the first
        // hash passed to RoomOpenHelper below; on later opens the helper reads this row and
        // rejects the file if the value matches neither hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc663e91aefa4a1f9dbf926d99c83517')")
      }

      // RoomOpenHelper calls this when the builder allows destructive migration and no migration
      // path covers the version change. createAllTables runs right after it. Every table in
      // createAllTables except room_master_table is dropped here. The builder callbacks then
      // receive onDestructiveMigration on this connection, after the drops and before the tables
      // are recreated.
      public override fun dropAllTables(connection: SupportSQLiteDatabase): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `BrushPlan`")
        connection.execSQL("DROP TABLE IF EXISTS `WashScheme`")
        connection.execSQL("DROP TABLE IF EXISTS `CustomGrade`")
        connection.execSQL("DROP TABLE IF EXISTS `CustomMode`")
        connection.execSQL("DROP TABLE IF EXISTS `StepInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `WashStep`")
        connection.execSQL("DROP TABLE IF EXISTS `Habit`")
        connection.execSQL("DROP TABLE IF EXISTS `led`")
        connection.execSQL("DROP TABLE IF EXISTS `LedTitle`")
        connection.execSQL("DROP TABLE IF EXISTS `Music`")
        connection.execSQL("DROP TABLE IF EXISTS `Recipient`")
        connection.execSQL("DROP TABLE IF EXISTS `advertising`")
        connection.execSQL("DROP TABLE IF EXISTS `PopAdv`")
        connection.execSQL("DROP TABLE IF EXISTS `ToothHabit`")
        connection.execSQL("DROP TABLE IF EXISTS `CategoryTab`")
        connection.execSQL("DROP TABLE IF EXISTS `NewsBanner`")
        connection.execSQL("DROP TABLE IF EXISTS `MineTab`")
        connection.execSQL("DROP TABLE IF EXISTS `ToothType`")
        connection.execSQL("DROP TABLE IF EXISTS `NurseSchemes`")
        connection.execSQL("DROP TABLE IF EXISTS `brushMedal`")
        // mCallbacks is null when the builder registered no callbacks, which is why it is checked.
        // Copying it into a local first keeps the check and the loop on the same list.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(connection)
          }
        }
      }

      // Runs after createAllTables and after the identity row is written for a new file. It does
      // no schema work itself and only forwards to the builder callbacks.
      public override fun onCreate(connection: SupportSQLiteDatabase): Unit {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(connection)
          }
        }
      }

      // Runs on every open, after any create, migration or validation step has completed.
      public override fun onOpen(connection: SupportSQLiteDatabase): Unit {
        // Stores the live connection first, so anything reached from the tracker setup or the
        // callbacks finds the database already attached.
        mDatabase = connection
        // Sets up invalidation tracking on this connection before the builder callbacks run, so
        // the tracker is ready before any callback or later query touches the tables.
        internalInitInvalidationTracker(connection)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(connection)
          }
        }
      }

      // Called before any migration step runs. It removes Room's full-text-search sync triggers
      // from the connection. None of the tables declared in createAllTables is a full-text-search
      // table.
      public override fun onPreMigrate(connection: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(connection)
      }

      // Checks the tables one by one, in createAllTables order, against what TableInfo.read finds
      // in the file, and returns at the first mismatch. The message therefore names only that
      // table, even if later tables also differ. RoomOpenHelper calls this after migrations, and
      // at creation when the new file already held tables, and throws whenever the result is
      // false. Every table declares empty foreign-key and index sets, so a file whose table has an
      // index is expected to fail the comparison.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The Column arguments are: name, type affinity, notNull, position in the primary key (1
        // for the single key column, 0 for the rest), and default value text. Here _id is the key.
        val _columnsBrushPlan: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsBrushPlan.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsBrushPlan.put("ID", TableInfo.Column("ID", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("Num", TableInfo.Column("Num", "INTEGER", true, 0, null, 1))
        _columnsBrushPlan.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("Tip", TableInfo.Column("Tip", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("Suggest", TableInfo.Column("Suggest", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("Age", TableInfo.Column("Age", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("Sex", TableInfo.Column("Sex", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("ToothColor", TableInfo.Column("ToothColor", "TEXT", false, 0, null,
            1))
        _columnsBrushPlan.put("IsInverter", TableInfo.Column("IsInverter", "INTEGER", true, 0,
            null, 1))
        _columnsBrushPlan.put("StepLen", TableInfo.Column("StepLen", "INTEGER", true, 0, null, 1))
        _columnsBrushPlan.put("IsTuijian", TableInfo.Column("IsTuijian", "INTEGER", true, 0, null,
            1))
        _columnsBrushPlan.put("InverterCycle", TableInfo.Column("InverterCycle", "INTEGER", true,
            0, null, 1))
        _columnsBrushPlan.put("InverterGear", TableInfo.Column("InverterGear", "INTEGER", true, 0,
            null, 1))
        _columnsBrushPlan.put("MouthType", TableInfo.Column("MouthType", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("ToothType", TableInfo.Column("ToothType", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("Times", TableInfo.Column("Times", "INTEGER", true, 0, null, 1))
        _columnsBrushPlan.put("Summary", TableInfo.Column("Summary", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("ToastType", TableInfo.Column("ToastType", "INTEGER", true, 0, null,
            1))
        _columnsBrushPlan.put("DetialLink", TableInfo.Column("DetialLink", "TEXT", false, 0, null,
            1))
        _columnsBrushPlan.put("DetialIsOpen", TableInfo.Column("DetialIsOpen", "INTEGER", true, 0,
            null, 1))
        _columnsBrushPlan.put("DeviceType", TableInfo.Column("DeviceType", "TEXT", false, 0, null,
            1))
        _columnsBrushPlan.put("IsZhiTuijian", TableInfo.Column("IsZhiTuijian", "INTEGER", true, 0,
            null, 1))
        _columnsBrushPlan.put("ForUsers", TableInfo.Column("ForUsers", "TEXT", false, 0, null, 1))
        _columnsBrushPlan.put("DataPageTip", TableInfo.Column("DataPageTip", "TEXT", false, 0, null,
            1))
        _columnsBrushPlan.put("SchemeClearingVal", TableInfo.Column("SchemeClearingVal", "INTEGER",
            true, 0, null, 1))
        _columnsBrushPlan.put("SchemeClearingFlag", TableInfo.Column("SchemeClearingFlag",
            "INTEGER", true, 0, null, 1))
        // The string 1 matches DEFAULT 1 in the CREATE statement. A file whose IsAppShow column
        // lacks that default fails the comparison.
        _columnsBrushPlan.put("IsAppShow", TableInfo.Column("IsAppShow", "INTEGER", true, 0, "1",
            1))
        // Empty sets, because this table declares no foreign keys and no indices. Every table
        // below repeats this.
        val _foreignKeysBrushPlan: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesBrushPlan: MutableSet<TableInfo.Index> = HashSet()
        val _infoBrushPlan: TableInfo = TableInfo("BrushPlan", _columnsBrushPlan,
            _foreignKeysBrushPlan, _indicesBrushPlan)
        // Reads the columns, foreign keys and indices of the table as it exists in the file. A
        // missing table yields an info with no columns, which cannot equal the expected one.
        val _existingBrushPlan: TableInfo = TableInfo.read(connection, "BrushPlan")
        // equals on TableInfo compares the name, the column map and the key and index sets, not
        // object identity.
        if (!_infoBrushPlan.equals(_existingBrushPlan)) {
          // The first line names the table and the entity class mapped to it. Both TableInfo
          // values are then appended through toString, so the exception shows the expected and
          // found shapes one after the other.
          return RoomOpenHelper.ValidationResult(false,
              """
              |BrushPlan(com.torremex.library.db.entity.publicc.BrushPlanEntity).
              | Expected:
              |""".trimMargin() + _infoBrushPlan + """
              |
              | Found:
              |""".trimMargin() + _existingBrushPlan)
        }
        // WashScheme is checked the same way. Its IsAppShow column also carries the 1 default,
        // which must match the DDL.
        val _columnsWashScheme: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsWashScheme.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsWashScheme.put("Id", TableInfo.Column("Id", "TEXT", false, 0, null, 1))
        _columnsWashScheme.put("Num", TableInfo.Column("Num", "INTEGER", true, 0, null, 1))
        _columnsWashScheme.put("IsTuiJian", TableInfo.Column("IsTuiJian", "INTEGER", true, 0, null,
            1))
        _columnsWashScheme.put("Type", TableInfo.Column("Type", "INTEGER", true, 0, null, 1))
        _columnsWashScheme.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsWashScheme.put("Age", TableInfo.Column("Age", "TEXT", false, 0, null, 1))
        _columnsWashScheme.put("Sex", TableInfo.Column("Sex", "TEXT", false, 0, null, 1))
        _columnsWashScheme.put("ForUser", TableInfo.Column("ForUser", "TEXT", false, 0, null, 1))
        _columnsWashScheme.put("Summary", TableInfo.Column("Summary", "TEXT", false, 0, null, 1))
        _columnsWashScheme.put("Times", TableInfo.Column("Times", "INTEGER", true, 0, null, 1))
        _columnsWashScheme.put("Water", TableInfo.Column("Water", "INTEGER", true, 0, null, 1))
        _columnsWashScheme.put("LifeCount", TableInfo.Column("LifeCount", "INTEGER", true, 0, null,
            1))
        _columnsWashScheme.put("LifeName", TableInfo.Column("LifeName", "TEXT", false, 0, null, 1))
        _columnsWashScheme.put("Device", TableInfo.Column("Device", "TEXT", false, 0, null, 1))
        _columnsWashScheme.put("StepLen", TableInfo.Column("StepLen", "INTEGER", true, 0, null, 1))
        _columnsWashScheme.put("IsAppShow", TableInfo.Column("IsAppShow", "INTEGER", true, 0, "1",
            1))
        val _foreignKeysWashScheme: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesWashScheme: MutableSet<TableInfo.Index> = HashSet()
        val _infoWashScheme: TableInfo = TableInfo("WashScheme", _columnsWashScheme,
            _foreignKeysWashScheme, _indicesWashScheme)
        val _existingWashScheme: TableInfo = TableInfo.read(connection, "WashScheme")
        if (!_infoWashScheme.equals(_existingWashScheme)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |WashScheme(com.torremex.library.db.entity.publicc.WashSchemeEntity).
              | Expected:
              |""".trimMargin() + _infoWashScheme + """
              |
              | Found:
              |""".trimMargin() + _existingWashScheme)
        }
        // CustomGrade expects Id, Value and IsShow as non-null integers, and Title, DeviceType and
        // Text as nullable text.
        val _columnsCustomGrade: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsCustomGrade.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsCustomGrade.put("Id", TableInfo.Column("Id", "INTEGER", true, 0, null, 1))
        _columnsCustomGrade.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsCustomGrade.put("DeviceType", TableInfo.Column("DeviceType", "TEXT", false, 0, null,
            1))
        _columnsCustomGrade.put("Text", TableInfo.Column("Text", "TEXT", false, 0, null, 1))
        _columnsCustomGrade.put("Value", TableInfo.Column("Value", "INTEGER", true, 0, null, 1))
        _columnsCustomGrade.put("IsShow", TableInfo.Column("IsShow", "INTEGER", true, 0, null, 1))
        val _foreignKeysCustomGrade: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesCustomGrade: MutableSet<TableInfo.Index> = HashSet()
        val _infoCustomGrade: TableInfo = TableInfo("CustomGrade", _columnsCustomGrade,
            _foreignKeysCustomGrade, _indicesCustomGrade)
        val _existingCustomGrade: TableInfo = TableInfo.read(connection, "CustomGrade")
        if (!_infoCustomGrade.equals(_existingCustomGrade)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CustomGrade(com.torremex.library.db.entity.publicc.CustomPlanGradeEntity).
              | Expected:
              |""".trimMargin() + _infoCustomGrade + """
              |
              | Found:
              |""".trimMargin() + _existingCustomGrade)
        }
        // CustomMode expects callName as a non-null integer, as in its CREATE statement.
        val _columnsCustomMode: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsCustomMode.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsCustomMode.put("Id", TableInfo.Column("Id", "INTEGER", true, 0, null, 1))
        _columnsCustomMode.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsCustomMode.put("ModelUrl", TableInfo.Column("ModelUrl", "TEXT", false, 0, null, 1))
        _columnsCustomMode.put("DeviceType", TableInfo.Column("DeviceType", "TEXT", false, 0, null,
            1))
        _columnsCustomMode.put("IsShow", TableInfo.Column("IsShow", "INTEGER", true, 0, null, 1))
        _columnsCustomMode.put("callName", TableInfo.Column("callName", "INTEGER", true, 0, null, 1))
        val _foreignKeysCustomMode: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesCustomMode: MutableSet<TableInfo.Index> = HashSet()
        val _infoCustomMode: TableInfo = TableInfo("CustomMode", _columnsCustomMode,
            _foreignKeysCustomMode, _indicesCustomMode)
        val _existingCustomMode: TableInfo = TableInfo.read(connection, "CustomMode")
        if (!_infoCustomMode.equals(_existingCustomMode)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CustomMode(com.torremex.library.db.entity.publicc.CustomPlanModeEntity).
              | Expected:
              |""".trimMargin() + _infoCustomMode + """
              |
              | Found:
              |""".trimMargin() + _existingCustomMode)
        }
        // StepInfo expects Num as nullable text next to the non-null integer pnum. Changing either
        // type in only one place breaks validation.
        val _columnsStepInfo: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsStepInfo.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsStepInfo.put("pid", TableInfo.Column("pid", "TEXT", false, 0, null, 1))
        _columnsStepInfo.put("pnum", TableInfo.Column("pnum", "INTEGER", true, 0, null, 1))
        _columnsStepInfo.put("Num", TableInfo.Column("Num", "TEXT", false, 0, null, 1))
        _columnsStepInfo.put("Time", TableInfo.Column("Time", "INTEGER", true, 0, null, 1))
        _columnsStepInfo.put("Gears", TableInfo.Column("Gears", "INTEGER", true, 0, null, 1))
        _columnsStepInfo.put("VoiceName", TableInfo.Column("VoiceName", "TEXT", false, 0, null, 1))
        _columnsStepInfo.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsStepInfo.put("ImgLabel", TableInfo.Column("ImgLabel", "INTEGER", true, 0, null, 1))
        _columnsStepInfo.put("ToothArea", TableInfo.Column("ToothArea", "TEXT", false, 0, null, 1))
        val _foreignKeysStepInfo: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesStepInfo: MutableSet<TableInfo.Index> = HashSet()
        val _infoStepInfo: TableInfo = TableInfo("StepInfo", _columnsStepInfo,
            _foreignKeysStepInfo, _indicesStepInfo)
        val _existingStepInfo: TableInfo = TableInfo.read(connection, "StepInfo")
        if (!_infoStepInfo.equals(_existingStepInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |StepInfo(com.torremex.library.db.entity.publicc.StepInfoEntity).
              | Expected:
              |""".trimMargin() + _infoStepInfo + """
              |
              | Found:
              |""".trimMargin() + _existingStepInfo)
        }
        // The key entry is _Id, not _id. Both the map key and the column name keep the DDL's
        // spelling.
        val _columnsWashStep: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsWashStep.put("_Id", TableInfo.Column("_Id", "INTEGER", true, 1, null, 1))
        _columnsWashStep.put("Num", TableInfo.Column("Num", "INTEGER", true, 0, null, 1))
        _columnsWashStep.put("Wash_Num", TableInfo.Column("Wash_Num", "INTEGER", true, 0, null, 1))
        _columnsWashStep.put("Wash_Id", TableInfo.Column("Wash_Id", "TEXT", false, 0, null, 1))
        _columnsWashStep.put("Time", TableInfo.Column("Time", "INTEGER", true, 0, null, 1))
        _columnsWashStep.put("Gears", TableInfo.Column("Gears", "INTEGER", true, 0, null, 1))
        _columnsWashStep.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsWashStep.put("SubTitle", TableInfo.Column("SubTitle", "TEXT", false, 0, null, 1))
        val _foreignKeysWashStep: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesWashStep: MutableSet<TableInfo.Index> = HashSet()
        val _infoWashStep: TableInfo = TableInfo("WashStep", _columnsWashStep,
            _foreignKeysWashStep, _indicesWashStep)
        val _existingWashStep: TableInfo = TableInfo.read(connection, "WashStep")
        if (!_infoWashStep.equals(_existingWashStep)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |WashStep(com.torremex.library.db.entity.publicc.WashStepEntity).
              | Expected:
              |""".trimMargin() + _infoWashStep + """
              |
              | Found:
              |""".trimMargin() + _existingWashStep)
        }
        // Habit is validated on its own, even though ToothType declares the same six columns.
        val _columnsHabit: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsHabit.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsHabit.put("ID", TableInfo.Column("ID", "INTEGER", true, 0, null, 1))
        _columnsHabit.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsHabit.put("SortId", TableInfo.Column("SortId", "INTEGER", true, 0, null, 1))
        _columnsHabit.put("ImgUrl", TableInfo.Column("ImgUrl", "TEXT", false, 0, null, 1))
        _columnsHabit.put("SelectImg", TableInfo.Column("SelectImg", "TEXT", false, 0, null, 1))
        val _foreignKeysHabit: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesHabit: MutableSet<TableInfo.Index> = HashSet()
        val _infoHabit: TableInfo = TableInfo("Habit", _columnsHabit, _foreignKeysHabit, _indicesHabit)
        val _existingHabit: TableInfo = TableInfo.read(connection, "Habit")
        if (!_infoHabit.equals(_existingHabit)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Habit(com.torremex.library.db.entity.publicc.HabitEntity).
              | Expected:
              |""".trimMargin() + _infoHabit + """
              |
              | Found:
              |""".trimMargin() + _existingHabit)
        }
        // The expected TableInfo uses the lowercase name led, the same name passed to
        // TableInfo.read.
        val _columnsLed: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsLed.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsLed.put("FileExt", TableInfo.Column("FileExt", "TEXT", false, 0, null, 1))
        _columnsLed.put("FileSize", TableInfo.Column("FileSize", "TEXT", false, 0, null, 1))
        _columnsLed.put("FileUrl", TableInfo.Column("FileUrl", "TEXT", false, 0, null, 1))
        _columnsLed.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsLed.put("PNum", TableInfo.Column("PNum", "INTEGER", true, 0, null, 1))
        _columnsLed.put("MyNum", TableInfo.Column("MyNum", "INTEGER", true, 0, null, 1))
        _columnsLed.put("Sort", TableInfo.Column("Sort", "INTEGER", true, 0, null, 1))
        _columnsLed.put("LedCode", TableInfo.Column("LedCode", "TEXT", false, 0, null, 1))
        val _foreignKeysLed: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesLed: MutableSet<TableInfo.Index> = HashSet()
        val _infoLed: TableInfo = TableInfo("led", _columnsLed, _foreignKeysLed, _indicesLed)
        val _existingLed: TableInfo = TableInfo.read(connection, "led")
        if (!_infoLed.equals(_existingLed)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |led(com.torremex.library.db.entity.publicc.LedEntity).
              | Expected:
              |""".trimMargin() + _infoLed + """
              |
              | Found:
              |""".trimMargin() + _existingLed)
        }
        // LedTitle has only four columns, and only _id and Num are non-null.
        val _columnsLedTitle: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsLedTitle.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsLedTitle.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsLedTitle.put("Num", TableInfo.Column("Num", "INTEGER", true, 0, null, 1))
        _columnsLedTitle.put("Remark", TableInfo.Column("Remark", "TEXT", false, 0, null, 1))
        val _foreignKeysLedTitle: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesLedTitle: MutableSet<TableInfo.Index> = HashSet()
        val _infoLedTitle: TableInfo = TableInfo("LedTitle", _columnsLedTitle, _foreignKeysLedTitle,
            _indicesLedTitle)
        val _existingLedTitle: TableInfo = TableInfo.read(connection, "LedTitle")
        if (!_infoLedTitle.equals(_existingLedTitle)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |LedTitle(com.torremex.library.db.entity.publicc.LedTitleEntity).
              | Expected:
              |""".trimMargin() + _infoLedTitle + """
              |
              | Found:
              |""".trimMargin() + _existingLedTitle)
        }
        // In Music, Num and Sort are the only non-null columns besides the key.
        val _columnsMusic: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsMusic.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsMusic.put("Num", TableInfo.Column("Num", "INTEGER", true, 0, null, 1))
        _columnsMusic.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsMusic.put("FileExt", TableInfo.Column("FileExt", "TEXT", false, 0, null, 1))
        _columnsMusic.put("FileSize", TableInfo.Column("FileSize", "TEXT", false, 0, null, 1))
        _columnsMusic.put("FileUrl", TableInfo.Column("FileUrl", "TEXT", false, 0, null, 1))
        _columnsMusic.put("Sort", TableInfo.Column("Sort", "INTEGER", true, 0, null, 1))
        _columnsMusic.put("Age", TableInfo.Column("Age", "TEXT", false, 0, null, 1))
        val _foreignKeysMusic: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesMusic: MutableSet<TableInfo.Index> = HashSet()
        val _infoMusic: TableInfo = TableInfo("Music", _columnsMusic, _foreignKeysMusic, _indicesMusic)
        val _existingMusic: TableInfo = TableInfo.read(connection, "Music")
        if (!_infoMusic.equals(_existingMusic)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Music(com.torremex.library.db.entity.publicc.MusicEntity).
              | Expected:
              |""".trimMargin() + _infoMusic + """
              |
              | Found:
              |""".trimMargin() + _existingMusic)
        }
        // Every Recipient column except the key is nullable text.
        val _columnsRecipient: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsRecipient.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsRecipient.put("Recipients", TableInfo.Column("Recipients", "TEXT", false, 0, null,
            1))
        _columnsRecipient.put("RecipientNumber", TableInfo.Column("RecipientNumber", "TEXT", false,
            0, null, 1))
        _columnsRecipient.put("RecipientAddress", TableInfo.Column("RecipientAddress", "TEXT", false,
            0, null, 1))
        _columnsRecipient.put("RecipientPost", TableInfo.Column("RecipientPost", "TEXT", false, 0,
            null, 1))
        _columnsRecipient.put("ExplainHead", TableInfo.Column("ExplainHead", "TEXT", false, 0, null,
            1))
        _columnsRecipient.put("ExplainTitle", TableInfo.Column("ExplainTitle", "TEXT", false, 0,
            null, 1))
        _columnsRecipient.put("ExplainBody", TableInfo.Column("ExplainBody", "TEXT", false, 0, null,
            1))
        _columnsRecipient.put("ExplainFoot", TableInfo.Column("ExplainFoot", "TEXT", false, 0, null,
            1))
        val _foreignKeysRecipient: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesRecipient: MutableSet<TableInfo.Index> = HashSet()
        val _infoRecipient: TableInfo = TableInfo("Recipient", _columnsRecipient,
            _foreignKeysRecipient, _indicesRecipient)
        val _existingRecipient: TableInfo = TableInfo.read(connection, "Recipient")
        if (!_infoRecipient.equals(_existingRecipient)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Recipient(com.torremex.library.db.entity.publicc.RecipientEntity).
              | Expected:
              |""".trimMargin() + _infoRecipient + """
              |
              | Found:
              |""".trimMargin() + _existingRecipient)
        }
        // advertising has one key column, the text id, with key position 1 and notNull set. It has
        // no _id column.
        val _columnsAdvertising: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsAdvertising.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAdvertising.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsAdvertising.put("advType", TableInfo.Column("advType", "TEXT", false, 0, null, 1))
        _columnsAdvertising.put("advLink", TableInfo.Column("advLink", "TEXT", false, 0, null, 1))
        _columnsAdvertising.put("jumpUrl", TableInfo.Column("jumpUrl", "TEXT", false, 0, null, 1))
        _columnsAdvertising.put("beginTime", TableInfo.Column("beginTime", "TEXT", false, 0, null,
            1))
        _columnsAdvertising.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null, 1))
        _columnsAdvertising.put("playTime", TableInfo.Column("playTime", "TEXT", false, 0, null, 1))
        _columnsAdvertising.put("downloadPath", TableInfo.Column("downloadPath", "TEXT", false, 0,
            null, 1))
        val _foreignKeysAdvertising: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesAdvertising: MutableSet<TableInfo.Index> = HashSet()
        val _infoAdvertising: TableInfo = TableInfo("advertising", _columnsAdvertising,
            _foreignKeysAdvertising, _indicesAdvertising)
        val _existingAdvertising: TableInfo = TableInfo.read(connection, "advertising")
        if (!_infoAdvertising.equals(_existingAdvertising)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |advertising(com.torremex.library.db.entity.publicc.AdvertisingEntity).
              | Expected:
              |""".trimMargin() + _infoAdvertising + """
              |
              | Found:
              |""".trimMargin() + _existingAdvertising)
        }
        // In PopAdv, ShowType is the only non-null column besides the key. The time fields are
        // stored as nullable text.
        val _columnsPopAdv: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsPopAdv.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsPopAdv.put("Id", TableInfo.Column("Id", "TEXT", false, 0, null, 1))
        _columnsPopAdv.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsPopAdv.put("SunTitle", TableInfo.Column("SunTitle", "TEXT", false, 0, null, 1))
        _columnsPopAdv.put("BeginTime", TableInfo.Column("BeginTime", "TEXT", false, 0, null, 1))
        _columnsPopAdv.put("EndTime", TableInfo.Column("EndTime", "TEXT", false, 0, null, 1))
        _columnsPopAdv.put("Icon", TableInfo.Column("Icon", "TEXT", false, 0, null, 1))
        _columnsPopAdv.put("ShowType", TableInfo.Column("ShowType", "INTEGER", true, 0, null, 1))
        _columnsPopAdv.put("ImgUrl", TableInfo.Column("ImgUrl", "TEXT", false, 0, null, 1))
        _columnsPopAdv.put("LinkUrl", TableInfo.Column("LinkUrl", "TEXT", false, 0, null, 1))
        val _foreignKeysPopAdv: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesPopAdv: MutableSet<TableInfo.Index> = HashSet()
        val _infoPopAdv: TableInfo = TableInfo("PopAdv", _columnsPopAdv, _foreignKeysPopAdv,
            _indicesPopAdv)
        val _existingPopAdv: TableInfo = TableInfo.read(connection, "PopAdv")
        if (!_infoPopAdv.equals(_existingPopAdv)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |PopAdv(com.torremex.library.db.entity.publicc.PopAdvEntity).
              | Expected:
              |""".trimMargin() + _infoPopAdv + """
              |
              | Found:
              |""".trimMargin() + _existingPopAdv)
        }
        // ToothHabit repeats the Habit columns and adds a non-null integer Type.
        val _columnsToothHabit: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsToothHabit.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsToothHabit.put("ID", TableInfo.Column("ID", "INTEGER", true, 0, null, 1))
        _columnsToothHabit.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsToothHabit.put("SortId", TableInfo.Column("SortId", "INTEGER", true, 0, null, 1))
        _columnsToothHabit.put("ImgUrl", TableInfo.Column("ImgUrl", "TEXT", false, 0, null, 1))
        _columnsToothHabit.put("SelectImg", TableInfo.Column("SelectImg", "TEXT", false, 0, null, 1))
        _columnsToothHabit.put("Type", TableInfo.Column("Type", "INTEGER", true, 0, null, 1))
        val _foreignKeysToothHabit: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesToothHabit: MutableSet<TableInfo.Index> = HashSet()
        val _infoToothHabit: TableInfo = TableInfo("ToothHabit", _columnsToothHabit,
            _foreignKeysToothHabit, _indicesToothHabit)
        val _existingToothHabit: TableInfo = TableInfo.read(connection, "ToothHabit")
        if (!_infoToothHabit.equals(_existingToothHabit)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |ToothHabit(com.torremex.library.db.entity.publicc.ToothHabitEntity).
              | Expected:
              |""".trimMargin() + _infoToothHabit + """
              |
              | Found:
              |""".trimMargin() + _existingToothHabit)
        }
        // The message for CategoryTab names CategoryEntity as the class mapped to it.
        val _columnsCategoryTab: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsCategoryTab.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsCategoryTab.put("categoryName", TableInfo.Column("categoryName", "TEXT", false, 0,
            null, 1))
        _columnsCategoryTab.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        val _foreignKeysCategoryTab: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesCategoryTab: MutableSet<TableInfo.Index> = HashSet()
        val _infoCategoryTab: TableInfo = TableInfo("CategoryTab", _columnsCategoryTab,
            _foreignKeysCategoryTab, _indicesCategoryTab)
        val _existingCategoryTab: TableInfo = TableInfo.read(connection, "CategoryTab")
        if (!_infoCategoryTab.equals(_existingCategoryTab)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |CategoryTab(com.torremex.library.db.entity.publicc.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategoryTab + """
              |
              | Found:
              |""".trimMargin() + _existingCategoryTab)
        }
        // NewsBanner has three nullable text columns besides the key.
        val _columnsNewsBanner: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsNewsBanner.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsNewsBanner.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsNewsBanner.put("linkUrl", TableInfo.Column("linkUrl", "TEXT", false, 0, null, 1))
        _columnsNewsBanner.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        val _foreignKeysNewsBanner: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesNewsBanner: MutableSet<TableInfo.Index> = HashSet()
        val _infoNewsBanner: TableInfo = TableInfo("NewsBanner", _columnsNewsBanner,
            _foreignKeysNewsBanner, _indicesNewsBanner)
        val _existingNewsBanner: TableInfo = TableInfo.read(connection, "NewsBanner")
        if (!_infoNewsBanner.equals(_existingNewsBanner)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |NewsBanner(com.torremex.library.db.entity.publicc.NewsBannerEntity).
              | Expected:
              |""".trimMargin() + _infoNewsBanner + """
              |
              | Found:
              |""".trimMargin() + _existingNewsBanner)
        }
        // MineTab expects count as its only non-null column besides the key.
        val _columnsMineTab: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsMineTab.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsMineTab.put("ico", TableInfo.Column("ico", "TEXT", false, 0, null, 1))
        _columnsMineTab.put("darkIco", TableInfo.Column("darkIco", "TEXT", false, 0, null, 1))
        _columnsMineTab.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsMineTab.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
        _columnsMineTab.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsMineTab.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsMineTab.put("buriedPoint", TableInfo.Column("buriedPoint", "TEXT", false, 0, null,
            1))
        val _foreignKeysMineTab: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesMineTab: MutableSet<TableInfo.Index> = HashSet()
        val _infoMineTab: TableInfo = TableInfo("MineTab", _columnsMineTab, _foreignKeysMineTab,
            _indicesMineTab)
        val _existingMineTab: TableInfo = TableInfo.read(connection, "MineTab")
        if (!_infoMineTab.equals(_existingMineTab)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |MineTab(com.torremex.library.db.entity.publicc.MineTabEntity).
              | Expected:
              |""".trimMargin() + _infoMineTab + """
              |
              | Found:
              |""".trimMargin() + _existingMineTab)
        }
        // ToothType has the same columns as Habit but is a separate table, so it gets its own
        // comparison.
        val _columnsToothType: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsToothType.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsToothType.put("ID", TableInfo.Column("ID", "INTEGER", true, 0, null, 1))
        _columnsToothType.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsToothType.put("SortId", TableInfo.Column("SortId", "INTEGER", true, 0, null, 1))
        _columnsToothType.put("ImgUrl", TableInfo.Column("ImgUrl", "TEXT", false, 0, null, 1))
        _columnsToothType.put("SelectImg", TableInfo.Column("SelectImg", "TEXT", false, 0, null, 1))
        val _foreignKeysToothType: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesToothType: MutableSet<TableInfo.Index> = HashSet()
        val _infoToothType: TableInfo = TableInfo("ToothType", _columnsToothType,
            _foreignKeysToothType, _indicesToothType)
        val _existingToothType: TableInfo = TableInfo.read(connection, "ToothType")
        if (!_infoToothType.equals(_existingToothType)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |ToothType(com.torremex.library.db.entity.publicc.ToothTypeEntity).
              | Expected:
              |""".trimMargin() + _infoToothType + """
              |
              | Found:
              |""".trimMargin() + _existingToothType)
        }
        // All forty NurseSchemes columns must match the CREATE statement one for one. The key is
        // text id at position 1, and none of the columns has a default.
        val _columnsNurseSchemes: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsNurseSchemes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsNurseSchemes.put("num", TableInfo.Column("num", "INTEGER", true, 0, null, 1))
        _columnsNurseSchemes.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsNurseSchemes.put("isAppShow", TableInfo.Column("isAppShow", "INTEGER", true, 0, null,
            1))
        _columnsNurseSchemes.put("sortNum", TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1))
        _columnsNurseSchemes.put("cardColorIndex", TableInfo.Column("cardColorIndex", "INTEGER",
            true, 0, null, 1))
        _columnsNurseSchemes.put("cardColor", TableInfo.Column("cardColor", "TEXT", false, 0, null,
            1))
        _columnsNurseSchemes.put("deviceType", TableInfo.Column("deviceType", "TEXT", false, 0, null,
            1))
        _columnsNurseSchemes.put("isTuiJian", TableInfo.Column("isTuiJian", "INTEGER", true, 0, null,
            1))
        _columnsNurseSchemes.put("isZhiTuijian", TableInfo.Column("isZhiTuijian", "INTEGER", true, 0,
            null, 1))
        _columnsNurseSchemes.put("mouthType", TableInfo.Column("mouthType", "TEXT", false, 0, null,
            1))
        _columnsNurseSchemes.put("toothType", TableInfo.Column("toothType", "TEXT", false, 0, null,
            1))
        _columnsNurseSchemes.put("toothColor", TableInfo.Column("toothColor", "TEXT", false, 0, null,
            1))
        _columnsNurseSchemes.put("toothDisease", TableInfo.Column("toothDisease", "TEXT", false, 0,
            null, 1))
        _columnsNurseSchemes.put("age", TableInfo.Column("age", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("sex", TableInfo.Column("sex", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("iconOuter", TableInfo.Column("iconOuter", "TEXT", false, 0, null,
            1))
        _columnsNurseSchemes.put("iconInner", TableInfo.Column("iconInner", "TEXT", false, 0, null,
            1))
        _columnsNurseSchemes.put("tuiFromName", TableInfo.Column("tuiFromName", "TEXT", false, 0,
            null, 1))
        _columnsNurseSchemes.put("usedBrushCount", TableInfo.Column("usedBrushCount", "INTEGER", true,
            0, null, 1))
        _columnsNurseSchemes.put("usedUserCount", TableInfo.Column("usedUserCount", "INTEGER", true,
            0, null, 1))
        _columnsNurseSchemes.put("forUser", TableInfo.Column("forUser", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("timeLong", TableInfo.Column("timeLong", "INTEGER", true, 0, null, 1))
        _columnsNurseSchemes.put("cycleNum", TableInfo.Column("cycleNum", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("addition", TableInfo.Column("addition", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("details", TableInfo.Column("details", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("suggest", TableInfo.Column("suggest", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("isAppShowBrushMode", TableInfo.Column("isAppShowBrushMode",
            "INTEGER", true, 0, null, 1))
        _columnsNurseSchemes.put("medalCount", TableInfo.Column("medalCount", "INTEGER", true, 0,
            null, 1))
        _columnsNurseSchemes.put("pointCount", TableInfo.Column("pointCount", "INTEGER", true, 0,
            null, 1))
        _columnsNurseSchemes.put("brushModeTitle", TableInfo.Column("brushModeTitle", "TEXT", false,
            0, null, 1))
        _columnsNurseSchemes.put("goalsTitle", TableInfo.Column("goalsTitle", "TEXT", false, 0, null,
            1))
        _columnsNurseSchemes.put("stickyNotesUrl", TableInfo.Column("stickyNotesUrl", "TEXT", false,
            0, null, 1))
        _columnsNurseSchemes.put("showStyle", TableInfo.Column("showStyle", "INTEGER", true, 0, null,
            1))
        _columnsNurseSchemes.put("goalsShowType", TableInfo.Column("goalsShowType", "INTEGER", true, 0,
            null, 1))
        _columnsNurseSchemes.put("noticesJson", TableInfo.Column("noticesJson", "TEXT", false, 0,
            null, 1))
        _columnsNurseSchemes.put("nursingGoalsListJson", TableInfo.Column("nursingGoalsListJson",
            "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("showType", TableInfo.Column("showType", "TEXT", false, 0, null, 1))
        _columnsNurseSchemes.put("isCommentShowColor", TableInfo.Column("isCommentShowColor",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysNurseSchemes: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesNurseSchemes: MutableSet<TableInfo.Index> = HashSet()
        val _infoNurseSchemes: TableInfo = TableInfo("NurseSchemes", _columnsNurseSchemes,
            _foreignKeysNurseSchemes, _indicesNurseSchemes)
        val _existingNurseSchemes: TableInfo = TableInfo.read(connection, "NurseSchemes")
        if (!_infoNurseSchemes.equals(_existingNurseSchemes)) {
          // This message names an entity from a different package than the other tables.
          return RoomOpenHelper.ValidationResult(false,
              """
              |NurseSchemes(com.torremex.library.db.entity.nurse.PelsaNiaEntity).
              | Expected:
              |""".trimMargin() + _infoNurseSchemes + """
              |
              | Found:
              |""".trimMargin() + _existingNurseSchemes)
        }
        // brushMedal expects GroupSort and SortNum as non-null integers. MedalId and CategoryId
        // are nullable text.
        val _columnsBrushMedal: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsBrushMedal.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        _columnsBrushMedal.put("MedalId", TableInfo.Column("MedalId", "TEXT", false, 0, null, 1))
        _columnsBrushMedal.put("GroupSort", TableInfo.Column("GroupSort", "INTEGER", true, 0, null,
            1))
        _columnsBrushMedal.put("Title", TableInfo.Column("Title", "TEXT", false, 0, null, 1))
        _columnsBrushMedal.put("Remark", TableInfo.Column("Remark", "TEXT", false, 0, null, 1))
        _columnsBrushMedal.put("MedalIconYes", TableInfo.Column("MedalIconYes", "TEXT", false, 0,
            null, 1))
        _columnsBrushMedal.put("MedalIconNot", TableInfo.Column("MedalIconNot", "TEXT", false, 0,
            null, 1))
        _columnsBrushMedal.put("CategoryId", TableInfo.Column("CategoryId", "TEXT", false, 0, null,
            1))
        _columnsBrushMedal.put("CategoryTitle", TableInfo.Column("CategoryTitle", "TEXT", false, 0,
            null, 1))
        _columnsBrushMedal.put("SortNum", TableInfo.Column("SortNum", "INTEGER", true, 0, null, 1))
        val _foreignKeysBrushMedal: MutableSet<TableInfo.ForeignKey> = HashSet()
        val _indicesBrushMedal: MutableSet<TableInfo.Index> = HashSet()
        val _infoBrushMedal: TableInfo = TableInfo("brushMedal", _columnsBrushMedal,
            _foreignKeysBrushMedal, _indicesBrushMedal)
        val _existingBrushMedal: TableInfo = TableInfo.read(connection, "brushMedal")
        if (!_infoBrushMedal.equals(_existingBrushMedal)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |brushMedal(com.torremex.library.db.entity.publicc.BrushMedalEntity).
              | Expected:
              |""".trimMargin() + _infoBrushMedal + """
              |
              | Found:
              |""".trimMargin() + _existingBrushMedal)
        }
        // Reached only when all twenty tables matched. The message is null because there is
        // nothing to report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "fc663e91aefa4a1f9dbf926d99c83517", "c61d6a3457bc240ed642a37b377cb4a6")
    // The helper gets the builder's context and file name. When config carries a null name,
    // SupportSQLiteOpenHelper opens an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The factory comes from the builder configuration, so whatever helper implementation was
    // configured there wraps this callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Names the tables whose writes the tracker watches. Asking it to observe a name outside this
   * list fails, so a new table must be added here as well. The shadow-table and view maps are
   * empty because the schema declares no full-text-search tables and no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Initial capacity 0, since nothing is ever put into either map.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BrushPlan", "WashScheme",
        "CustomGrade", "CustomMode", "StepInfo", "WashStep", "Habit", "led", "LedTitle", "Music",
        "Recipient", "advertising", "PopAdv", "ToothHabit", "CategoryTab", "NewsBanner", "MineTab",
        "ToothType", "NurseSchemes", "brushMedal")
  }

  /**
   * Empties every content table but keeps the tables themselves and room_master_table.
   */
  public override fun clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since deleting
    // every row of twenty tables runs on the caller's thread.
    super.assertNotMainThread()
    // Uses the writable connection from the same open helper that the inherited transaction
    // methods work on, so the DELETEs below run inside that transaction.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // One transaction covers all twenty DELETEs. Either every table is emptied, or, if any
      // statement throws, endTransaction rolls back the deletes already done.
      super.beginTransaction()
      for (_table in arrayOf("BrushPlan", "WashScheme", "CustomGrade", "CustomMode", "StepInfo",
          "WashStep", "Habit", "led", "LedTitle", "Music", "Recipient", "advertising", "PopAdv",
          "ToothHabit", "CategoryTab", "NewsBanner", "MineTab", "ToothType", "NurseSchemes",
          "brushMedal")) {
        // DELETE removes the rows but leaves SQLite's AUTOINCREMENT counters in place, so ids keep
        // rising. For example, if BrushPlan last issued _id 57, the first row inserted after
        // clearing gets 58. Backticks quote each name as an identifier.
        _db.execSQL("DELETE FROM `$_table`")
      }
      // Only reached after the whole loop completes. An exception skips it, so the finally block
      // rolls the transaction back.
      super.setTransactionSuccessful()
    } finally {
      // Always runs, committing when the transaction was marked successful and rolling it back
      // otherwise.
      super.endTransaction()
    }
  }

  /**
   * Tells Room which type converter classes each DAO interface needs supplied through the builder.
   * There are twenty entries and every list is empty, so no converters are required.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(BrushPlanDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WashSchemeDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(StepInfoDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WashStepDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CustomPlanModeDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CustomPlanGradeDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(AdvertisingDao2::class.java, Collections.emptyList())
    _typeConvertersMap.put(PlanDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ToothHabitDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SimpleListDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ItemListDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ItemListDaoAlt::class.java, Collections.emptyList())
    _typeConvertersMap.put(RecipientDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(AdvertisingDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PopAdvDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WashStepDao2::class.java, Collections.emptyList())
    _typeConvertersMap.put(MineTabDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CategoryTabDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PelsaNiaDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BrushMedalDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No automatic migration needs a spec object, so the builder need not supply any.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet()
  }

  /**
   * No automatic migrations are declared. A version change therefore needs migrations added on the
   * builder or destructive fallback; without either, opening a file from another version fails.
   */
  public override fun getAutoMigrations(
      autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return ArrayList()
  }

  /**
   * Lazy creation with a double check. The unlocked volatile read answers every call after the
   * first without synchronising. The second null check inside the lock stops two threads that both
   * saw null from each building an object. The result is built from this database and 2, and is
   * returned for the rest of this object's life.
   */
  public override fun recipientDao(): RecipientDao {
    // Fast path: once the field is set, no lock is taken.
    if (_recipientDao != null) {
      return _recipientDao!!
    }
    // Locks on the database instance itself, the same monitor every accessor uses, so creation of
    // different DAOs is serialised as well.
    synchronized(this) {
      if (_recipientDao == null) {
        _recipientDao = LedRecipientDao_Impl(this, 2)
      }
      // The !! cannot throw here, because the field was just checked or assigned under the lock
      // and this class never sets it back to null.
      return _recipientDao!!
    }
  }

  /**
   * Returns the RoomDao built with 1 as the AdvertisingDao. itemListDao and stepInfoDao return
   * their own RoomDao objects, so the three never share a cached instance.
   */
  public override fun advertisingDao(): AdvertisingDao {
    if (_advertisingDao != null) {
      return _advertisingDao!!
    }
    synchronized(this) {
      if (_advertisingDao == null) {
        _advertisingDao = RoomDao(this, 1)
      }
      return _advertisingDao!!
    }
  }

  /**
   * Returns PlanDataDao(this, 2) as the PopAdvDao, using the same lock-then-recheck steps as
   * recipientDao.
   */
  public override fun popAdvDao(): PopAdvDao {
    if (_popAdvDao != null) {
      return _popAdvDao!!
    }
    synchronized(this) {
      if (_popAdvDao == null) {
        _popAdvDao = PlanDataDao(this, 2)
      }
      return _popAdvDao!!
    }
  }

  /**
   * Returns LedRecipientDao_Impl(this, 1) as the SimpleListDao. It is a separate object from the
   * one recipientDao hands out.
   */
  public override fun simpleListDao(): SimpleListDao {
    if (_simpleListDao != null) {
      return _simpleListDao!!
    }
    synchronized(this) {
      if (_simpleListDao == null) {
        _simpleListDao = LedRecipientDao_Impl(this, 1)
      }
      return _simpleListDao!!
    }
  }

  /**
   * Returns RoomDao(this, 2) as the ItemListDao. It is created once and then served from
   * _itemListDao.
   */
  public override fun itemListDao(): ItemListDao {
    if (_itemListDao != null) {
      return _itemListDao!!
    }
    synchronized(this) {
      if (_itemListDao == null) {
        _itemListDao = RoomDao(this, 2)
      }
      return _itemListDao!!
    }
  }

  /**
   * Returns MedalMusicHabitPointDaoImpl(this, 6) as the ItemListDaoAlt, cached in _itemListDaoAlt.
   */
  public override fun itemListDaoAlt(): ItemListDaoAlt {
    if (_itemListDaoAlt != null) {
      return _itemListDaoAlt!!
    }
    synchronized(this) {
      if (_itemListDaoAlt == null) {
        _itemListDaoAlt = MedalMusicHabitPointDaoImpl(this, 6)
      }
      return _itemListDaoAlt!!
    }
  }

  /**
   * Returns SchemeDao_Impl(this, 4) as the PelsaNiaDao. brushPlanDao and washSchemeDao build their
   * own objects of that class with 3 and 5.
   */
  public override fun pelsaNiaDao(): PelsaNiaDao {
    if (_pelsaNiaDao != null) {
      return _pelsaNiaDao!!
    }
    synchronized(this) {
      if (_pelsaNiaDao == null) {
        _pelsaNiaDao = SchemeDao_Impl(this, 4)
      }
      return _pelsaNiaDao!!
    }
  }

  /**
   * Returns a CustomPlanGradeDaoImpl built from the database alone. Repeated calls give the same
   * object.
   */
  public override fun customPlanGradeDao(): CustomPlanGradeDao {
    if (_customPlanGradeDao != null) {
      return _customPlanGradeDao!!
    }
    synchronized(this) {
      if (_customPlanGradeDao == null) {
        _customPlanGradeDao = CustomPlanGradeDaoImpl(this)
      }
      return _customPlanGradeDao!!
    }
  }

  /**
   * Returns a CustomPlanDaoImpl built from the database alone as the CustomPlanModeDao, cached
   * after the first call.
   */
  public override fun customPlanModeDao(): CustomPlanModeDao {
    if (_customPlanModeDao != null) {
      return _customPlanModeDao!!
    }
    synchronized(this) {
      if (_customPlanModeDao == null) {
        _customPlanModeDao = CustomPlanDaoImpl(this)
      }
      return _customPlanModeDao!!
    }
  }

  /**
   * Returns MedalMusicHabitPointDaoImpl(this, 5) as the BrushMedalDao, separate from the objects
   * in _itemListDaoAlt and _toothHabitDao.
   */
  public override fun brushMedalDao(): BrushMedalDao {
    if (_brushMedalDao != null) {
      return _brushMedalDao!!
    }
    synchronized(this) {
      if (_brushMedalDao == null) {
        _brushMedalDao = MedalMusicHabitPointDaoImpl(this, 5)
      }
      return _brushMedalDao!!
    }
  }

  /**
   * Returns SchemeDao_Impl(this, 3) as the BrushPlanDao, held in _brushPlanDao.
   */
  public override fun brushPlanDao(): BrushPlanDao {
    if (_brushPlanDao != null) {
      return _brushPlanDao!!
    }
    synchronized(this) {
      if (_brushPlanDao == null) {
        _brushPlanDao = SchemeDao_Impl(this, 3)
      }
      return _brushPlanDao!!
    }
  }

  /**
   * Returns SchemeDao_Impl(this, 5) as the WashSchemeDao, held in _washSchemeDao.
   */
  public override fun washSchemeDao(): WashSchemeDao {
    if (_washSchemeDao != null) {
      return _washSchemeDao!!
    }
    synchronized(this) {
      if (_washSchemeDao == null) {
        _washSchemeDao = SchemeDao_Impl(this, 5)
      }
      return _washSchemeDao!!
    }
  }

  /**
   * Returns PlanDataDao(this, 3) as the WashStepDao, separate from the object popAdvDao returns.
   */
  public override fun washStepDao(): WashStepDao {
    if (_washStepDao != null) {
      return _washStepDao!!
    }
    synchronized(this) {
      if (_washStepDao == null) {
        _washStepDao = PlanDataDao(this, 3)
      }
      return _washStepDao!!
    }
  }

  /**
   * Returns RoomDao(this, 3) as the StepInfoDao, the third RoomDao object this class creates.
   */
  public override fun stepInfoDao(): StepInfoDao {
    if (_stepInfoDao != null) {
      return _stepInfoDao!!
    }
    synchronized(this) {
      if (_stepInfoDao == null) {
        _stepInfoDao = RoomDao(this, 3)
      }
      return _stepInfoDao!!
    }
  }

  /**
   * Returns MedalMusicHabitPointDaoImpl(this, 7) as the ToothHabitDao, using the same
   * double-checked creation as the other accessors.
   */
  public override fun toothHabitDao(): ToothHabitDao {
    if (_toothHabitDao != null) {
      return _toothHabitDao!!
    }
    synchronized(this) {
      if (_toothHabitDao == null) {
        _toothHabitDao = MedalMusicHabitPointDaoImpl(this, 7)
      }
      return _toothHabitDao!!
    }
  }
}
