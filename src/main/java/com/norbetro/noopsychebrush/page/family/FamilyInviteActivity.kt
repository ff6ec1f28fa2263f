/*
 * Hosts the family invite navigation graph in the invite_fragment container and registers a
 * FamilyInviteNavListener for destination changes. Back handling depends on interceptBack.
 */
package com.norbetro.noopsychebrush.page.family

import androidx.navigation.NavController
import com.torremex.library.base.mvvm.BaseMvvmAc
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MineFamilyInviteActivityBinding

class FamilyInviteActivity : BaseMvvmAc<MineFamilyInviteActivityBinding, FamilyInviteViewModel>() {

    var navController: NavController? = null
    /**
     * True keeps the activity's default back behaviour. False makes back pop one destination in
     * the invite graph through navController.
     */
    var interceptBack = true
    override fun getLayoutId(): Int {
        return R.layout.mine_family_invite_activity
    }

    override fun initView() {
        // navController is set only here, so until initView runs, back does nothing when
        // interceptBack is false.
        val controller = Navigation.findNavController(this, R.id.invite_fragment)
        navController = controller
        val navDestinationChangedListener = FamilyInviteNavListener(
            this
        )
        controller.addOnDestinationChangedListener(
            navDestinationChangedListener
        )

    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun onBackPressed() {
        if (interceptBack) {
            super.onBackPressed()
        } else {
            navController?.navigateUp()
        }
    }

}
