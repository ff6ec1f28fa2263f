/*
 * Base activity that re-colours its views when the skin changes. onCreate installs a
 * SkinInflaterFactory before the platform inflates anything, so the views it inflates are recorded
 * in the factory's viewItems map, and applyAttr adds bindings for views configured in code.
 * updateSkin re-applies every recorded item and then calls the onSkinRefreshed hook. The activity
 * sits in the shared ColorHelper's activities list from onResume until onDestroy.
 * onConfigurationChanged follows the system night mode only while the skin mode is SYSTEM.
 */
package com.torremex.library.skin.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.skin.SkinItem
import app.skin.SkinMode
import app.skin.SkinRefreshable
import app.skin.SkinViewUpdater
import viewcolor.ColorBindingBase
import viewcolor.SkinAttrRegistry
import theme.ColorHelper
import skinsupport.SkinInflaterFactory

open class SkinBaseActivity : AppCompatActivity(), SkinRefreshable, SkinViewUpdater {
    val tag = javaClass.simpleName
    lateinit var mSkinInflaterFactory: SkinInflaterFactory
    val skinManager: ColorHelper

    init {
        // Creates the shared skin manager on first use.
        if (ColorHelper.instance == null) {
            // Double-checked creation: the second null check inside the lock stops two threads
            // from each building a manager.
            synchronized(ColorHelper::class.java) {
                if (ColorHelper.instance == null) {
                    ColorHelper.instance = ColorHelper()
                }
            }
        }
        // Non-null by now, because the block above assigns it when missing.
        skinManager = ColorHelper.instance!!
    }

    /**
     * Resolves the entry and type names of attrId, builds a single binding and applies it at once.
     * A view already tracked gets the binding appended to its item, so earlier bindings keep being
     * re-applied on later skin updates. An untracked view gets a new item.
     */
    final override fun applyAttr(view: View, attrName: String, attrId: Int) {
        val refEntryName = resources.getResourceEntryName(attrId)
        val refTypeName = resources.getResourceTypeName(attrId)
        val attr = SkinAttrRegistry.createAttr(attrId, attrName, refEntryName, refTypeName)
        val attrsList = ArrayList<ColorBindingBase>()
        attrsList.add(attr)
        val skinItem = SkinItem(view, attrsList)
        skinItem.applyAttrs()
        if (mSkinInflaterFactory.viewItems[view] != null) {
            mSkinInflaterFactory.viewItems[view]!!.attrs.addAll(attrsList)
        } else {
            mSkinInflaterFactory.viewItems[view] = skinItem
        }
    }

    override fun updateSkin() {
        if (mSkinInflaterFactory.viewItems.isNotEmpty()) {
            for (view in mSkinInflaterFactory.viewItems.keys) {
                mSkinInflaterFactory.viewItems[view]?.applyAttrs()
            }
        }
        onSkinRefreshed()
    }

    open fun onSkinRefreshed() {

    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Masking keeps only the night bits. An undefined night mode matches neither branch and
        // changes nothing.
        when(newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                if (skinManager.mode == SkinMode.SYSTEM) {
                    skinManager.colorValue = SkinMode.BLACK.get()
                    skinManager.applyTheme()
                }
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                if (skinManager.mode == SkinMode.SYSTEM) {
                    skinManager.colorValue = SkinMode.WHITE.get()
                    skinManager.applyTheme()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mSkinInflaterFactory = SkinInflaterFactory(this)
        // Set before super.onCreate: an inflater accepts only one factory, and AppCompat installs
        // its own during onCreate when none is present.
        layoutInflater.setFactory2(mSkinInflaterFactory)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (skinManager.activities.contains(this)) {
            skinManager.activities.remove(this)
        }

        // Each item's binding list is emptied before the map is cleared.
        for (view in mSkinInflaterFactory.viewItems.keys) {
            if (mSkinInflaterFactory.viewItems[view] != null)
                mSkinInflaterFactory.viewItems[view]?.attrs?.clear()
        }

        mSkinInflaterFactory.viewItems.clear()
    }

    final override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()

        if (!skinManager.activities.contains(this)) {
            skinManager.activities.add(this)
        }
    }
}
