/*
 * Shows the user's reward fragments as cards, each with an image, a name and a button.
 * onCreateViewHolder inflates the card and binds its required child views. onBindViewHolder fills
 * them from the UserAwardEntity at that position and rewires the button. A button press starts the
 * puzzle screen from the owning treasure box activity, passing the gift id and asking for a result
 * under request code 136. The awards list is assigned from outside; while it is null the adapter
 * reports zero items.
 */
package com.norbetro.noopsychebrush.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrito.lib.R;
import com.norbetro.noopsychebrush.activity.mine.ToothbrushPuzzleActivity;
import com.norbetro.noopsychebrush.activity.mine.TreasureBoxActivity;
import com.norbetro.noopsychebrush.db.entity.user.UserAwardEntity;

import java.util.List;

import util.ViewFinder;
import a9.DebrisListenerHost;
import a7.UrlUtils;
import s9.ImageLoader;
import z3.ClickListener;
import z7.ActivityLogoutBinding;

public class DebrisAdapter extends RecyclerView.Adapter {

    public List<UserAwardEntity> awards;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
    }

    /**
     * The context argument is not stored.
     */
    public DebrisAdapter(Context context) {
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = UrlUtils.inflate(parent, 2131493077, parent, false);
        // Look up each required child view; the first one missing is reported below
        int missingId = 2131296459;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131296459);
        if (button != null) {
            missingId = R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
            if (image != null) {
                missingId = 2131297893;
                TextView title = (TextView) ViewFinder.findChildViewById(view, 2131297893);
                if (title != null) {
                    CardView root = (CardView) view;
                    // The CardView root serves as both the binding root and the holder's item
                    // view.
                    ActivityLogoutBinding binding = new ActivityLogoutBinding(root, button, image, title, 2);
                    DebrisAdapter.DebrisViewHolder holder = new DebrisAdapter.DebrisViewHolder(root);
                    holder.binding = binding;
                    return holder;
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the absent id, so the
        // exception message says which child view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DebrisAdapter.DebrisViewHolder viewHolder = (DebrisAdapter.DebrisViewHolder) holder;

        // A null entry is allowed: the image URL and the title then become empty strings.
        UserAwardEntity award = awards.get(position);
        viewHolder.award = award;

        ImageLoader.load((ImageView) viewHolder.binding.image,
                award == null ? "" : award.getAwardPic());
        ((TextView) viewHolder.binding.title).setText(award == null ? "" : award.getAwardName());

        // The button handler is replaced on every bind, so a reused holder always reads its
        // current award when clicked.
        viewHolder.setClickListener(itemClickListener);
    }

    @Override
    public final int getItemCount() {
        return awards != null ? awards.size() : 0;
    }

    public final class DebrisViewHolder extends RecyclerView.ViewHolder {

        public ActivityLogoutBinding binding;

        public UserAwardEntity award;

        public DebrisViewHolder(View itemView) {
            super(itemView);
        }

        public void setClickListener(final OnItemClickListener listener) {
            ((Button) binding.button).setOnClickListener(new ClickListener() {
                @Override
                public final void onViewClick(View v) {
                    if (award != null) {
                        award.getLinkUrl();
                    }
                    // The gift id is sent as text; with no award the extra is an empty string.
                    String link = award == null ? "" : String.valueOf(award.getGiftId());
                    if (listener != null) {
                        // Open the puzzle screen for this gift from the treasure box
                        TreasureBoxActivity activity = (TreasureBoxActivity) ((DebrisListenerHost) listener).owner.activity;
                        Intent intent = new Intent(activity, ToothbrushPuzzleActivity.class);
                        intent.putExtra("ShopId", link);
                        // Request code 136 lets the treasure box activity tell this result apart
                        // from its other started activities.
                        activity.startActivityForResult(intent, 136);
                    }
                }
            });
        }
    }
}
