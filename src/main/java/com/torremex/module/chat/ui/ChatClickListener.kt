/*
 * Handles a click in one of two ways, chosen by the constructor that built the listener. The
 * ChatRobotActivity form switches the chat to the page at position, and the CalendarAdapter form
 * reports the tapped day to the adapter's listener.
 */
package com.torremex.module.chat.ui

import android.view.View
import app.calendar.CalendarAdapter
import com.torremex.library.base.utils.DayEntity
import com.torremex.module.chat.databinding.ChatRobotPage
import ui.binding.AdapterBuilder

/**
 * Click listener for the chat robot drawer pages and for calendar days.
 */
class ChatClickListener : View.OnClickListener {

    /**
     * Fixed by the constructor, 0 for a chat page and 1 for a calendar day, and onClick casts
     * owner and items back to match.
     */
    private val type: Int
    private val owner: Any
    private val items: Any
    private val position: Int

    constructor(owner: CalendarAdapter, items: List<DayEntity>, position: Int) {
        this.type = 1
        this.owner = owner
        this.items = items
        this.position = position
    }

    constructor(owner: ChatRobotActivity, position: Int, items: AdapterBuilder) {
        this.type = 0
        this.owner = owner
        this.items = items
        this.position = position
    }

    override fun onClick(view: View) {
        when (type) {
            // The first element of the page entry becomes pageId, the adapter redraws, the drawer
            // closes and chatAdapter gets the same id before loadMessages receives the whole
            // entry.
            0 -> {
                (owner as ChatRobotActivity).pageId = owner.pageMap[position][0]
                (items as AdapterBuilder).notifyDataSetChanged()
                (owner.binding as ChatRobotPage).drawerLayout.closeDrawers()
                owner.chatAdapter.pageId = owner.pageId
                owner.viewModel.loadMessages(owner.pageMap[position])
            }
            else -> {
                (owner as CalendarAdapter).calendarClickListener?.apply {
                    (items as List<DayEntity>)[position].apply {
                        // Nothing happens when the adapter has no calendarClickListener set.
                        onDateClick(year, month, day)
                    }
                }
            }
        }
    }
}
