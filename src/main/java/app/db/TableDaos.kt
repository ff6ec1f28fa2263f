package app.db

import androidx.room.Dao

// DAOs that the public database declares for its type-converter map. No caller queries them yet,
// so they declare no methods.

@Dao
interface AdvertisingDao2

@Dao
interface CategoryTabDao

@Dao
interface MineTabDao

@Dao
interface PlanDao

@Dao
interface WashStepDao2
