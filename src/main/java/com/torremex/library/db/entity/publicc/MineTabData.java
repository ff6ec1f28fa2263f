/*
 * One tab entry: a count, two icon strings, title, buriedPoint and url.
 */
package com.torremex.library.db.entity.publicc;

public class MineTabData {

    public int count;
    public String ico;
    public String darkIco;
    public String title;
    public String buriedPoint;
    public String url;
}
