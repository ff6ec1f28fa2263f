/*
 * Pages through a fixed list of fragments; each position returns the list entry at that index.
 */
package com.torremex.module.custom

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class PlanPagerAdapter(fm: FragmentManager?, private val fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm!!, 1) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
