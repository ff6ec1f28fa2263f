/*
 * Single-field data holder with no methods and no serialization support.
 */
package com.torremex.module.device.entry;

public class ExpForY3LEntity {
    //总的经验值
    public int exp;
}
