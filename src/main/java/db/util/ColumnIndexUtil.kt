/*
 * Resolves a Cursor column by name through a private lookup that returns -1 when nothing matches;
 * the public method turns -1 into an IllegalArgumentException naming the column.
 */
package db.util

import android.database.Cursor
import android.os.Build

/**
 * 按列名查找 Cursor 中的列位，也识别带反引号或带表名前缀的列名；找不到时抛出异常。
 */
object ColumnIndexUtil {
    /**
     * Tries the exact name, then the backticked name, and then, only on API 25 or lower, scans for
     * a table-prefixed match. The length check needs at least one character before the dot: for
     * the name id, user.id matches, but .id (3 characters, under 4) does not.
     */
    private fun getColumnIndex(cursor: Cursor, name: String): Int {
        var index = cursor.getColumnIndex(name)
        if (index >= 0) {
            return index
        }
        index = cursor.getColumnIndex("`$name`")
        if (index >= 0) {
            return index
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
            index = 0
            for (columnName in cursor.columnNames) {
                if (columnName.length >= name.length + 2 &&
                    (columnName.endsWith(".$name") ||
                        (columnName[0] == '`' && columnName.endsWith(".$name`")))
                ) {
                    return index
                }
                index++
            }
        }
        return -1
    }

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
        val index = getColumnIndex(cursor, name)
        if (index >= 0) {
            return index
        }

        // If reading columnNames itself throws, the message says unknown, and the missing-column
        // error is still raised.
        val availableColumns = try {
            buildString {
                for ((offset, columnName) in cursor.columnNames.withIndex()) {
                    if (offset > 0) {
                        append(", ")
                    }
                    append(columnName)
                }
            }
        } catch (exception: Exception) {
            "unknown"
        }

        throw IllegalArgumentException(
            "column '$name' does not exist. Available columns: $availableColumns"
        )
    }
}
