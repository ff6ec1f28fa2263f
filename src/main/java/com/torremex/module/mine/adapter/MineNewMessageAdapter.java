/*
 * Fills a RecyclerView with message entries through the mine_new_message_item data-binding layout.
 * The caller assigns the public messages list directly, and the adapter shows no rows while it is
 * null. Each bound row gets its entity set on the binding and a click listener built from this
 * adapter and that entity.
 */
package com.torremex.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.mine.databinding.NewMessageItem;
import com.torremex.module.mine.entity.NewMessagesData;

import java.util.List;

public class MineNewMessageAdapter extends RecyclerView.Adapter {

    public Context context;
    public OnItemClickListener onItemClickListener;
    public List<NewMessagesData.MessageEntity> messages;


    public MineNewMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached and never indexes into
        // it.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MessageViewHolder.
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        final NewMessagesData.MessageEntity entity = messages.get(position);

        messageViewHolder.binding.setEntity(entity);
        // Holders are recycled, so the listener is replaced on every bind to capture the entity
        // now at this position.
        messageViewHolder.binding.getRoot().setOnClickListener(new MessageItemClickListener(this, entity));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the item's layout params are resolved.
        NewMessageItem binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.mine_new_message_item, parent, false, null);
        MessageViewHolder holder = new MessageViewHolder(binding.getRoot());
        // The binding is assigned after construction, so it is still null inside the
        // MessageViewHolder constructor.
        holder.binding = binding;
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public NewMessageItem binding;

        public MessageViewHolder(View itemView) {
            super(itemView);

        }
    }
}
