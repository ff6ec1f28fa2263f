/*
 * Serves a fixed list of fragments to a pager by position, and the list size gives the page count.
 * The fragment manager is forced with !!, so passing null throws during construction.
 */
package com.torremex.module.plan

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class PlanPagerAdapter(
    fragmentManager: FragmentManager?,
    private val fragmentsList: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager!!, 1) {

    override fun getItem(position: Int): Fragment {
        return fragmentsList[position]
    }

    override fun getCount(): Int {
        return fragmentsList.size
    }

}
