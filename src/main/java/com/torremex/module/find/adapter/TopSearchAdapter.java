/*
 * Shows hot-search entries in a RecyclerView, each row displaying the entry's 1-based rank
 * followed by its title. The owner fills the public items list and registers a listener through
 * setOnItemClickListener. Each bound row gets a TopSearchClickHandler that receives this adapter
 * and the row's entity.
 */
package com.torremex.module.find.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.find.R;
import com.torremex.module.find.databinding.TopSearchItem;
import com.torremex.module.find.entity.NewsInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:热门搜索的条目
 */
public class TopSearchAdapter extends RecyclerView.Adapter {

    public List<NewsInfoEntity> items = new ArrayList<>();
    public Context context;
    public TopSearchItemClickListener itemClickListener;

    public TopSearchAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is kept on the holder so onBindViewHolder can set data without looking views
        // up again.
        TopSearchItem binding = (TopSearchItem) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.find_top_search_item, parent, false, null);
        TopSearchViewHolder viewHolder = new TopSearchViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TopSearchViewHolder viewHolder = (TopSearchViewHolder) holder;
        NewsInfoEntity entity = items.get(position);
        // Ranks are 1-based: position 0 with title "News" shows "1.News".
        viewHolder.binding.setData((position+1)+"."+entity.title);
        // A new handler is attached on every bind, so a recycled row always refers to the entity
        // it currently shows.
        viewHolder.binding.getRoot().setOnClickListener(new TopSearchClickHandler(this, entity));
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * 设置条目被点击的回调
     */
    public void setOnItemClickListener(TopSearchItemClickListener listener){
        this.itemClickListener = listener;
    }

    public final class TopSearchViewHolder extends RecyclerView.ViewHolder {
        public TopSearchItem binding;

        public TopSearchViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface TopSearchItemClickListener {
    }
}
