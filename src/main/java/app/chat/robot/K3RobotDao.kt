/*
 * Room DAO for per-user, per-robot records in table_k3_robot. Inserts replace conflicting rows,
 * and reads return active rows of the requested data types.
 */
package app.chat.robot

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torremex.module.chat.entity.K3RobotEntity

@Dao
interface K3RobotDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertK3Robots(vararg t: K3RobotEntity?)

    /**
     * Rows come back newest first by dateline. Only rows whose dataType is in types are returned,
     * so an empty array matches nothing.
     */
    @Query("SELECT *from table_k3_robot where userId=:userId and robotId=:robotId and status=1 and dataType in (:types) order by dateline desc")
    fun queryRobotRecords(userId: String, robotId: String,types:Array<String>): ArrayList<K3RobotEntity?>?

    @Query("UPDATE table_k3_robot set value=:record where userId=:userId and robotId=:robotId")
    fun updateRobotRecord(userId: String, robotId: String,record: String)
}
