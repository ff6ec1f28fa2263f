package com.torremex.module.chat.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import app.chat.robot.AiRobotDao
import app.chat.robot.K3RobotDao

/**
 * Room database holding the AiRobotRecord and ChatRobotRecord tables, one database file per user
 * id.
 */
abstract class RobotDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var INSTANCE: RobotDatabase? = null
        private var INSTANCE_USER_ID: String? = null
        /**
         * Together with the volatile field, this keeps one instance at a time; a call with a
         * different userId closes it and builds the database of that user.
         */
        @Synchronized
        fun getInstance(context: Application, userId: String): RobotDatabase {
            if (INSTANCE == null || INSTANCE_USER_ID != userId) {
                INSTANCE?.close()
                INSTANCE = buildDatabase(context, userId)
                INSTANCE_USER_ID = userId
            }
            return INSTANCE!!
        }

        private fun buildDatabase(application: Application, userId: String): RobotDatabase {
            // build type of this build, fixed at compile time
            val buildType = "release"
            // buildType is fixed to "release", so userId "42" gives "Robot_42.db", one file per
            // user.
            val dbName = when (buildType) {
                "beta" -> "Robot_${userId}_beta.db"
                "debug" -> "Robot_${userId}_debug.db"
                else -> "Robot_$userId.db"
            }
            return Room.databaseBuilder(
                application.applicationContext,
                RobotDatabase::class.java,
                dbName
            ).allowMainThreadQueries().build()
        }
    }

    abstract fun aiRobotDao(): AiRobotDao
    abstract fun chatRobotDao(): K3RobotDao
}
