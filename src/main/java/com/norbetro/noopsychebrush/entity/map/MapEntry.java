/*
 * Plain holder of a PackageName, a Name and an integer Id.
 */
package com.norbetro.noopsychebrush.entity.map;

public class MapEntry {
    public String PackageName;
    public String Name;
    public int Id;
}
