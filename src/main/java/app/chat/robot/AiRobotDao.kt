/*
 * Room DAO for table_ai_robot rows, keyed by userId and robotId. The list queries return only rows
 * with status=1. Inserts replace any conflicting row.
 */
package app.chat.robot

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torremex.module.chat.entity.AiRobotEntity

@Dao
interface AiRobotDao {
    /**
     * Both the user and the type must match, and only active rows (status=1) come back.
     */
    @Query("SELECT *from table_ai_robot where userId=:userId and status=1 and type=:type")
    fun queryRobots(userId : String , type : String): ArrayList<AiRobotEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRobots(vararg robots: AiRobotEntity?)

    @Query("SELECT *from table_ai_robot where userId=:userId and status=1")
    fun queryRobotsByUser(userId: String): ArrayList<AiRobotEntity>

    /**
     * Any status other than 1 hides the row from both list queries without deleting it.
     */
    @Query("UPDATE table_ai_robot set status=:status where userId=:userId and robotId=:robotId")
    fun updateStatus(status:Int,userId:String,robotId:String)

    /**
     * This has no status filter, so it also finds inactive rows.
     */
    @Query("SELECT *from table_ai_robot where userId=:userId and robotId=:robotId")
    fun queryRobot(userId: String, robotId: String): AiRobotEntity?

    @Query("SELECT *from table_ai_robot where userId=:userId and robotId=:robotId and type=:type")
    fun findRobot(userId: String, robotId: String,type : String): AiRobotEntity?

    @Query("DELETE FROM table_ai_robot where userId=:userId and typeId=:robotId")
    fun deleteRobot(userId: String, robotId: String)
}
