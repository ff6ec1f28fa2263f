/*
 * Shows one theme's title and image. The theme comes from the "pelnoVelTheme" argument on first
 * creation and from saved state after recreation. It is written back to saved state, so it
 * survives the fragment being recreated.
 */
package com.norbetro.noopsychebrush.page.device.ui.theme_k3

import android.os.Bundle
import com.torremex.library.base.mvvm.BaseFragment
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.entrys.device.PelnoVelThemeEntity
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ThemeK3Item

class ThemeK3ItemFragment : BaseFragment<ThemeK3Item>() {
    var theme: PelnoVelThemeEntity? = null

    override fun getLayoutId(): Int = R.layout.device_theme_k3_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("pelnoVelTheme") as PelnoVelThemeEntity?
        } else {
            // requireArguments throws when the fragment was created without arguments. A missing
            // key leaves theme null.
            requireArguments().getSerializable("pelnoVelTheme") as PelnoVelThemeEntity?
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("pelnoVelTheme", theme)
    }

    /**
     * With a null theme, the title is set to null and the loader receives a null image.
     */
    override fun initListeners() {
        binding.tvStar.text = theme?.title
        ImageLoader.load(binding.ivTheme, theme?.img)
    }
}
