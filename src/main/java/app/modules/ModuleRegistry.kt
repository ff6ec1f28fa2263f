/*
 * Builds a single process-wide list of module initializers the first time the shared instance is
 * requested. Each entry comes from a fixed list of class names, instantiated in that order. The
 * list can end up shorter than the list of names but keeps their relative order.
 */
package app.modules

import android.annotation.SuppressLint
import com.torremex.library.base.module.IModuleInit
import java.util.ArrayList

class ModuleRegistry {
    /**
     * Entries appear in the same order as classNames in init.
     */
    val modules = ArrayList<IModuleInit>()

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        var cachedInstance: ModuleRegistry? = null

        // Lazily created with double-checked locking
        val instance: ModuleRegistry
            get() {
                // The first check skips locking once an instance exists.
                if (cachedInstance == null) {
                    synchronized(ModuleRegistry::class.java) {
                        // This second check runs under the lock, so two threads that both passed
                        // the first check still create only one registry.
                        if (cachedInstance == null) {
                            cachedInstance = ModuleRegistry()
                        }
                    }
                }
                return cachedInstance!!
            }
    }

    init {
        val classNames = arrayOf(
            "com.torremex.library.base.module.CommonModuleInit",
            "com.torremex.library.umeng.UmengModuleInit",
            "com.torremex.module.nurse.NurseModuleInit",
            "com.torremex.library.ble.DeviceModuleInit",
            "com.torremex.library.plan.PlanModuleInit",
            "com.torremex.module.mine.MineModuleInit",
            "com.torremex.module.data.DataModuleInit",
            "com.torremex.module.chat.ChatModuleInit"
        )
        // Module initializers are loaded by reflection; modules that can't be loaded are skipped
        for (className in classNames) {
            // newInstance needs a public no-argument constructor. A class that loads but does not
            // implement IModuleInit fails the cast, and that failure is caught here too.
            try {
                val moduleInit = Class.forName(className).newInstance() as IModuleInit
                modules.add(moduleInit)
            } catch (ignored: Exception) {
            }
        }
    }
}
