/*
 * Pairs a Version number with ActivityList, a list of PopAdvEntity items.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import com.norbetro.noopsychebrush.db.entity.publicc.PopAdvEntity;

import java.util.List;

public class PopAdvData {

    public int Version;
    public List<PopAdvEntity> ActivityList ;// 弹窗列表
}
