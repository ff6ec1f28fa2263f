/*
 * First step of the family invite flow, with a phone row and an rlInviteWx row. The phone row
 * moves to the phone entry step through the to_invite_phone action. Both rows use the same click
 * throttle, stored under one view tag key.
 */
package com.norbetro.noopsychebrush.page.family

import android.widget.Checkable
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MineFamilyInviteFirstFragmentBinding

class FamilyInviteFirstFragment : BaseMvvmFragment<MineFamilyInviteFirstFragmentBinding, FamilyInviteViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.mine_family_invite_first_fragment
    }

    override fun initListeners() {
        val rlInvitePhone = binding.rlInvitePhone
        // Clicks within 800 ms of the last one (kept as a view tag) are ignored
        rlInvitePhone.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlInvitePhone.getTag(1766613352) as? Long
            // A tap 500 ms after the last accepted tap fails the 800 ms test and is dropped, while
            // a tap after 900 ms passes. The first tap passes because a missing tag counts as 0.
            // Checkable views bypass the throttle entirely.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlInvitePhone is Checkable) {
                rlInvitePhone.setTag(1766613352, currentTimeMillis)
                // The action is resolved through the fragment's nav controller, so it must be
                // reachable from the current destination.
                NavHostFragment.findNavController(this).navigate(R.id.to_invite_phone)
            }
        }
        val rlInviteWx = binding.rlInviteWx
        rlInviteWx.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlInviteWx.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlInviteWx is Checkable) {
                rlInviteWx.setTag(1766613352, currentTimeMillis)
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 48
    }
}
