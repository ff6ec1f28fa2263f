package app.brush

import app.dao.BindLabelDao
import com.torremex.library.db.entity.user.BindLabelEntity

/**
 * Finds the bind label (device name, kind and versions) of a bound brush by its bind code, in the
 * signed-in user's database that BrushRecordScorer hands on when it opens it.
 */
class BindLabelManager private constructor() {

    @Volatile
    var bindLabelDao: BindLabelDao? = null

    fun findBindLabel(bindCode: String): BindLabelEntity? = bindLabelDao?.findLabelByCode(bindCode)

    companion object {
        private val instance = BindLabelManager()

        @JvmStatic
        fun getInstance(): BindLabelManager = instance
    }
}
