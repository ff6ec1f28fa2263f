/*
 * Guards a named resource with two layers: a ReentrantLock shared by every FileMutex in this
 * process with the same fileName, and optionally an OS lock on fileName.lck inside lockDir. Pair
 * each lock() with unlock() on the same thread, since the JVM lock is owned per thread.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class FileMutex(
    fileName: String,
    lockDir: File?,
    private val fileEnabled: Boolean
) {

    private val lock: Lock

    init {
        // Synchronizing on the map gives concurrent constructors for one name the same lock.
        lock = synchronized(locks) {
            locks[fileName] ?: run {
                val l = ReentrantLock()
                locks[fileName] = l
                return@synchronized l
            }
        }
    }

    private val lockFile: File? = lockDir?.let { File(it, fileName + pathSuffix) }
    private var channel: FileChannel? = null

    fun lock(lockFileEnabled: Boolean = fileEnabled) {
        lock.lock() // obtain JVM-level lock
        if (lockFileEnabled) {
            try {
                if (lockFile == null) {
                    throw IOException("No lock directory was provided.")
                }
                lockFile.parentFile?.mkdirs()
                val fileChannel = FileOutputStream(lockFile).channel
                try {
                    fileChannel.lock() // obtain OS-level lock
                } catch (e: IOException) {
                    fileChannel.close()
                    throw e
                }
                channel = fileChannel
            } catch (e: IOException) {
                // Any IOException, including a missing lockDir, leaves only the JVM lock held, and
                // lock() still returns normally.
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // ignore
        }
        // The file lock is released first, so no thread here gets the JVM lock while it is still
        // held.
        lock.unlock()
    }

    private companion object {
        const val pathSuffix = ".lck"
        private val locks = HashMap<String, Lock>()
    }
}
