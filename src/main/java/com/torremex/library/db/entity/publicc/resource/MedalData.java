/*
 * Groups a category Id and Title with its MedalDataInfo list.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.util.List;

public class MedalData {

    public String Id;
    public String Title;
    public List<MedalDataInfo> MedalList;
}
