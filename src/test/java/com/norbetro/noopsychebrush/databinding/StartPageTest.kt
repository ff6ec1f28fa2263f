package com.norbetro.noopsychebrush.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.norbetro.noopsychebrush.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
/**
 * The start screen's binding reads its processed layout: the app's mapper builds StartPageImpl this
 * way for layout/activity_welcome_0 (DataBindingUtil reaches it once that mapper compiles).
 */
class StartPageTest {
    @Test
    fun startPageBindsTheWelcomeImageOfItsLayout() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.activity_welcome, null, false)
        val binding = StartPageImpl(null, root)
        assertNotNull(binding.imageWelcome)
        assertSame(root.findViewById(R.id.image_welcome), binding.imageWelcome)
        assertSame(binding, DataBindingUtil.getBinding<StartPage>(root))
        // The tags only guide the mapping; the binding clears them.
        assertNull(root.tag)
    }
}
