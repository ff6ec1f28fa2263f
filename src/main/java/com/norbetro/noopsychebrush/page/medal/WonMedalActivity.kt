/*
 * Detail screen for a won medal. It shows the title, remark, won icon and the date the medal was
 * obtained, and can open WelnoVanActivity with the same data. medal and createDate come from the
 * intent on first creation and from the saved Bundle on recreation. onSaveInstanceState stores
 * both under the keys read back here. The back button finishes the activity.
 */
package com.norbetro.noopsychebrush.page.medal

import android.content.Intent
import android.os.Bundle
import android.view.View
import click.ClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseAcKt
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.resource.R as LibR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MedalWonPage
import com.norbetro.noopsychebrush.page.medal.share.WelnoVanActivity

@Route(path = "/module_our/won_Medal")
class WonMedalActivity : BaseAcKt<MedalWonPage>() {

    var medal: BrushMedalEntity? = null

    /**
     * The date text shown before the obtained-suffix string, as passed in the "createDate" extra.
     */
    var createDate: String? = null

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        val userSession = UserSession(application)
        // The keys match the extras MedalItemClickHandler puts on the intent.
        if (savedInstanceState == null) {
            medal = intent.getSerializableExtra("systemMedal") as BrushMedalEntity?
            createDate = intent.getStringExtra("createDate")
        } else {
            medal = savedInstanceState["systemMedal"] as BrushMedalEntity?
            createDate = savedInstanceState.getString("createDate")
        }
    }

    override fun getLayoutId(): Int = R.layout.mine_medal_won_info

    override fun getBarIconStyle(): Pair<Boolean, Boolean> = Pair(false, false)

    override fun initView() {
        binding.ivBack.setOnClickListener(object : ClickListener() {

            override fun onViewClick(view: View) = finish()

        })
        medal?.let {
            binding.tvMedalTitle.text = it.title
            binding.tvMedalTips.text = it.remark
            ImageLoader.load(
                binding.imageMedal,
                it.medalIconYes,
                LibR.mipmap.mine_medal_def
            )
        }
        // Set outside the medal check, so the date line is filled even when medal is null.
        binding.tvMedalDate.text = createDate + getString(LibR.string.mine_medal_get)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("createDate", createDate)
        outState.putSerializable("systemMedal", medal)
    }

    /**
     * The View argument is not used. The same two values are forwarded under the same extra keys,
     * so the next screen can read them the way this one does.
     */
    fun onWelnoVan(v: View) {
        val intent = Intent(this@WonMedalActivity, WelnoVanActivity::class.java)
        intent.putExtra("systemMedal", medal)
        intent.putExtra("createDate", createDate)
        startActivity(intent)
    }

}
