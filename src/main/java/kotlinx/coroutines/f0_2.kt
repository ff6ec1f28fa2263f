package kotlinx.coroutines

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The app's shared date and id helper (own code that sits under this package name).
 */
object f0_2 {

    /** Today's date as "yyyy-MM-dd". */
    @JvmStatic
    fun G(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** A new id for a record made on this phone. */
    @JvmStatic
    fun I(): String = UUID.randomUUID().toString().replace("-", "")
}
