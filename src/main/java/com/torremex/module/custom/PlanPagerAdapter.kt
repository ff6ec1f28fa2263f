package com.torremex.module.custom

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.e0_2

@SuppressLint("WrongConstant")
class PlanPagerAdapter(fm: FragmentManager?, private val fragments: ArrayList<Fragment>) : e0_2(fm!!, 1) {
    /**
     * Returns the prebuilt fragment, so position must be below fragments.size.
     */
    override fun a(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
