/*
 * Adds insert and update/delete execution to parameter binding.
 */
package data.sqlite

interface SqliteStatement : SqliteProgram {
    fun executeInsert(): Long
    fun executeUpdateDelete(): Int
}
