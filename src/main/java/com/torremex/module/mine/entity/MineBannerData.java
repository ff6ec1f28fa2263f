/*
 * Banner section payload: a title, an item count and a list of banner entries.
 */
package com.torremex.module.mine.entity;

import java.util.List;

public class MineBannerData {

    public String title;
    public int itemCount;
    public List<MineBannerEntity> item;
}
