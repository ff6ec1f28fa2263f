/*
 * Holds an int Version and a LxshList of BrushMedalEntity records.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.util.List;

public class EnjoyTheLifeData {
    public int Version;
    public List<BrushMedalEntity> LxshList;
}
