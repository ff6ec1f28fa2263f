/*
 * A RecyclerView adapter for the device's music list. Each row shows a title, a check mark and a
 * play mark, and a tap on a row is passed to musicListener with the row's position. The caller
 * sets the list and the four selection fields and must refresh the adapter for changes to show.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceMusicItem
import com.torremex.library.db.entity.publicc.MusicEntity

/**
 * The device's selectable music. The checked row is [selectedPosition], or, while that is -1, the
 * entry whose num is [selectedNum]; the play mark shows on [playingPosition] or on the entry whose
 * num is [playingMusicMum].
 */
class MusicAdapter : RecyclerView.Adapter<MusicAdapter.MusicViewHolder>() {

    interface OnMusicListener {
        fun onMusicItemClick(index: Int)

        fun onPlayingComplete()
    }

    var musicList: List<MusicEntity>? = null
    var selectedNum = -1
    var selectedPosition = -1
    var playingPosition = -1
    var playingMusicMum = -1
    var musicListener: OnMusicListener? = null

    /**
     * A null list gives no rows, so onBindViewHolder is only reached once musicList is set.
     */
    override fun getItemCount(): Int = musicList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding: DeviceMusicItem = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.device_music_item, parent, false
        )
        return MusicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val music = musicList!![position]
        val binding = holder.binding
        binding.tvMusicName.text = music.title
        // selectedPosition takes precedence over selectedNum. With selectedPosition 2, only row 2
        // is checked, even when another entry's num equals selectedNum.
        binding.checkMusic.isChecked = if (selectedPosition == -1) {
            music.num == selectedNum
        } else {
            selectedPosition == position
        }
        // Either match shows the play mark, so two rows can show it when playingPosition and
        // playingMusicMum point to different entries.
        val playing = position == playingPosition || music.num == playingMusicMum
        binding.imgPlay.visibility = if (playing) View.VISIBLE else View.INVISIBLE
        // The position is the one at bind time, not re-read when the row is tapped.
        binding.root.setOnClickListener { musicListener?.onMusicItemClick(position) }
    }

    class MusicViewHolder(val binding: DeviceMusicItem) : RecyclerView.ViewHolder(binding.root)
}
