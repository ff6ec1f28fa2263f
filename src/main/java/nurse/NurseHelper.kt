package nurse

import android.app.Application
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase

/**
 * The nurse scheme pages' data: the signed-in user's database keeps the schemes in progress and
 * done, the public database the schemes themselves.
 */
class NurseHelper(private val application: Application) {

    val database: UserDatabase
        get() = UserDatabase.getInstance(application, UserSession.getUserId())

    val localStore: PublicDatabase
        get() = PublicDatabase.getInstance(application)

    /** The names the scheme list's model reads them by. */
    val recordDb: UserDatabase get() = database
    val contentDb: PublicDatabase get() = localStore

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: NurseHelper? = null
    }
}
