package com.torremex.module.plan

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.e0_2

@SuppressLint("WrongConstant")
class PlanPagerAdapter(
    fragmentManager: FragmentManager?,
    private val fragmentsList: ArrayList<Fragment>
) : e0_2(fragmentManager!!, 1) {

    /**
     * Positions map straight onto fragmentsList, valid from 0 to getCount() - 1.
     */
    override fun a(position: Int): Fragment {
        return fragmentsList[position]
    }

    override fun getCount(): Int {
        return fragmentsList.size
    }

}
