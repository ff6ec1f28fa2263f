/*
 * Declares step listing by wash id with a non-null result, a non-null vararg insert and a clear.
 */
package app.db

import com.torremex.library.db.entity.publicc.WashStepEntity

interface WashStepDao {
    fun listByName(washId : String?): ArrayList<WashStepEntity>

    fun insert(vararg entities: WashStepEntity)

    fun deleteAll()
}
