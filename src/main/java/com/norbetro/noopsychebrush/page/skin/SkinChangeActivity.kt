/*
 * Lets the user pick a red, black, white or system skin and applies it through the activity's skin
 * manager. Each click is mapped to a SkinMode, and a choice equal to the current skin is dropped.
 * Otherwise the choice is saved to shared preferences, a new skin config is built, the current
 * skin is replaced and listeners are notified. The binding's night-mode flag is read at start and
 * read again each time the skin refreshes.
 */
package com.norbetro.noopsychebrush.page.skin

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ChangeSkin
import app.skin.SkinMode
import theme.ColorHelper
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel

class SkinChangeActivity : BaseMvvmAc<ChangeSkin, ActionViewModel<ActionModel>>() {
    override fun getBindingVariable(): Int {
        return 48
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_skin
    }

    override fun getBarIconStyle(): Pair<Boolean, Boolean> {
        return Pair(true, false)
    }

    override fun initData() {
        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits. The flag is true only
        // when the configuration reports night mode.
        binding.setCurrentMode((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    fun onClosePage(view: View) {
        finish()
    }

    /**
     * Runs after a skin change: it reapplies the status bar style and repeats the night check from
     * initData so the binding matches the refreshed configuration.
     */
    override fun onSkinRefreshed() {
        adaptStatusBar()
        binding.setCurrentMode((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    fun onChangeSkin(view: View) {
        val manager: ColorHelper = skinManager
        val current: SkinMode? = manager.currentSkin
        var select: SkinMode? = null
        // 选中的皮肤与当前皮肤相同时不做处理
        if (view.equals(binding.cbSkinRed)) {
            select = SkinMode.RED
            if (current == select) select = null
        } else if (view.equals(binding.cbSkinBlack)) {
            select = SkinMode.BLACK
            if (current == select) select = null
        } else if (view.equals(binding.cbSkinWhite)) {
            select = SkinMode.WHITE
            if (current == select) select = null
        } else {
            // Any view other than the three skin checkboxes falls through to SYSTEM.
            select = SkinMode.SYSTEM
            if (current == select) select = null
        }

        if (select != null){
            if (manager.currentSkin != select) {
                val context: Context = manager.mContext
                val value = select.get()
                val editor: SharedPreferences.Editor =
                    context.getSharedPreferences("app_torremex_skin", Context.MODE_PRIVATE).edit()
                editor.putString("skin_custom_path", value)
                // commit writes synchronously, so the saved skin value is stored before the config
                // is rebuilt and listeners are notified.
                editor.commit()
                manager.skinConfig = manager.createSkinConfig(select)
                manager.currentSkin = select
                // Notifies only after both skinConfig and currentSkin are updated, so listeners
                // see a consistent state.
                manager.notifySkinChanged()
            }
        }
    }

}
