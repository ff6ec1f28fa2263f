/*
 * Titled medal section whose items carry a medalId and a createTime string; both the outer and the
 * nested type implement Serializable.
 */
package com.torremex.module.mine.entity;

import java.io.Serializable;
import java.util.List;

public class MineMedalData implements Serializable{

    public String title;
    public int itemCount;
    public List<MedalItem> item;

    public class MedalItem implements Serializable{
        public String medalId;
        public String createTime;
    }
}
