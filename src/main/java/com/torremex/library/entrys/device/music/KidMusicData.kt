/*
 * Wraps a list of music entries with a version number; the list may be null.
 */
package com.torremex.library.entrys.device.music

data class KidMusicData(
    var version: Int,//版本
    var musicList: List<MusicEntityResult>?
)
