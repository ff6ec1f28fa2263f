/*
 * Declares the per-user Room database and keeps at most one instance open at a time. getInstance
 * builds it on first use, with a file name taken from the userId and the build type.
 * closeDatabase, also reachable as clearAll, closes it and clears the slot, so the next
 * getInstance opens the file for whatever userId it is given.
 */
package com.torremex.library.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.norbetro.noopsychebrush.BuildConfig
import app.dao.BindLabelDao
import app.dao.BrushRecordDao
import app.dao.ChartDataDao
import app.dao.CustomPlanDao
import app.dao.CustomStepDao
import app.dao.ErrorBrushRecordDao
import app.dao.NurseDoneSchemeDao
import app.dao.NurseProgressSchemeDao
import app.dao.PrivatePlanDao
import app.dao.RecordListDao
import app.dao.UserTagInfoDao
import app.dao.WoneRecordDao

/**
 * 每个用户一个
 */
abstract class UserDatabase : RoomDatabase() {

    abstract fun userPlanDao(): RecordListDao

    //绑定标签Dao
    abstract fun userHabitDao(): BindLabelDao

    //刷牙记录Dao
    abstract fun brushRecordDao(): BrushRecordDao

    //自定义方案
    abstract fun customPlanDao(): CustomPlanDao

    //自定义方案步骤表
    abstract fun customStepDao(): CustomStepDao
    abstract fun userNurseDao(): ErrorBrushRecordDao

    abstract fun userMedalDao(): ChartDataDao

    abstract fun userPopAdvDao(): NurseDoneSchemeDao

    /**
     * nurseDoneSchemeDao, schemeDao, privatePlanDao and woneRecordDao each delegate to the
     * abstract method just above them.
     */
    fun nurseDoneSchemeDao(): NurseDoneSchemeDao = userPopAdvDao()

    abstract fun userSettingDao(): NurseProgressSchemeDao

    fun schemeDao(): NurseProgressSchemeDao = userSettingDao()

    abstract fun userRecordDao(): PrivatePlanDao

    fun privatePlanDao(): PrivatePlanDao = userRecordDao()

    abstract fun userReportDao(): UserTagInfoDao

    abstract fun userSyncDao(): WoneRecordDao

    fun woneRecordDao(): WoneRecordDao = userSyncDao()

    companion object {

        @Volatile
        private var instance: UserDatabase? = null

        @Synchronized
        fun getInstance(context: Context, userId: String): UserDatabase {
            // Once an instance exists, userId is not consulted. A different user's database is
            // only opened after closeDatabase has run.
            if (instance == null) {
                instance = createDatabase(context, userId)
            }
            return instance!!
        }

        @Synchronized
        fun closeDatabase() {
            // 在这里关闭数据库
            instance?.let {
                // close runs before instance is set to null, under the same lock as getInstance.
                // No getInstance call can therefore return the instance being closed.
                it.close()
                instance = null
            }
        }

        /** closeDatabase under the name the sign-out paths call it by. */
        fun clearAll() = closeDatabase()
        private fun createDatabase(context: Context, userId: String): UserDatabase {
            // The file name holds the userId and build type. For example, userId "42" on a release
            // build gives "TorremexCare5.0_42.db". applicationContext is used so the singleton does
            // not keep the caller's context.
            return Room.databaseBuilder(context.applicationContext, UserDatabase::class.java,
                if (BuildConfig.BUILD_TYPE == "beta") "TorremexCare5.0_${userId}_beta.db" else if (BuildConfig.BUILD_TYPE == "debug") "TorremexCare5.0_${userId}_debug.db" else "TorremexCare5.0_$userId.db"
            )
                .allowMainThreadQueries()
                .build()
        }
    }
}
