/*
 * Declares habit queries by date list or by type, a vararg insert and a clear; getHabitsByType
 * applies !! to listByType and throws NullPointerException when it returns null.
 */
package app.db

import com.torremex.library.db.entity.publicc.ToothHabitEntity

interface ToothHabitDao {

    fun listByDates(dates : List<String>): ArrayList<ToothHabitEntity>?

    fun listByType(type : Int): ArrayList<ToothHabitEntity>?

    fun insert(vararg entities: ToothHabitEntity?)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun getHabitsByType(type: Int): ArrayList<ToothHabitEntity> = listByType(type)!!
}
