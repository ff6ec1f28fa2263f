package files

import android.os.Handler
import android.os.Looper
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import java.io.File
import java.util.concurrent.Executors

/**
 * Loads the address picker's data from the file at [path]: the file is read and parsed off the
 * main thread and the provinces reach the receiver on the main thread. A file that can't be read
 * gives no provinces. [kind] is the callback kind its caller passes with it.
 */
open class FileAddressLoader(val kind: Int, val path: String) : AddressLoader {
    override fun loadJson(receiver: AddressReceiver, parser: AddressParser) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val text = try {
                File(path).readText()
            } catch (e: java.io.IOException) {
                ""
            }
            val provinces = if (text.isEmpty()) emptyList() else parser.parseData(text)
            Handler(Looper.getMainLooper()).post { receiver.onAddressReceived(provinces) }
        }
        executor.shutdown()
    }
}
