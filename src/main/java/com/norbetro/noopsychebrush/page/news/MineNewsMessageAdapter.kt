/*
 * Binds a list of MessageEntity rows into a RecyclerView through data binding and sends row taps,
 * with the row's title and href, to an OnItemClickListener. getItemCount and onBindViewHolder both
 * read the list from messages. The listener is read at tap time, so setting it after binding still
 * takes effect.
 */
package com.norbetro.noopsychebrush.page.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.entrys.mine.MessageEntity
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.NewMessageItem

class MineNewsMessageAdapter(private val context: Context) :
    RecyclerView.Adapter<MineNewsMessageAdapter.MessageViewHolder>() {
    var messages: ArrayList<MessageEntity>? = null

    var itemClickListener: OnItemClickListener? = null
        private set
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so with no list no row gets bound.
        return messages?.size ?: 0
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val entity = messages!![position]
        holder.binding?.entity = entity
        // The click handler is replaced on every bind, so a recycled row reports the entity it
        // currently shows, not an earlier one.
        holder.binding?.root?.setOnClickListener { view ->
            itemClickListener?.onItemClick(view, entity.title, entity.href)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MessageViewHolder {
        val binding: NewMessageItem = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.mine_new_message_item, parent, false
        )
        val viewHolder = MessageViewHolder(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }

    /**
     * This setter and setOnItemClickListener assign the same field.
     */
    fun setItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }


    class MessageViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        internal var binding: NewMessageItem? = null
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, title: String?, url: String?)
    }
}
