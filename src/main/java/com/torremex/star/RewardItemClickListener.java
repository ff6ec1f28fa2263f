/*
 * One listener class serves two screens, chosen by mode. In the reward list, it opens the medal
 * detail screen with the ids of the tapped record. In the robot chat adapter, it hands the
 * entity's voice path to the adapter's voice listener. The owner and data are held untyped and
 * cast on every click.
 */
package com.torremex.star;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import chat.robot.ChatRobotAdapter;

import com.torremex.module.chat.entity.K3RobotEntity;
import com.torremex.star.entity.PelnoVelEggRecordItem;

/**
 * Shared click handler. Mode 0 expects a RewardFragment1 owner and PelnoVelEggRecordItem data. Any
 * other mode expects a ChatRobotAdapter and a K3RobotEntity, and a mismatched pair throws
 * ClassCastException on click.
 */
public final class RewardItemClickListener implements View.OnClickListener {
    
    public final int mode;
    
    public final Object owner;
    
    public final Object data;
    
    public RewardItemClickListener(final Object owner, final int mode, final Object data) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0 -> {
                RewardFragment1 fragment = (RewardFragment1) this.owner;
                // findNavController throws IllegalStateException if the fragment has no
                // NavController above it.
                NavDestination destination = NavHostFragment.Companion.findNavController(fragment)
                        .getCurrentDestination();
                // Only navigate while the reward list is still the current destination.
                if (destination != null && destination.getId() == R.id.rewardFragment1) {
                    Bundle bundle = new Bundle();
                    PelnoVelEggRecordItem item = (PelnoVelEggRecordItem) this.data;
                    // The record id goes under jiangliId and its sort id under sourceId, next to
                    // the fragment's sort entrance stored as a Serializable.
                    bundle.putString("jiangliId", item.getId());
                    bundle.putString("sourceId", item.getSortId());
                    bundle.putSerializable("sortEntrance", fragment.getSortEntrance());
                    NavHostFragment.Companion.findNavController(fragment)
                            .navigate(R.id.action_rewardFragment1_to_rewardMedalFragment, bundle);
                }
            }
            // Switch arrows never fall through, so a mode 0 click never reaches this branch.
            default -> {
                ChatRobotAdapter.OnVoiceClickListener listener = ((ChatRobotAdapter) this.owner).onVoiceClickListener;
                // If no voice listener is registered on the adapter, the click does nothing.
                if (listener != null) {
                    String voicePath = ((K3RobotEntity) this.data).getVoicePath();
                    // A null voice path is passed on as an empty string, so the listener never
                    // receives null.
                    listener.onVoiceClick(voicePath == null ? "" : voicePath);
                }
            }
        }
    }
}
