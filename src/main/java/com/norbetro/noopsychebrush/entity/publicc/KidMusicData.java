/*
 * Pairs a Version number with the MusicList of MusicEntity items.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import com.norbetro.noopsychebrush.db.entity.publicc.MusicEntity;

import java.util.List;

public class KidMusicData {

    public  int Version;
    public List<MusicEntity> MusicList ;
}
