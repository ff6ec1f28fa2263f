package com.torremex.library.base.mvvm

import android.app.Application
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.LogoutPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A screen built on BaseMvvmAc gets its layout's binding and the view model its type names; a
 * BaseMvvmFragment on it gets its own binding and shares the screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityWiringTest {

    class WiringViewModel(application: Application) : ActionViewModel<ActionModel>(application)

    open class WiringActivity : BaseMvvmAc<LogoutPage, WiringViewModel>() {
        var readyCalls = 0
        override fun getLayoutId() = R.layout.base_activity_logout
        override fun getBindingVariable() = 0
        override fun initData() {
            readyCalls++
        }
    }

    open class WiringFragment : BaseMvvmFragment<LogoutPage, WiringViewModel>() {
        val hooks = ArrayList<String>()
        override fun getLayoutId() = R.layout.base_activity_logout
        override fun getBindingVariable() = 0
        override fun initView() {
            hooks.add("initView")
        }
        override fun initData() {
            hooks.add("initData")
        }
    }

    class PlainActivity : WiringActivity()

    class PlainFragment : WiringFragment()

    @Test
    fun aScreenWhoseSuperclassNamesNoTypesGetsAPlainViewModel() {
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        val fragment = PlainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // only the direct superclass is read, so both get the plain view model
        val screenModel = (activity as BaseMvvmAc<*, *>).viewModel
        assertEquals(ActionViewModel::class.java, screenModel.javaClass)
        assertEquals(ActionModel::class.java, screenModel.actionModel.javaClass)
        assertEquals(ActionViewModel::class.java, (fragment as BaseMvvmFra<*, *>).viewModel.javaClass)
        assertEquals(listOf("initData", "initView"), fragment.hooks)
    }

    @Test
    fun fragmentInflatesItsBindingAndSharesTheScreensViewModel() {
        val activity = Robolectric.buildActivity(WiringActivity::class.java).setup().get()
        val fragment = WiringFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertSame(fragment.binding.root, fragment.view)
        // the fragment's view model comes from the screen's store
        assertSame(activity.viewModel, fragment.viewModel)
        // a page listens (initData) before its view sends what it waits for (initView)
        assertEquals(listOf("initData", "initView"), fragment.hooks)
    }

    @Test
    fun subclassInflatesItsBindingAndGetsItsViewModel() {
        val activity = Robolectric.buildActivity(WiringActivity::class.java).setup().get()
        assertSame(activity.binding.root, activity.findViewById<android.view.View>(android.R.id.content).let {
            (it as android.view.ViewGroup).getChildAt(0)
        })
        assertTrue(activity.binding.tvDialogContent != null)
        assertEquals(WiringViewModel::class.java, activity.viewModel.javaClass)
        // the view model's model comes from its type argument
        assertEquals(ActionModel::class.java, activity.viewModel.actionModel.javaClass)
        // onCreate ends with the setup hooks
        assertEquals(1, activity.readyCalls)
    }
}
