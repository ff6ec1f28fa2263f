/*
 * Detail screen for a medal not yet won. It shows the title, remark and not-won icon of a
 * BrushMedalEntity. The entity comes from the intent on first creation and from saved state on
 * recreation, and onSaveInstanceState writes it back under the same "systemMedal" key. Back-button
 * clicks go to ClickDispatcher with index 0.
 */
package com.norbetro.noopsychebrush.page.medal

import android.os.Bundle
import com.torremex.library.base.mvvm.BaseAcKt
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.resource.R as LibR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MedalUnWonPage
import app.medal.ClickDispatcher

class UnWonMedalActivity : BaseAcKt<MedalUnWonPage>() {

    companion object {
        private const val defaultIndex = 0
    }

    var medal: BrushMedalEntity? = null

    override fun onAfterCreate(savedInstanceState: Bundle?) {

        val userSession = UserSession(application)

        // A null savedInstanceState marks a first launch. If the entity is missing from both
        // sources, medal stays null and initView binds nothing.
        medal =
            if (savedInstanceState == null) intent.getSerializableExtra("systemMedal") as BrushMedalEntity?
            else savedInstanceState["systemMedal"] as BrushMedalEntity?

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("systemMedal", medal)
    }

    override fun getLayoutId(): Int = R.layout.mine_medal_unwon_info

    override fun getBarIconStyle(): Pair<Boolean, Boolean> = Pair(false, false)

    override fun initView() {
        binding.ivBack.setOnClickListener(ClickDispatcher(defaultIndex, this))
        // Loads medalIconNot, unlike the won screen, which uses medalIconYes.
        medal?.let {
            binding.tvMedalTitle.text = it.title
            binding.tvMedalTips.text = it.remark
            ImageLoader.load(
                binding.imageMedal,
                it.medalIconNot,
                LibR.mipmap.mine_medal_def
            )
        }
    }


}
