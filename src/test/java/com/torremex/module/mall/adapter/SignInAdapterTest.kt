package com.torremex.module.mall.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torremex.module.mall.R
import com.torremex.module.mall.databinding.ItemPointSignInImpl
import com.torremex.module.mall.entity.signin.SignInRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The week of the points page's sign-in: past, current and coming days, and the tapped day. */
@RunWith(RobolectricTestRunner::class)
class SignInAdapterTest {
    @Test
    fun theWeekShowsSignedMissedTodayAndComingDaysAndReportsTheTappedDay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = SignInAdapter(activity)
        adapter.records = listOf(SignInRecord("1", true), SignInRecord("2", false), SignInRecord("3", false), SignInRecord("4", false))
        adapter.checkedIndex = 2
        adapter.pointsPerDay = 5
        var tapped = -1
        adapter.setOnItemClickListener(object : SignInAdapter.SignInItemListener {
            override fun onItemClick(position: Int) {
                tapped = position
            }
        })
        // The mall module's binding mapper waits for its pages, so the cells' bindings are made here.
        val cells = (0 until adapter.itemCount).map { position ->
            val view = LayoutInflater.from(activity).inflate(R.layout.item_point_sign_in, null)
            val holder = adapter.SignInViewHolder(view)
            holder.binding = ItemPointSignInImpl(DataBindingUtil.getDefaultComponent(), view)
            adapter.onBindViewHolder(holder, position)
            holder.binding.executePendingBindings()
            holder.binding
        }
        // Signed: the mark instead of the points, nothing to tap.
        assertEquals(View.GONE, cells[0].tvSignIn.visibility)
        assertEquals(View.VISIBLE, cells[0].ivSignedIn.visibility)
        assertEquals(false, cells[0].clickable)
        // Missed: a make-up sign-in.
        assertEquals("Make up", cells[1].tvSignIn.text.toString())
        assertEquals(true, cells[1].clickable)
        // Today and the coming day show the day's points; only today can be signed.
        assertEquals("5", cells[2].tvSignIn.text.toString())
        assertEquals(true, cells[2].clickable)
        assertEquals("5", cells[3].tvSignIn.text.toString())
        assertEquals(false, cells[3].clickable)
        assertEquals("Wed", cells[2].tvWeekday.text.toString())

        cells[1].tvSignIn.performClick()
        assertEquals(1, tapped)
    }
}
