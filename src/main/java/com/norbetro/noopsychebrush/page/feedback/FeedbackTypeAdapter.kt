/*
 * Shows feedback types as a list: getView inflates a fresh row on each call and writes the item's
 * title into that row's text view.
 */
package com.norbetro.noopsychebrush.page.feedback

import adapter.ItemAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torremex.library.entrys.mine.feedback.FeedBackType
import com.norbetro.noopsychebrush.R

class FeedbackTypeAdapter(
        activity: FeedbackActivity,
        list: ArrayList<FeedBackType>?
) : ItemAdapter<Any?>() {
    private val inflater = LayoutInflater.from(activity)

    init {
        this.list = list
    }

    @SuppressLint("ResourceAsColor")
    override fun getView(i: Int): View {
        val view = inflater.inflate(R.layout.feedback_opinions_type_item, null)
        val tv = view.findViewById<TextView>(R.id.cb_opinions_type)!!
        // Items are held as Any?, so each one is cast back to FeedBackType; a null item fails at
        // the !! below.
        val bean = list[i] as FeedBackType?
        tv.text = bean!!.title
        return view
    }
}
