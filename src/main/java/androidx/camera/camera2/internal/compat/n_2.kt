/*
 * Wraps one deferred callback call as a Runnable: the constructor stores a target, a payload, an
 * integer argument and a selector, and run() switches on the selector. Each branch casts the
 * target and payload to the types it expects and makes its call with the integer. Selectors 0 and
 * 1 forward camera session and device events, 2 sends a battery value to two listener lists, 3 and
 * 4 notify one listener, and any other value, including the 5 set by the secondary constructor,
 * calls into the profileinstaller object.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import ble.BleDeviceManager
import com.jalrito.lib.callback.OnTorremexBatteryChangeListener
import com.jalrito.lib.callback.OnTorremexDataChangeListener
import com.jalrito.lib.callback.OnTorremexModeChangeListener
import java.io.Serializable

class n_2 : Runnable {
   /**
    * Selector read by run(); if c and d do not hold the types its branch casts to, run() throws
    * ClassCastException.
    */
   @JvmField val a: Int
   @JvmField val c: Any?
   @JvmField val b: Int
   @JvmField val d: Any?

   constructor(
      target: Any?,
      payload: Any?,
      code: Int,
      kind: Int
   ) {
      this.c = target
      this.d = payload
      this.b = code
      this.a = kind
   }

   /**
    * Fixes the selector at 5, which run() reaches through its else branch, and passes the
    * Serializable as the payload.
    */
   constructor(self: androidx.profileinstaller.b_2, code: Int, serializable: Serializable?) : this(self, serializable, code, 5)

   override fun run() {
      when (a) {
         0 -> {
            val defaultCaptureCallback = c as g_2.b_2
            defaultCaptureCallback.a.onCaptureSequenceAborted(d as CameraCaptureSession, b)
         }
         1 -> {
            val deviceStateCallback = c as x_2.b_2
            deviceStateCallback.a.onError(d as CameraDevice, b)
         }
         2 -> {
            val manager = c as BleDeviceManager
            val mac = d as String
            val battery = b
            // Every data listener gets the battery value before any battery listener does, with
            // the same mac and level for both lists.
            var iterator: Iterator<*> = manager.dataChangeListeners.iterator()

            while (iterator.hasNext()) {
               (iterator.next() as OnTorremexDataChangeListener).onBatteryChange(mac, battery)
            }

            iterator = manager.batteryChangeListeners.iterator()

            while (iterator.hasNext()) {
               (iterator.next() as OnTorremexBatteryChangeListener).onChange(mac, battery)
            }
         }
         3 -> (c as OnTorremexModeChangeListener).onModeChange(d as String, b)
         4 -> (c as OnTorremexDataChangeListener).onChargingStateChange(d as String, b)
         else -> {
            val source = c as androidx.profileinstaller.b_2
            source.b.a(b, d as Serializable?)
         }
      }
   }
}
