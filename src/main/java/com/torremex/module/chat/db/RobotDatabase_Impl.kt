/*
 * Supplies the concrete RobotDatabase. It creates the AiRobotRecord and ChatRobotRecord tables at
 * schema version 1, checks on every open that both tables still have the expected columns, and
 * hands out one lazily built DAO of each kind. createOpenHelper wires a RoomOpenHelper delegate
 * into the SQLite helper factory taken from the configuration, and that delegate drives creation,
 * destructive drops, opening and validation, passing each event on to the registered callbacks.
 * The invalidation tracker watches the same two tables, and clearAllTables empties both in one
 * transaction before compacting the file. The identity hash written into room_master_table must
 * stay equal to the one handed to RoomOpenHelper, or opening the file fails.
 */
package com.torremex.module.chat.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.chat.robot.AiRobotDao
import app.chat.robot.K3RobotDao
import app.chat.robot.RoomDao
import app.chat.store.RobotRecordDaoImpl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class RobotDatabase_Impl : RobotDatabase() {
  /**
   * Built on the first aiRobotDao() call and reused for the life of this database object, so a
   * RobotDatabase built for another user gets its own. RobotRecordDaoImpl has to be an AiRobotDao,
   * because aiRobotDao() returns this value as one.
   */
  private val `_aiRobotDao`: Lazy<RobotRecordDaoImpl> = lazy {
    RobotRecordDaoImpl(this)
  }

  /**
   * Same lazy rule as above, here with RoomDao standing behind the K3RobotDao that chatRobotDao()
   * returns.
   */
  private val `_chatRobotDao`: Lazy<RoomDao> = lazy {
    RoomDao(this)
  }

  /**
   * RoomDatabase calls this during init with the builder's configuration. config.name is the file
   * name chosen in buildDatabase: with this release build, userId "u1" gives "Robot_u1.db".
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 is the schema version stored in the file. buildDatabase registers no migrations,
    // so the two tables below are the only layout this class opens.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Runs only on a fresh file, and IF NOT EXISTS leaves a table that is already present
        // untouched. clickedOver is the one column this table has beyond ChatRobotRecord, giving
        // 17 columns against 16.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AiRobotRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `voicePath` TEXT, `imagePath` TEXT, `voiceTimeLong` INTEGER NOT NULL, `isUser` INTEGER NOT NULL, `isVoice` INTEGER NOT NULL, `isRobot` INTEGER NOT NULL, `date` TEXT, `groupId` TEXT, `robotId` TEXT, `buttonData` TEXT, `problems` TEXT, `pageId` TEXT, `callname` TEXT, `clickedOver` INTEGER NOT NULL, `reportId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatRobotRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `voicePath` TEXT, `imagePath` TEXT, `voiceTimeLong` INTEGER NOT NULL, `isUser` INTEGER NOT NULL, `isVoice` INTEGER NOT NULL, `isRobot` INTEGER NOT NULL, `date` TEXT, `groupId` TEXT, `robotId` TEXT, `buttonData` TEXT, `problems` TEXT, `pageId` TEXT, `callname` TEXT, `reportId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash in the fixed row of room_master_table. It must match the first
        // hash passed to RoomOpenHelper, which compares the two on each open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3e07f2fcec054205c80cd92ed04b07a')")
      }

      // Called for a destructive migration. The tables are dropped first, and only then does each
      // callback's onDestructiveMigration run on the emptied schema.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `AiRobotRecord`")
        db.execSQL("DROP TABLE IF EXISTS `ChatRobotRecord`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks can already write into both tables.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set before the tracker and the callbacks run, so they work on the connection
      // that has just been opened.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes full-text content sync triggers ahead of a migration; the schema below declares no
      // full-text tables of its own.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Compares each table as declared here with what read finds in the file, and stops at the
      // first mismatch. A false result makes opening fail with the message built below.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 17 equals the column count. Each Column gives name, SQL type, not-null flag,
        // primary key position (1 only for _id, 0 otherwise) and no default.
        val _columnsAiRobotRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsAiRobotRecord.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("message", TableInfo.Column("message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("voicePath", TableInfo.Column("voicePath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("imagePath", TableInfo.Column("imagePath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("voiceTimeLong", TableInfo.Column("voiceTimeLong", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("isUser", TableInfo.Column("isUser", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("isVoice", TableInfo.Column("isVoice", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("isRobot", TableInfo.Column("isRobot", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("groupId", TableInfo.Column("groupId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("robotId", TableInfo.Column("robotId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("buttonData", TableInfo.Column("buttonData", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("problems", TableInfo.Column("problems", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("pageId", TableInfo.Column("pageId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("callname", TableInfo.Column("callname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // clickedOver exists only in this table. A file whose AiRobotRecord lacks it reads back 16
        // columns, so equals fails and the result below is false.
        _columnsAiRobotRecord.put("clickedOver", TableInfo.Column("clickedOver", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiRobotRecord.put("reportId", TableInfo.Column("reportId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets: the table is expected to have no foreign keys and no indices.
        val _foreignKeysAiRobotRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAiRobotRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAiRobotRecord: TableInfo = TableInfo("AiRobotRecord", _columnsAiRobotRecord,
            _foreignKeysAiRobotRecord, _indicesAiRobotRecord)
        val _existingAiRobotRecord: TableInfo = read(db, "AiRobotRecord")
        if (!_infoAiRobotRecord.equals(_existingAiRobotRecord)) {
          // The message names the entity class and places the expected and found layouts one after
          // the other, so both can be compared in the error.
          return RoomOpenHelper.ValidationResult(false, """
              |AiRobotRecord(com.torremex.module.chat.entity.AiRobotEntity).
              | Expected:
              |""".trimMargin() + _infoAiRobotRecord + """
              |
              | Found:
              |""".trimMargin() + _existingAiRobotRecord)
        }
        // Same check for ChatRobotRecord with 16 columns, which is the AiRobotRecord list minus
        // clickedOver. It is reached only if AiRobotRecord matched.
        val _columnsChatRobotRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsChatRobotRecord.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("message", TableInfo.Column("message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("voicePath", TableInfo.Column("voicePath", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("imagePath", TableInfo.Column("imagePath", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("voiceTimeLong", TableInfo.Column("voiceTimeLong", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("isUser", TableInfo.Column("isUser", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("isVoice", TableInfo.Column("isVoice", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("isRobot", TableInfo.Column("isRobot", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("groupId", TableInfo.Column("groupId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("robotId", TableInfo.Column("robotId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("buttonData", TableInfo.Column("buttonData", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("problems", TableInfo.Column("problems", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("pageId", TableInfo.Column("pageId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("callname", TableInfo.Column("callname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRobotRecord.put("reportId", TableInfo.Column("reportId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatRobotRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChatRobotRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChatRobotRecord: TableInfo = TableInfo("ChatRobotRecord", _columnsChatRobotRecord,
            _foreignKeysChatRobotRecord, _indicesChatRobotRecord)
        val _existingChatRobotRecord: TableInfo = read(db, "ChatRobotRecord")
        if (!_infoChatRobotRecord.equals(_existingChatRobotRecord)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ChatRobotRecord(com.torremex.module.chat.entity.K3RobotEntity).
              | Expected:
              |""".trimMargin() + _infoChatRobotRecord + """
              |
              | Found:
              |""".trimMargin() + _existingChatRobotRecord)
        }
        // Both tables matched, so opening goes on with no error message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f3e07f2fcec054205c80cd92ed04b07a", "11df41d07afef67b54ec8e4e45869813")
    // The name and callback come from the configuration and the delegate above. The factory in
    // config picks the actual SQLite helper, which is framework-backed unless the builder set
    // another.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no shadow tables or views, so only the two named tables are watched, and a write to
   * either notifies observers of queries on it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AiRobotRecord",
        "ChatRobotRecord")
  }

  /**
   * Deletes every row of both tables in one transaction, so neither table is emptied on its own.
   * DELETE keeps the AUTOINCREMENT counter: a table whose last _id was 10 hands out 11 next.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `AiRobotRecord`")
      _db.execSQL("DELETE FROM `ChatRobotRecord`")
      super.setTransactionSuccessful()
    } finally {
      // The WAL checkpoint and VACUUM run after endTransaction even if a DELETE threw. When the
      // caller already held a transaction, inTransaction stays true and VACUUM, which SQLite
      // refuses inside a transaction, is skipped.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Both DAO types need no type converters, hence the empty lists.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(AiRobotDao::class.java, emptyList<Class<Any>>())
    _typeConvertersMap.put(K3RobotDao::class.java, emptyList<Class<Any>>())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so this set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, matching the single schema version above.
   */
  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Repeated calls on one database return the same DAO object.
   */
  public override fun aiRobotDao(): AiRobotDao = _aiRobotDao.value

  public override fun chatRobotDao(): K3RobotDao = _chatRobotDao.value
}
