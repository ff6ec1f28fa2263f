/*
 * Lists selectable music tracks with a checkbox each and previews a track when its row is tapped.
 * A row is checked either by matching selectedMusicNum against each entry's num, or by position
 * once a row has been tapped. Tapping records the position, updates the choose-music activity and
 * its presenter's musicChanged flag, and loads the track into the presenter's MusicPlayer, then
 * redraws the whole list. The activity's musicList and the presenter's musicList are indexed with
 * the adapter's row position, so all three lists must share the same order.
 */
package com.torremex.module.device.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.db.entity.publicc.MusicEntity;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.device.activity.music.ChooseMusicActivity;
import com.torremex.module.device.activity.music.ChooseMusicPresenter;
import com.torremex.module.device.activity.music.DeviceMusicModel;
import com.torremex.module.device.databinding.DeviceMusicItem;
import com.jalrito.lib.utils.TorremexLog;

import player.MusicPlayer;

import java.util.List;

public class MusicAdpater extends RecyclerView.Adapter {

    public List<MusicEntity> musics;
    public OnMusicClickListener listener;
    /**
     * Track number checked while selectedPosition is -1, compared against MusicEntity.num.
     */
    public int selectedMusicNum;
    public int selectedPosition = -1;//为-1时按音乐编号选中

    /**
     * The context argument is not kept. Row inflation uses the parent view's context instead.
     */
    public MusicAdpater(Context mContext) {
    }

    @Override
    public int getItemCount() {
        return musics == null ? 0 : musics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DeviceMusicItem binding = ((MusicViewHolder) holder).binding;
        MusicEntity musicEntity = musics.get(position);
        TorremexLog.e("------music-------" + selectedMusicNum + "---" + musicEntity.num + "---" + (musicEntity.num == selectedMusicNum));
        // Before any tap, every row whose num equals selectedMusicNum is checked. For example,
        // with selectedMusicNum 3, the row holding num 3 is checked. After a tap only the tapped
        // position is checked.
        if (selectedPosition == -1) {
            binding.checkMusic.setChecked(musicEntity.num == selectedMusicNum);
        } else {
            binding.checkMusic.setChecked(selectedPosition == position);
        }
        binding.tvMusicName.setText(musicEntity.title);
        // Each bind attaches a fresh listener holding this row's position, so the position stays
        // current after rebinding.
        binding.getRoot().setOnClickListener(new MusicItemClickListener(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceMusicItem binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.device_music_item, parent, false, null);
        MusicViewHolder viewHolder = new MusicViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }


    public final class MusicItemClickListener implements View.OnClickListener {

        public int position;

        public MusicItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Selection changes here even when no listener is set. The list is redrawn at the end
            // either way.
            if (selectedPosition != position) {
                selectedPosition = position;
            }

            if (listener != null) {
                int clickedPosition = selectedPosition;
                // The listener must be a ChooseMusicActivity.ChooseMusicListener, because its
                // activity field supplies every other object used below.
                ChooseMusicActivity.ChooseMusicListener musicListener = (ChooseMusicActivity.ChooseMusicListener) listener;
                ChooseMusicActivity activity = musicListener.activity;
                // The musicChanged flag that follows becomes true when the tapped track's num
                // differs from the model's current music number, so choosing the current track
                // again sets it back to false.
                activity.checkedPosition = clickedPosition;
                ((ChooseMusicPresenter) activity.viewModel).musicChanged
                        .set(activity.musicList.get(clickedPosition).num
                                != ((DeviceMusicModel) ((ChooseMusicPresenter) musicListener.activity.viewModel).model).getCurrentMusicNum());
                ChooseMusicPresenter presenter = (ChooseMusicPresenter) musicListener.activity.viewModel;
                try {
                    if (clickedPosition >= 0) {
                        MusicEntity entity = presenter.musicList.get(clickedPosition);
                        // A different track stops the player, resets it, sets the new source and
                        // prepares it asynchronously, and only then records it as playingPosition.
                        if (clickedPosition != presenter.playingPosition) {
                            // 切换到另一首，停止当前播放后重新加载
                            presenter.player.stop();
                            MusicPlayer player = presenter.player;
                            String path = ((DeviceMusicModel) presenter.model).getMusicPath(entity.fileUrl);
                            // The player is reset before setDataSource and prepareAsync, which
                            // MediaPlayer requires before a new source can be set.
                            player.mediaPlayer.reset();
                            player.mediaPlayer.setDataSource(path);
                            player.mediaPlayer.setOnCompletionListener(presenter);
                            player.mediaPlayer.prepareAsync();
                            presenter.playingPosition = clickedPosition;
                        } else {
                            MusicPlayer player = presenter.player;
                            // Tapping the playing track again does nothing while it plays. If it
                            // has stopped, the same file is reloaded and prepared.
                            if (!player.playing) {
                                String path = ((DeviceMusicModel) presenter.model).getMusicPath(entity.fileUrl);
                                player.mediaPlayer.reset();
                                player.mediaPlayer.setDataSource(path);
                                player.mediaPlayer.setOnCompletionListener(presenter);
                                player.mediaPlayer.prepareAsync();
                            }
                        }
                    } else {
                        presenter.player.stop();
                        presenter.playingPosition = -1;
                    }
                } catch (Exception e) {
                    // If setDataSource or any other step fails, playingPosition is cleared, so the
                    // next tap on any row takes the reload branch.
                    e.printStackTrace();
                    presenter.playingPosition = -1;
                }
            }

            // A full refresh is needed because the previously checked row must be unchecked as
            // well.
            notifyDataSetChanged();

        }

    }

    public final class MusicViewHolder extends RecyclerView.ViewHolder {
        public DeviceMusicItem binding;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnMusicClickListener {
    }


}
