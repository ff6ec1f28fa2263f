/*
 * Hosts the questionnaire fragment in mode 1 for the tag id it was started with, and forwards the
 * next button to that fragment's submit. onAfterCreate takes the id from the intent, or after
 * recreation from saved state, and it must run before initView uses it.
 */
package com.torremex.module.plan.page.tag

import android.os.Bundle
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseAcKt
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.UserTagPage

/**
 * 采集用户习惯标签
 */
@Route(path = "/module_plan/tooth_info")
class UserTagInfoActivity : BaseAcKt<UserTagPage>() {

    lateinit var tagId: String

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        tagId = if (savedInstanceState == null) {
            intent.getStringExtra("TagId") ?: ""
        } else {
            savedInstanceState.getString("TagId") ?: ""
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tag_info
    }

    override fun initView() {
        val ivBack = binding.ivBack
        // 800ms 内的重复点击不处理
        ivBack.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The last accepted click time is kept in a view tag; on the first click there is
            // none, 0 is used and the click passes. Clicks within 800 ms are dropped unless the
            // view is Checkable.
            val lastTime = ivBack.getTag(1766613352) as? Long
            if (currentTime - (lastTime ?: 0L) > 800L || ivBack is Checkable) {
                ivBack.setTag(1766613352, currentTime)
                finish()
            }
        }
        //加载收集资料页面
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // After recreation the restored fragment is reused and not added again; otherwise a new
        // mode 1 fragment is created for this tag id.
        val restoredFragment = fm.findFragmentById(R.id.layout_frame) as? UserTagFragment
        val addFragment = restoredFragment ?: UserTagFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("TagId", this@UserTagInfoActivity.tagId)
                this.putInt("TagType", 1)
            }
        }
        if (restoredFragment == null) {
            ft.add(R.id.layout_frame, addFragment)
        }
        ft.commit()
        val btnNext = binding.btnNext
        // 800ms 内的重复点击不处理
        btnNext.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val lastTime = btnNext.getTag(1766613352) as? Long
            if (currentTime - (lastTime ?: 0L) > 800L || btnNext is Checkable) {
                btnNext.setTag(1766613352, currentTime)
                // submit's return value is ignored here.
                addFragment.submit()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("TagId", tagId)
    }
}
