/*
 * Binds news entries to cards in a RecyclerView, flagging cards as big or small by position and
 * setting each card's height from the entry's icon size. Each bind attaches two handlers:
 * CollectClickHandler on the collect area, given the adapter, holder, entity and article id, and
 * ContentItemClickHandler on the whole card. Both receive this adapter, which holds the
 * itemClickListener set through setOnItemClickListener.
 */
package com.torremex.module.find.adapter.staggered;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.find.R;
import com.torremex.module.find.databinding.FindContentItem;
import com.torremex.module.find.entity.NewsInfoEntity;

import util.DensityUtils;

import java.util.ArrayList;

/**
 * describe:内容列表数据加载item
 */
public class FindContentAdapter extends RecyclerView.Adapter {

    public ArrayList<NewsInfoEntity> items = new ArrayList<>();
    public Context context;
    public FindContentItemClickListener itemClickListener;

    public FindContentAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindContentItem binding = (FindContentItem) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.find_content_item, parent, false, null);
        FindContentViewHolder viewHolder = new FindContentViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FindContentViewHolder viewHolder = (FindContentViewHolder) holder;
        // Even positions are flagged big and odd ones small, whatever the content: positions 0 and
        // 2 are big, position 1 is small.
        viewHolder.binding.setIsBig(position % 2 == 0);
        NewsInfoEntity entity = items.get(position);
        viewHolder.binding.setEntity(entity);
        // Height is iconWidth over iconHeight times 202dp in pixels; iconWidth 400 and iconHeight
        // 200 give twice 202dp. A zero iconHeight would divide by zero, so it falls back to plain
        // 202dp.
        if (entity.iconHeight != 0) {
            viewHolder.binding.setHeight(entity.iconWidth / entity.iconHeight * DensityUtils.dp2px(context, 202f));
        } else {
            viewHolder.binding.setHeight(DensityUtils.dp2px(context, 202f));
        }

        int articleId = entity.articleId;
        viewHolder.binding.layoutCollect.setOnClickListener(new CollectClickHandler(this, viewHolder, entity, articleId));
        // Handlers are rebuilt on every bind, so a recycled card never keeps the previous entry's
        // entity or article id.
        viewHolder.binding.getRoot().setOnClickListener(new ContentItemClickHandler(this, entity));
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * 设置条目被点击以及收藏被点击的回调
     */
    public void setOnItemClickListener(FindContentItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public final class FindContentViewHolder extends RecyclerView.ViewHolder {
        public FindContentItem binding;

        public FindContentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface FindContentItemClickListener {
    }
}
