/*
 * Forwards a tap on a sign-in cell, with its bound position, to the adapter's current listener, if
 * one is set.
 */
package com.torremex.module.mall.adapter

import android.view.View
import click.ClickListener

class SignInItemClickListener(private val adapter: SignInAdapter, private val position: Int) :
    ClickListener() {

    override fun onViewClick(v: View) {
        val listener = adapter.listener
        listener?.onItemClick(position)
    }
}
