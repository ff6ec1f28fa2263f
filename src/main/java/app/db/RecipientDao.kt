/*
 * Declares first-row lookup, vararg insert and clear; getUserLabelEntity is a default forwarding
 * to findFirst.
 */
package app.db

import com.torremex.library.db.entity.publicc.RecipientEntity

interface RecipientDao {

    fun findFirst(): RecipientEntity?

    fun getUserLabelEntity(): RecipientEntity? = findFirst()

    fun insert(vararg entities: RecipientEntity?)

    fun deleteAll()
}
