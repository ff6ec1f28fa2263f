/*
 * Pairs an integer version with a list of MusicEntity items, with no methods.
 */
package com.torremex.module.device.entry.music;

import com.torremex.library.db.entity.publicc.MusicEntity;

import java.util.List;

public class KidMusicData {
    public int version;
    public List<MusicEntity> musicList;
}
