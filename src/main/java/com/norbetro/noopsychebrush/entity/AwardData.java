/*
 * Pairs a style flag string with a list of award entries.
 */
package com.norbetro.noopsychebrush.entity;

import java.util.List;

public class AwardData {

    public String StyleFlag;
    public List<AwardEntity> AwardList;
}
