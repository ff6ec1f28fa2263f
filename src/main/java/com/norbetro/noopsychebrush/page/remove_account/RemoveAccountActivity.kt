package com.norbetro.noopsychebrush.page.remove_account

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.torremex.library.base.logout.LogoutActivity
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.resource.R as ResR
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.DiagnosisDestinationListener
import com.norbetro.noopsychebrush.databinding.MineRemoveAccountActivityBinding

/**
 * 注销账号
 *
 */

class RemoveAccountActivity : BaseMvvmAc<MineRemoveAccountActivityBinding, RemoveAccountViewModel>() {
    override fun getLayoutId(): Int
        = R.layout.mine_remove_account_activity

    override fun getBindingVariable(): Int
        = 48

    private var navController: NavController? = null
    var finishOnBack: Boolean = false

    override fun observeToast() {
        super.observeToast()
        val cancelCase = "RemoveAccountFinish"
        // A true value on this event makes back close the activity instead of stepping back within
        // the navigation graph. It comes once the account is deleted, which ends the session: the
        // logout page clears it and leads to the login.
        getEvent(cancelCase, Boolean::class.java).observe(this, Observer {
            finishOnBack = it
            if (it) startActivity(Intent(this, LogoutActivity::class.java).putExtra("msg", getString(ResR.string.mine_remove_account_finish)))
        })
    }

    override fun initView() {
        viewModel.setTitle(getString(ResR.string.mine_setting_remove_account))
        navController =
            Navigation.findNavController(this, R.id.remove_account_fragment).apply {
                addOnDestinationChangedListener(
                    DiagnosisDestinationListener(this@RemoveAccountActivity, 1)
                )
            }
    }

    override fun onBackPressed() {
        // The finishOnBack choice is made first; default back handling runs only when there is no
        // page left to step back to.
        if (finishOnBack) finish()
        else if (!navController!!.navigateUp()) super.onBackPressed()
    }

    companion object {
        const val defaultFlag: Int = 0
    }

}
