/*
 * Checks the crop step that UCropFileEngine starts for a picked picture. A 400 by 400 PNG is
 * written to the cache, and the engine is asked to crop it from a fragment. The crop activity it
 * launches is then run from the recorded intent. Its result must be RESULT_OK and must point at
 * the requested output file, with a 400 by 300 size both in the result and in the decoded file.
 */
package image.engine

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.Crop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A picture picked for the AI chat goes through the crop step: the centre at 4:3, as a PNG. */
@RunWith(RobolectricTestRunner::class)
class UCropFileEngineTest {
    @Test
    fun thePickedPictureIsCroppedToFourByThree() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "picker").commitNow()
        val picked = File(activity.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val cropped = File(activity.cacheDir, "cropped.png")

        // The engine's static context is set before getInstance, because the crop is started from
        // it.
        UCropFileEngine.mContext = activity
        UCropFileEngine.getInstance().onStartCrop(fragment, Uri.fromFile(picked), Uri.fromFile(cropped), arrayListOf(), Crop.REQUEST_CROP)
        // The crop screen is not launched for real; the intent the engine started is taken from
        // the activity's shadow.
        val request = shadowOf(activity).nextStartedActivity
        // Only create is run, and the result is expected to be set already by then.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request).create().get()

        // On failure, the message shows the crop error carried in the result.
        assertEquals(Crop.getError(shadowOf(crop).resultIntent)?.toString(), Activity.RESULT_OK, shadowOf(crop).resultCode)
        val result = shadowOf(crop).resultIntent
        assertEquals(Uri.fromFile(cropped), Crop.getOutput(result))
        assertEquals(400, Crop.getOutputImageWidth(result))
        // 300 is 400 × 3 / 4, so the whole width is kept at 4:3.
        assertEquals(300, Crop.getOutputImageHeight(result))
        val written = BitmapFactory.decodeFile(cropped.path)
        assertEquals(400, written.width)
        assertEquals(300, written.height)
    }
}
