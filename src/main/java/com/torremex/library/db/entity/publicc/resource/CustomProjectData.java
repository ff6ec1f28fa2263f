/*
 * Serializable pair of a ModeListData list and an int Version, both public.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;
import java.util.List;

public class CustomProjectData implements Serializable {

    public List<ModeListData> ModeList;
    public int Version;

}
