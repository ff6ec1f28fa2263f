/*
 * Top-level wrapper that calls Bundle.putBinder with the bundle passed as the first argument.
 */
package bundle

import android.os.Bundle
import android.os.IBinder

fun putBinder(bundle: Bundle, key: String, binder: IBinder?) = bundle.putBinder(key, binder)
