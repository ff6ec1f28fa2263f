/*
 * Shows news articles as rows with a picture, a title, a hit count and a favourite check box, and
 * reports taps to an OnContentClickListener. Each holder listens on its whole row, which reports
 * an article tap. It also listens on an inner layout, which reports a favourite tap with the row
 * position. updateFavorite writes a new favourite state into the matching article and redraws the
 * list. The news list starts empty and can be replaced from outside.
 */
package com.norbetro.noopsychebrush.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.entity.news.NewsInfoEntity;

import java.util.ArrayList;
import java.util.List;

import util.ViewFinder;
import a7.UrlUtils;
import s9.ImageLoader;
import z7.UpdatePasswordBinding;

public class NewsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<NewsInfoEntity> news;

    public NewsAdapter(Context context) {
        // Starting with an empty list lets updateFavorite and getItemCount work before any data is
        // set.
        this.news = new ArrayList<>();
        this.context = context;
    }

    /**
     * While this is null, taps do nothing.
     */
    public OnContentClickListener listener;

    public interface OnContentClickListener {
        void onFavoriteClick(int position, int article);

        void onArticleClick(int article);
    }

    public void setOnContentClickListener(OnContentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Matches against the text form of ArticleId, changes only the first match and then stops.
     * IsFavorite uses 1 for favourite and 2 for not. With no match, nothing is redrawn.
     */
    public final void updateFavorite(String articleId, boolean isFavorite) {
        for (NewsInfoEntity info : news) {
            if (TextUtils.equals(String.valueOf(info.ArticleId), articleId)) {
                info.IsFavorite = isFavorite ? 1 : 2;
                // notifyDataSetChanged rebinds the visible rows, so the check box shows the new
                // value.
                this.notifyDataSetChanged();

                break;
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = UrlUtils.inflate(parent, 2131493098, parent, false);
        // Look up each required child view; the first one missing is reported below
        int missingId = 2131296473;
        CardView card = (CardView) ViewFinder.findChildViewById(view, 2131296473);
        if (card != null) {
            missingId = 2131296501;
            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296501);
            if (checkBox != null) {
                missingId = 2131296760;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, 2131296760);
                if (image != null) {
                    missingId = 2131296921;
                    RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296921);
                    if (layout != null) {
                        missingId = 2131297784;
                        TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131297784);
                        if (firstLabel != null) {
                            missingId = 2131297837;
                            TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131297837);
                            if (secondLabel != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                UpdatePasswordBinding binding = new UpdatePasswordBinding(root, card, checkBox,
                                        image, layout, firstLabel, secondLabel);
                                NewsViewHolder holder = new NewsViewHolder(root);
                                holder.binding = binding;
                                // The inner layout uses the holder as its click listener; onClick
                                // tells it apart from the row by identity.
                                layout.setOnClickListener(holder);
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NewsViewHolder viewHolder = (NewsViewHolder) holder;

        NewsInfoEntity news = this.news.get(position);
        viewHolder.news = news;
        // The position is stored so a favourite tap can report it; it is the position at bind
        // time.
        viewHolder.position = position;

        // A null entry leaves the row showing whatever an earlier bind put there.
        if (news != null) {
            // Hits goes into a localized template, and the check box is ticked only when
            // IsFavorite equals 1.
            ImageLoader.load((ImageView) viewHolder.binding.image, news.IconUrl);
            ((TextView) viewHolder.binding.title).setText(news.Title);
            ((TextView) viewHolder.binding.hits).setText(String.format(
                    context.getString(2131886476), news.Hits));
            ((CheckBox) viewHolder.binding.checkBox).setChecked(news.IsFavorite == 1);
        }
    }

    @Override
    public final int getItemCount() {
        return news == null ? 0 : news.size();
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public UpdatePasswordBinding binding;

        public NewsInfoEntity news;

        public int position;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);

            // The row itself is one click target; onCreateViewHolder registers the inner layout as
            // the other.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // A row tap reports only the article id; a tap on the favourite layout also passes the
            // bound position.
            if (v == itemView) {
                if (listener != null) {
                    listener.onArticleClick(news.ArticleId);
                }
            } else if (v == (RelativeLayout) binding.layout) {
                if (listener != null) {
                    listener.onFavoriteClick(position, news.ArticleId);
                }
            }
        }

    }
}
