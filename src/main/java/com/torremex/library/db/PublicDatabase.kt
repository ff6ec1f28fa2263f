/*
 * Declares the Room database for shared content that does not depend on the user, and hands out
 * one process-wide instance of it. Each abstract method exposes one DAO. Several plain methods
 * return the same DAO under a second name. getInstance picks a file name by build type and builds
 * the database once, and later calls reuse it. PublicUtils goes through it to refresh these
 * tables.
 */
package com.torremex.library.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.norbetro.noopsychebrush.BuildConfig
import app.db.AdvertisingDao
import app.db.BrushMedalDao
import app.db.BrushPlanDao
import app.db.CustomPlanGradeDao
import app.db.CustomPlanModeDao
import app.db.ItemListDao
import app.db.ItemListDaoAlt
import app.db.PelsaNiaDao
import app.db.PopAdvDao
import app.db.RecipientDao
import app.db.SimpleListDao
import app.db.StepInfoDao
import app.db.ToothHabitDao
import app.db.WashSchemeDao
import app.db.WashStepDao

abstract class PublicDatabase : RoomDatabase() {
    /**
     * 刷牙方案步骤Dao
     */
    abstract fun stepInfoDao(): StepInfoDao

    abstract fun toothHabitDao(): ToothHabitDao

    abstract fun washSchemeDao(): WashSchemeDao

    abstract fun washStepDao(): WashStepDao

    abstract fun advertisingDao(): AdvertisingDao

    /**
     * habitDao and the other non-abstract accessors below only delegate to an abstract one. For
     * example, nurseDao and ledDao both return simpleListDao().
     */
    fun habitDao(): AdvertisingDao = advertisingDao()

    //勋章馆DAO
    abstract fun brushMedalDao(): BrushMedalDao

    fun medalDao(): BrushMedalDao = brushMedalDao()

    abstract fun brushPlanDao(): BrushPlanDao

    //自定义档位DAO
    abstract fun customPlanGradeDao(): CustomPlanGradeDao

    //自定义模式标题DAO
    abstract fun customPlanModeDao(): CustomPlanModeDao

    abstract fun simpleListDao(): SimpleListDao

    fun nurseDao(): SimpleListDao = simpleListDao()

    fun ledDao(): SimpleListDao = simpleListDao()

    abstract fun itemListDao(): ItemListDao

    fun recordDao(): ItemListDao = itemListDao()

    fun ledTitleDao(): ItemListDao = itemListDao()

    abstract fun itemListDaoAlt(): ItemListDaoAlt

    fun customSchemeDao(): ItemListDaoAlt = itemListDaoAlt()

    abstract fun pelsaNiaDao(): PelsaNiaDao

    fun userStepDao(): PelsaNiaDao = pelsaNiaDao()

    //弹窗活动
    abstract fun popAdvDao(): PopAdvDao

    abstract fun recipientDao(): RecipientDao

    fun planDao(): RecipientDao = recipientDao()

    companion object {
        @Volatile
        private var instance: PublicDatabase? = null
        // This is computed on each read from BuildConfig.BUILD_TYPE, so beta and debug builds use
        // their own files. Any other build type gets the name without a suffix.
        private val dbName: String
            get() = if (BuildConfig.BUILD_TYPE == "beta") {
                "TorremexCare_Public5.0_beta.db"
            } else if (BuildConfig.BUILD_TYPE == "debug") {
                "TorremexCare_Public5.0_debug.db"
            } else {
                "TorremexCare_Public5.0.db"
            }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PublicDatabase {
            // Because the method is @Synchronized, the null check and the build happen as one
            // step, so concurrent first calls create a single instance. allowMainThreadQueries
            // lets callers query on the UI thread without Room rejecting it.
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context,
                    PublicDatabase::class.java, dbName
                )
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
