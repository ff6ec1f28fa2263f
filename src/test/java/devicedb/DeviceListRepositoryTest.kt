/*
 * Checks that DeviceListRepository reads back the rows written straight into its helper's
 * deviceList table, in the order they were inserted, and that it reads none once the table is
 * emptied.
 */
package devicedb

import android.app.Application
import android.content.ContentValues
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListRepositoryTest {

    @Test
    fun rowsWrittenThroughTheHelperComeBackInInsertionOrder() {
        val repository = DeviceListRepository(RuntimeEnvironment.getApplication())
        assertEquals(0, repository.getDeviceList().size)
        for ((face, type) in listOf("K3" to "k3_type", "W1" to "w1_type")) {
            // A handle is opened and closed on each pass, so every read after it goes through the
            // repository's own access.
            val db = repository.helper.writableDatabase
            db.insert("deviceList", null, ContentValues().apply {
                put("device_face", face)
                put("device_type", type)
            })
            db.close()
        }
        val rows = repository.getDeviceList()
        // Rows come back in the order they were inserted: K3, then W1.
        assertEquals(listOf("K3", "W1"), rows.map { it.deviceFace })
        assertEquals("w1_type", rows[1].deviceType)

        val db = repository.helper.writableDatabase
        // A null where clause deletes every row in the table.
        db.delete("deviceList", null, null)
        db.close()
        assertEquals(0, repository.getDeviceList().size)
    }
}
