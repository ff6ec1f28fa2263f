package app.dao

import androidx.room.Dao

// Declared by the user database for its type-converter map; no caller queries it yet.
@Dao
interface PlanDao
