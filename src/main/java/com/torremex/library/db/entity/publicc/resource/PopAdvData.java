/*
 * Pairs an int Version with an ActivityList of PopAdvEntity items.
 */
package com.torremex.library.db.entity.publicc.resource;

import com.torremex.library.db.entity.publicc.PopAdvEntity;

import java.util.List;

public class PopAdvData {
    public int Version;
    public List<PopAdvEntity> ActivityList;

}
