/*
 * Runs one of several unrelated callbacks, chosen by the integer kind a, with b as the receiver
 * and c as the argument, each cast to the type that kind expects. The callbacks cover a range of
 * work. Some forward camera session, device and availability events. One hands a future's value or
 * failure to an observer, and another stamps or clears view tags. Others update a recorder's
 * stream state or drop an observer from an observable. The rest chain a capture future, wrap a
 * surface in a result, or pass a captured image to the request's executor as kind 17 of
 * y_2_camera.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.c2_2
import androidx.camera.core.impl.o0_2
import androidx.camera.core.impl.s1_2
import cameracore.CameraLogger
import cameracore.SurfaceResult
import capture.CaptureProcessor
import capture.CaptureResolver
import concurrent.FutureHelpers
import futures.FutureAdapter
import imagecapture.CaptureCallbacks
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlinx.coroutines.f0_2
import stream.StreamData
import threads.ThreadChecks
import util.ResultConsumer
import video.StateObserver
import video.VideoRecorder
import video.VideoTarget

/**
 * The roles of the merged runnable [app.util.ArgumentTaskRunnable] that run CameraX's and ConstraintLayout's own internals
 * (camera2 callbacks, observables, the video recorder, image capture, motion view transitions).
 * They read private members of libraries the app doesn't have or doesn't expose, and nothing in
 * the app creates ArgumentTaskRunnable for them. Moved here verbatim from ArgumentTaskRunnable.kt and kept out of the build
 * (build-excludes.txt).
 */
class r_2_camera(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) : Runnable {

   /**
    * No branch checks its casts, so pairing a kind with the wrong objects throws
    * ClassCastException here. Kinds with no branch (4, 5, 9, 10, 13, and anything above 15) return
    * without doing anything.
    */
   override fun run() {
      when (a) {
         0 -> {
            d_2.b((b as g_2.c_2).a, c as CameraCaptureSession)
            return
         }
         1 -> {
            (b as x_2.b_2).a.onClosed(c as CameraDevice)
            return
         }
         2 -> {
            val helper = b as e0_2.a_2
            helper.b.onCameraAvailable(c as String)
            return
         }
         3 -> {
            val observer = c as s1_2.a_2
            val source = b as o0_2
            try {
               // Either the value read from source.a.a goes to observer.a, or the
               // ExecutionException or InterruptedException thrown while reading it goes to
               // observer.b. Any other exception is not caught here.
               observer.a(source.a.a)
            } catch (e: ExecutionException) {
               observer.b(e)
            } catch (e: InterruptedException) {
               observer.b(e)
            }
            return
         }
         6 -> {
            val currentState = b as androidx.constraintlayout.motion.widget.c_2
            @Suppress("UNCHECKED_CAST")
            val viewArray = c as Array<View>
            // A tag key of -1 means that pass is skipped. Otherwise each view is stamped under key
            // p with its own System.nanoTime() reading, taken inside the loop.
            if (currentState.p != -1) {
               val size = viewArray.size

               for (i in 0 until size) {
                  viewArray[i].setTag(currentState.p, System.nanoTime())
               }
            }

            // Clearing runs after stamping, so if p and q are the same key, every view ends up
            // with null under it.
            if (currentState.q != -1) {
               val target = viewArray.size

               for (i in 0 until target) {
                  viewArray[i].setTag(currentState.q, null)
               }
            }

            return
         }
         7 -> {
            val precacheState = b as VideoRecorder
            val publicState = precacheState.state
            val newState = c as VideoTarget.StreamState
            // The new state is stored before the comparison, which is why the old value is kept in
            // publicState. A repeated state is only logged.
            precacheState.state = newState
            if (publicState != newState) {
               Objects.toString(newState)
               CameraLogger.log("Recorder")
               if (newState == VideoTarget.StreamState.INACTIVE) {
                  // Going INACTIVE calls onSourceInactive only when no recording is pending.
                  if (precacheState.pendingRecording == null) {
                     precacheState.onSourceInactive()
                  }
               } else if (newState == VideoTarget.StreamState.ACTIVE_NON_STREAMING) {
                  val future: Future<*>? = precacheState.future
                  // cancel(false) does not interrupt a running task. It returns false if the
                  // future had already completed or been cancelled, and in that case no stop is
                  // reported. A stop is also skipped when no encoder is set.
                  if (future != null && future.cancel(false)) {
                     val encoder = precacheState.encoder
                     if (encoder != null) {
                        VideoRecorder.notifyEncoderStopped(encoder)
                     }
                  }
               }
            } else {
               Objects.toString(newState)
               CameraLogger.log("Recorder")
            }

            return
         }
         8 -> {
            val currentDiff = b as StateObserver
            val observable: c2_2.a_2 = c as c2_2.b_2
            // The observer is removed from two collections, b.e and f, and both removals always
            // run.
            observable.b.e.remove(currentDiff)
            observable.f.remove(currentDiff)
            return
         }
         11 -> {
            val processor = b as CaptureProcessor
            // The sequence number is read once, before the resolver is built, and the future made
            // from that resolver is passed with the completer c to FutureHelpers.propagate.
            val sequenceNumber: Long = processor.sequenceNumber()
            FutureHelpers.propagate(
               FutureAdapter.create(CaptureResolver(processor, sequenceNumber)),
               c as FutureAdapter.ResultCompleter
            )
            return
         }
         12 -> {
            ((b as Map.Entry<*, *>).key as s1_2.a_2).a(c as StreamData)
            return
         }
         14 -> {
            val surface = c as Surface
            // The surface is wrapped with the code 4 before it reaches the consumer.
            val result = SurfaceResult(4, surface)
            (b as ResultConsumer).accept(result)
            return
         }
         15 -> {
            val tracker = (b as CaptureCallbacks).tracker
            // The main-thread check comes before the tracker is read; an aborted tracker drops the
            // image without any further step.
            ThreadChecks.checkMainThread()
            if (!tracker.aborted) {
               // f0_2.t receives the message and whether the image future is done, because the
               // image must already have been captured before the final result.
               f0_2.t("onImageCaptured() must be called before onFinalResult()",
                  tracker.progress.imageFuture.isDone)
               tracker.markComplete()
               val request = tracker.request
               val executor: Executor = request.executor()
               val image = c as androidx.camera.core.d_2
               // The tracker is marked complete before the image is handed to the request's own
               // executor, which runs y_2_camera with kind 17 and so takes that class's else
               // branch.
               executor.execute(y_2_camera(request, 17, image))
            }
            return
         }
      }
   }
}
