/*
 * Pairs a Version number with CategoryList, the list of MedalData categories.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.util.List;

/**
 * 勋章数据 总共数据
 */

public class WashMedalsData {

    public int Version ;
    public List<MedalData> CategoryList ;
}
