/*
 * Reads every trigger name from sqlite_master, then drops each one whose name has the Room FTS
 * sync prefix.
 */
package db.util

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 删除名称以 `room_fts_content_sync_` 开头的触发器。
 */
object FtsTriggerCleaner {
    @JvmStatic
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
        // All names are collected, and the cursor is closed by use, before any DROP runs, so the
        // schema is not changed while it is still being read.
        val triggerNames = buildList<String> {
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
        triggerNames.forEach { triggerName ->
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }
}
