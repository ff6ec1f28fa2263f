package loader

import android.content.Context
import app.store.AddressCache
import files.FileAddressLoader

/**
 * Loads the address picker's data from where the app keeps it: the address file last downloaded,
 * whose path AddressCache holds ("address_local_path").
 */
class DefaultAddressLoader(val context: Context, kind: Int) :
    FileAddressLoader(kind, AddressCache.getInstance().kv.decodeString("address_local_path", "") ?: "")
