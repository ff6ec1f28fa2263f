/*
 * Shows the invite success screen from mine_family_invite_success_fragment, bound to
 * FamilyInviteViewModel, with no listeners or logic of its own.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MineFamilyInviteSuccessFragmentBinding

class FamilyInviteFinishFragment : BaseMvvmFragment<MineFamilyInviteSuccessFragmentBinding, FamilyInviteViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.mine_family_invite_success_fragment
    }

    override fun getBindingVariable(): Int {
        return 48
    }
}
