/*
 * Lists the user's other treasure-box rewards, each with an image, a name and a button.
 * onCreateViewHolder binds the views, and onBindViewHolder fills them from the UserAwardEntity at
 * each position. A button press passes the reward's link URL to openLink on the owning
 * TreasureBoxActivity. The items list is assigned from outside and counts as empty while null.
 */
package com.norbetro.noopsychebrush.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrito.lib.R;
import com.norbetro.noopsychebrush.activity.mine.TreasureBoxActivity;
import com.norbetro.noopsychebrush.db.entity.user.UserAwardEntity;

import java.util.List;

import util.ViewFinder;
import a9.TreasureListenerHost;
import a7.UrlUtils;
import s9.ImageLoader;
import z.RelevanceWeChatBinding;
import z3.ClickListener;

public class TreasureBoxOtherAdapter extends RecyclerView.Adapter {

    public List<UserAwardEntity> items;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
    }

    /**
     * The context argument is not stored.
     */
    public TreasureBoxOtherAdapter(Context context) {
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = UrlUtils.inflate(parent, 2131493102, parent, false);
        // Look up each required child view; the first one missing is reported below
        int missingId = 2131296459;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131296459);
        if (button != null) {
            missingId = R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
            if (image != null) {
                missingId = 2131297889;
                TextView title = (TextView) ViewFinder.findChildViewById(view, 2131297889);
                if (title != null) {
                    // The inflated root must be a LinearLayout; through the binding it becomes the
                    // holder's item view.
                    RelevanceWeChatBinding binding = new RelevanceWeChatBinding((LinearLayout) view, button, image, title, 6);
                    TreasureBoxViewHolder holder = new TreasureBoxViewHolder((LinearLayout) binding.root);
                    holder.binding = binding;
                    return holder;
                }
            }
        }
        // The exception message names the first child view that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TreasureBoxViewHolder viewHolder = (TreasureBoxViewHolder) holder;

        // A null entry is allowed; the image URL and the title then become empty strings.
        UserAwardEntity award = items.get(position);
        viewHolder.award = award;

        ImageLoader.load((ImageView) viewHolder.binding.image,
                award == null ? "" : award.getAwardPic());
        ((TextView) viewHolder.binding.title).setText(award == null ? "" : award.getAwardName());

        // The button handler is replaced on every bind, so a reused holder reports its current
        // award.
        viewHolder.setClickListener(itemClickListener);
    }

    @Override
    public final int getItemCount() {
        // While items is null there are no rows, so onBindViewHolder never runs against a null
        // list.
        return items != null ? items.size() : 0;
    }

    public final class TreasureBoxViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public RelevanceWeChatBinding binding;

        public UserAwardEntity award;

        public TreasureBoxViewHolder(View itemView) {
            super(itemView);
        }

        public void setClickListener(final OnItemClickListener listener) {
            ((Button) binding.button).setOnClickListener(new ClickListener() {
                @Override
                public final void onViewClick(View v) {
                    // A null award passes an empty link. The listener must be a
                    // TreasureListenerHost whose owner activity is a TreasureBoxActivity, or the
                    // casts throw ClassCastException.
                    String link = award == null ? "" : award.getLinkUrl();
                    if (listener != null) {
                        ((TreasureBoxActivity) ((TreasureListenerHost) listener).owner.activity).openLink(link);
                    }
                }
            });
        }
    }
}
