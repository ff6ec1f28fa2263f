/*
 * One medal category: its Id, its Title and its list of MedalDataInfo entries.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.util.List;

public class MedalData  {

    public String Id ; // 勋章分类ID
    public String Title; // 勋章分类标题

    public List<MedalDataInfo> MedalList; // 勋章融入列表


}
